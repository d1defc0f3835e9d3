/*
 * Empty class in the core package that carries no state and defines no behaviour.
 */
package android.ocr.core;

public class Box {
}

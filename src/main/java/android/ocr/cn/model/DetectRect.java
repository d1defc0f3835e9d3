/*
 * Empty model class that declares no fields and no methods beyond the default constructor.
 */
package android.ocr.cn.model;

public class DetectRect {
}

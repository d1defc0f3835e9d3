/*
 * Mutable integer point: the constructor stores x and y, and both fields stay public for direct
 * change.
 */
package android.ocr.core;

public class BoxPoint {
    public int x;
    public int y;

    public BoxPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

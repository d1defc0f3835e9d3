/*
 * Maps the four corner points reported by the native decoder into another coordinate frame, chosen
 * by image orientation and mirroring, and can then scale them. Rotations of 90 and 270 swap the
 * axes, unmirrored 180 flips both, mirroring toggles the flip on one axis, and any orientation
 * outside 0, 90, 180 and 270 copies the points unchanged. setScale then works in place on the
 * mapped fields.
 */
package zentano.decoder;

import com.briderex.decoder.DecoderResultBounds;

public class LabeledBounds {
    private static final String TAG = "LabeledBounds";

    /**
     * Corner i of the mapped quadrilateral is (xi, yi); the no-argument constructor leaves all
     * eight values at zero.
     */
    public int x1;
    public int x2;
    public int x3;
    public int x4;
    public int y1;
    public int y2;
    public int y3;
    public int y4;

    public LabeledBounds() {
    }

    /**
     * width and height are subtracted from source coordinates to flip an axis; after a 90 or 270
     * swap, height bounds the new x and width bounds the new y.
     */
    public LabeledBounds(DecoderResultBounds decoderResultBounds, int width, int height, int orientation, boolean mirrored) {
        if (orientation != 0) {
            int newY4;
            // Example with height 480: a source corner at x 50, y 100 becomes x 380, y 50 when
            // unmirrored; when mirrored with width 640, the new y is 590 instead.
            if (orientation == 90) {
                if (mirrored) {
                    x1 = height - decoderResultBounds.y1;
                    x2 = height - decoderResultBounds.y2;
                    x3 = height - decoderResultBounds.y3;
                    newY4 = height - decoderResultBounds.y4;
                    x4 = newY4;
                    y1 = width - decoderResultBounds.x1;
                    y2 = width - decoderResultBounds.x2;
                    y3 = width - decoderResultBounds.x3;
                    y4 = width - decoderResultBounds.x4;
                } else {
                    x1 = height - decoderResultBounds.y1;
                    x2 = height - decoderResultBounds.y2;
                    x3 = height - decoderResultBounds.y3;
                    newY4 = height - decoderResultBounds.y4;
                    x4 = newY4;
                    y1 = decoderResultBounds.x1;
                    y2 = decoderResultBounds.x2;
                    y3 = decoderResultBounds.x3;
                    y4 = decoderResultBounds.x4;
                }
            } else if (orientation != 180) {
                if (orientation == 270) {
                    // Mirrored 270 is a plain axis swap with no subtraction, so source (50, 100)
                    // becomes (100, 50).
                    if (mirrored) {
                        x1 = decoderResultBounds.y1;
                        x2 = decoderResultBounds.y2;
                        x3 = decoderResultBounds.y3;
                        x4 = decoderResultBounds.y4;
                        y1 = decoderResultBounds.x1;
                        y2 = decoderResultBounds.x2;
                        y3 = decoderResultBounds.x3;
                        y4 = decoderResultBounds.x4;
                    } else {
                        x1 = decoderResultBounds.y1;
                        x2 = decoderResultBounds.y2;
                        x3 = decoderResultBounds.y3;
                        newY4 = decoderResultBounds.y4;
                        x4 = newY4;
                        y1 = width - decoderResultBounds.x1;
                        y2 = width - decoderResultBounds.x2;
                        y3 = width - decoderResultBounds.x3;
                        y4 = width - decoderResultBounds.x4;
                    }
                } else {
                    x1 = decoderResultBounds.x1;
                    x2 = decoderResultBounds.x2;
                    x3 = decoderResultBounds.x3;
                    newY4 = decoderResultBounds.x4;
                    x4 = newY4;
                    y1 = decoderResultBounds.y1;
                    y2 = decoderResultBounds.y2;
                    y3 = decoderResultBounds.y3;
                    y4 = decoderResultBounds.y4;
                }
            } else if (mirrored) {
                x1 = decoderResultBounds.x1;
                x2 = decoderResultBounds.x2;
                x3 = decoderResultBounds.x3;
                newY4 = decoderResultBounds.x4;
                x4 = newY4;
                y1 = height - decoderResultBounds.y1;
                y2 = height - decoderResultBounds.y2;
                y3 = height - decoderResultBounds.y3;
                y4 = height - decoderResultBounds.y4;
            } else {
                x1 = width - decoderResultBounds.x1;
                x2 = width - decoderResultBounds.x2;
                x3 = width - decoderResultBounds.x3;
                newY4 = width - decoderResultBounds.x4;
                x4 = newY4;
                y1 = height - decoderResultBounds.y1;
                y2 = height - decoderResultBounds.y2;
                y3 = height - decoderResultBounds.y3;
                y4 = height - decoderResultBounds.y4;
            }
        } else if (mirrored) {
            x1 = width - decoderResultBounds.x1;
            x2 = width - decoderResultBounds.x2;
            x3 = width - decoderResultBounds.x3;
            x4 = width - decoderResultBounds.x4;
            y1 = decoderResultBounds.y1;
            y2 = decoderResultBounds.y2;
            y3 = decoderResultBounds.y3;
            y4 = decoderResultBounds.y4;
        } else {
            x1 = decoderResultBounds.x1;
            x2 = decoderResultBounds.x2;
            x3 = decoderResultBounds.x3;
            x4 = decoderResultBounds.x4;
            y1 = decoderResultBounds.y1;
            y2 = decoderResultBounds.y2;
            y3 = decoderResultBounds.y3;
            y4 = decoderResultBounds.y4;
        }
    }

    /**
     * Multiplies in place and truncates toward zero through the int cast, so repeated calls
     * compound; for example, x 101 with scaleX 0.5 becomes 50, and 380 with 1.5 becomes 570.
     */
    public void setScale(float scaleX, float scaleY) {
        this.x1 = (int) (this.x1 * scaleX);
        this.x2 = (int) (this.x2 * scaleX);
        this.x3 = (int) (this.x3 * scaleX);
        this.x4 = (int) (this.x4 * scaleX);
        this.y1 = (int) (this.y1 * scaleY);
        this.y2 = (int) (this.y2 * scaleY);
        this.y3 = (int) (this.y3 * scaleY);
        this.y4 = (int) (this.y4 * scaleY);
    }
}

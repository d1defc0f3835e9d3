package android.ocr.utils;

import android.graphics.PointF;

import java.util.List;

public class OcrCalculateUtil {

    public static double getDistance(double x1, double y1, float x2, float y2) {
        return Math.hypot(x1 - x2, y1 - y2);
    }

    public static double getDistanceY(double y1, float y2) {
        return Math.abs(y1 - y2);
    }

    /**
     * (x, y) turned by angle degrees about (centerX, centerY), the way Matrix.setRotate turns a
     * bitmap, then moved by (offsetX, offsetY).
     */
    public static PointF get_point_coordinate(double centerX, double centerY, double x, double y, int angle,
                                              int offsetX, int offsetY, float precision) {
        double rad = Math.toRadians(angle);
        double dx = x - centerX;
        double dy = y - centerY;
        double nx = dx * Math.cos(rad) - dy * Math.sin(rad) + centerX + offsetX;
        double ny = dx * Math.sin(rad) + dy * Math.cos(rad) + centerY + offsetY;
        return new PointF((float) nx, (float) ny);
    }

    /** Centroid of the polygon; the mean of the points when it has no area. */
    public static PointF getCenterOfGravityPoint(List<PointF> points) {
        double area = 0, cx = 0, cy = 0, sx = 0, sy = 0;
        int n = points.size();
        for (int i = 0; i < n; i++) {
            PointF p = points.get(i);
            PointF q = points.get((i + 1) % n);
            double cross = p.x * q.y - q.x * p.y;
            area += cross;
            cx += (p.x + q.x) * cross;
            cy += (p.y + q.y) * cross;
            sx += p.x;
            sy += p.y;
        }
        if (area == 0) {
            return new PointF((float) (sx / n), (float) (sy / n));
        }
        return new PointF((float) (cx / (3 * area)), (float) (cy / (3 * area)));
    }
}

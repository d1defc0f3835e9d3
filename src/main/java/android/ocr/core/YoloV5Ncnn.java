/*
 * Java binding to the native yolov5ncnn library: the static block loads it when the class is
 * initialized, and the native methods load models from an AssetManager and run detection on a
 * Bitmap. detect returns Box arrays, while Detect is the sorting variant and returns Obj arrays.
 */
package android.ocr.core;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

public class YoloV5Ncnn {

    /**
     * 加载动态库
     */
    static {
        // Throws UnsatisfiedLinkError at class initialization if the library cannot be found, so
        // later uses of the class fail too.
        System.loadLibrary("yolov5ncnn");
    }

    public native boolean Init(AssetManager mgr); // 加载步骤识别模型

    public native boolean InitSorting(AssetManager mgr); // 加载分拣模型

    public native void init(AssetManager mgr, int possionX, boolean useGpu);

    public native Box[] detect(Bitmap bitmap, double ivScreenScale, double modelScreenScale, int modelType);

    // sorting 的接口标识
    public native Obj[] Detect(Bitmap bitmap, boolean useGpu);


    /**
     * Inner rather than static, so each Obj needs an enclosing YoloV5Ncnn instance, including when
     * native code creates one.
     */
    public class Obj {
        public float x;
        public float y;
        public float w;
        public float h;
        public float angle;
        public String label;
        public float prob;

        /**
         * Four further x/y pairs, numbered 0 to 3.
         */
        public float x0_new;
        public float y0_new;
        public float x1_new;
        public float y1_new;
        public float x2_new;
        public float y2_new;
        public float x3_new;
        public float y3_new;

        @Override
        public String toString() {
            return "Obj{" +
                    "x=" + x +
                    ", y=" + y +
                    ", w=" + w +
                    ", h=" + h +
                    ", angle=" + angle +
                    ", label='" + label + '\'' +
                    ", prob=" + prob +
                    ", x0_new=" + x0_new +
                    ", y0_new=" + y0_new +
                    ", x1_new=" + x1_new +
                    ", y1_new=" + y1_new +
                    ", x2_new=" + x2_new +
                    ", y2_new=" + y2_new +
                    ", x3_new=" + x3_new +
                    ", y3_new=" + y3_new +
                    '}';
        }
    }
}

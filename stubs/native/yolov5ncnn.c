/*
 * Stand-in for libyolov5ncnn.so (the YOLOv5-ncnn waybill detector that android.ocr.core.YoloV5Ncnn loads), built
 * by the Maven build (tools/native.sh) for this machine. Only the members the app calls: Init, InitSorting, Detect.
 * Detect finds the white sheet in the frame and, on it, the blocks of dark ink: a block whose rows are striped
 * (many dark/light changes, a barcode) is a "sheet", any other block is an "address" (printed text).
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jboolean JNICALL Java_android_ocr_core_YoloV5Ncnn_Init(JNIEnv *env, jobject thiz, jobject mgr) { return JNI_TRUE; }

JNIEXPORT jboolean JNICALL Java_android_ocr_core_YoloV5Ncnn_InitSorting(JNIEnv *env, jobject thiz, jobject mgr) { return JNI_TRUE; }

static int lum(jint p) { return (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000; }

static void setf(JNIEnv *env, jclass c, jobject o, const char *n, float v) {
    (*env)->SetFloatField(env, o, (*env)->GetFieldID(env, c, n, "F"), v);
}

JNIEXPORT jobjectArray JNICALL Java_android_ocr_core_YoloV5Ncnn_Detect(JNIEnv *env, jobject thiz, jobject bitmap, jboolean useGpu) {
    jclass bc = (*env)->GetObjectClass(env, bitmap);
    int w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bc, "getWidth", "()I"));
    int h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bc, "getHeight", "()I"));
    jintArray arr = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bc, "getPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    /* the sheet: bounding box of the light pixels */
    int sx0 = w, sy0 = h, sx1 = -1, sy1 = -1;
    for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) if (lum(px[y * w + x]) >= 128) {
        if (x < sx0) sx0 = x; if (x > sx1) sx1 = x; if (y < sy0) sy0 = y; if (y > sy1) sy1 = y;
    }
    float bx[16][4]; int kind[16], n = 0;
    int top = -1, gap = 0, bx0 = w, bx1 = -1, changes = 0, rows = 0;
    for (int y = sy0; y <= sy1 + 1 && sx1 >= 0; y++) {
        int dark = 0, ch = 0, x0 = w, x1 = -1, last = 0;
        if (y <= sy1) for (int x = sx0; x <= sx1; x++) {
            int d = lum(px[y * w + x]) < 128;
            if (d) { dark++; if (x < x0) x0 = x; x1 = x; }
            if (x > sx0 && d != last) ch++;
            last = d;
        }
        if (dark) {
            if (top < 0) { top = y; bx0 = w; bx1 = -1; changes = 0; rows = 0; }
            gap = 0; rows++; changes += ch;
            if (x0 < bx0) bx0 = x0; if (x1 > bx1) bx1 = x1;
        } else if (top >= 0 && (++gap > 4 || y > sy1)) {
            int bottom = y - gap;
            if (bottom - top >= 4 && n < 16) {
                bx[n][0] = bx0; bx[n][1] = top; bx[n][2] = bx1; bx[n][3] = bottom;
                kind[n] = changes / rows >= 40 && bottom - top >= 40; /* striped rows: a barcode */
                n++;
            }
            top = -1;
        }
    }
    (*env)->ReleaseIntArrayElements(env, arr, px, JNI_ABORT);
    jclass oc = (*env)->FindClass(env, "android/ocr/core/YoloV5Ncnn$Obj");
    jmethodID ctor = (*env)->GetMethodID(env, oc, "<init>", "(Landroid/ocr/core/YoloV5Ncnn;)V");
    jobjectArray out = (*env)->NewObjectArray(env, n, oc, NULL);
    for (int i = 0; i < n; i++) {
        jobject o = (*env)->NewObject(env, oc, ctor, thiz);
        float l = bx[i][0], t = bx[i][1], r = bx[i][2], b = bx[i][3];
        setf(env, oc, o, "x", l); setf(env, oc, o, "y", t); setf(env, oc, o, "w", r - l); setf(env, oc, o, "h", b - t);
        setf(env, oc, o, "angle", 0); setf(env, oc, o, "prob", 0.9f);
        setf(env, oc, o, "x0_new", l); setf(env, oc, o, "y0_new", t); setf(env, oc, o, "x1_new", r); setf(env, oc, o, "y1_new", t);
        setf(env, oc, o, "x2_new", r); setf(env, oc, o, "y2_new", b); setf(env, oc, o, "x3_new", l); setf(env, oc, o, "y3_new", b);
        (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, oc, "label", "Ljava/lang/String;"),
                (*env)->NewStringUTF(env, kind[i] ? "sheet" : "address"));
        (*env)->SetObjectArrayElement(env, out, i, o);
    }
    return out;
}

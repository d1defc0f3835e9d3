// Stand-in for RemoteView (HMS ScanKit, com.huawei.hms.hmsscankit): the camera scan view; only the members this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/** No camera here: a camera frame is handed in through onFrame, as the device's camera would. */
public class RemoteView extends FrameLayout {
    private final int formats;
    private OnResultCallback callback;
    private boolean started;
    private boolean lightOn;

    private RemoteView(Activity context, int formats) {
        super(context);
        this.formats = formats;
    }

    public static class Builder {
        private Activity context;
        private int formats;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            formats = type;
            for (int t : moreTypes) formats |= t;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, formats);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
    }

    public void onStop() {
        started = false;
    }

    public void onDestroy() {
        started = false;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Decodes a camera frame for the formats asked; codes found go to the result callback. */
    public void onFrame(Bitmap frame) {
        if (!started || callback == null) return;
        HmsScan[] result = ScanUtil.decode(frame, formats, false);
        if (result.length > 0) callback.onResult(result);
    }
}

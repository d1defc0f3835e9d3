package com.brademex.ocrview.camera;

import android.content.Context;

/** The camera module's converter, under this module's name. */
public class YuvToRgbConverter extends com.brademex.camera.camera.YuvToRgbConverter {

    public YuvToRgbConverter(Context context) {
        super(context);
    }
}

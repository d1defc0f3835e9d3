package com.galvelio.lot.app.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoomable ImageView: the served PhotoView (pinch, double tap and drag to zoom and pan) under the
 * name the app's layouts and dialog use.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

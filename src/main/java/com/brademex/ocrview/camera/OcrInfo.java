package com.brademex.ocrview.camera;

import android.graphics.Point;

/** Scan frame on the screen, passed to the camera fragment as JSON; flag 0 reads offline, else online. */
public class OcrInfo {
    public Point clipStart;
    public int clipWidth;
    public int clipHeight;
    public int screenWidth;
    public int screenHeight;
    public int flag;
}

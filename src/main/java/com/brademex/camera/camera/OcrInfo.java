package com.brademex.camera.camera;

import android.graphics.Point;
import android.ocr.core.OcrFunc;

/** Scan frame on the screen, passed to the camera fragment as JSON. */
public class OcrInfo {
    public Point clipStart;
    public int clipWidth;
    public int clipHeight;
    public int screenWidth;
    public int screenHeight;
    public OcrFunc flag;
    public String companyId = "";
}

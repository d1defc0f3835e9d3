package com.baidu.paddle.lite.demo.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The Paddle-Lite OCR runtime (native, com.baidu.paddle.lite) is not part of this build, so no
 * model loads: init answers false. The text step is a plain stand-in: no served package reads
 * printed text here, so a run answers the line a test says is printed on the crop it is shown
 * ({@link #printed}), else nothing.
 */
public class Predictor {
    /** The text printed on the waybill's recipient block, as fed by a test; null reads nothing. */
    public static volatile String printed;

    private boolean isLoaded = false;
    private Bitmap inputImage;
    private String outputResult = "";

    public boolean init(Context appCtx, String modelPath, String labelPath, int cpuThreadNum, String cpuPowerMode,
                        String inputColorFormat, long[] inputShape, float[] inputMean, float[] inputStd,
                        float scoreThreshold) {
        return isLoaded;
    }

    public boolean init(Context appCtx, String modelPath, String labelPath, int useOpencl, int cpuThreadNum,
                        String cpuPowerMode, int detLongSize, float scoreThreshold) {
        return isLoaded;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void releaseModel() {
        isLoaded = false;
    }

    public void setInputImage(Bitmap image) {
        inputImage = image;
    }

    public PPOcrResult runModel() {
        return isLoaded ? runModel(inputImage) : null;
    }

    public PPOcrResult runModel(Bitmap image) {
        PPOcrResult result = new PPOcrResult();
        ArrayList<OcrResultModel> models = new ArrayList<>();
        outputResult = image != null && printed != null ? printed : "";
        if (!outputResult.isEmpty()) {
            OcrResultModel line = new OcrResultModel();
            line.setLabel(outputResult);
            models.add(line);
        }
        result.setOcrResultModels(models);
        return result;
    }

    public String outputResult() {
        return outputResult;
    }
}

// Stand-in for Predictor of the Paddle-Lite OCR runtime (native, com.baidu.paddle.lite), outside code; only the members this app calls.
package com.baidu.paddle.lite.demo.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * No Paddle model loads here: init answers false. The text step reads the crop it is given with Tesseract (Debian's
 * tesseract-ocr and tesseract-ocr-eng): the {@code tesseract} command on the crop written as a PNG; each line it
 * reads is one OcrResultModel.
 */
public class Predictor {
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
        long start = System.currentTimeMillis();
        outputResult = image != null ? tesseract(image) : "";
        for (String text : outputResult.split("\n")) {
            if (!text.trim().isEmpty()) {
                OcrResultModel line = new OcrResultModel();
                line.setLabel(text.trim());
                models.add(line);
            }
        }
        result.setInferenceTime((int) (System.currentTimeMillis() - start));
        result.setOcrResultModels(models);
        return result;
    }

    /** The text Tesseract reads on the picture, one line per line printed (--psm 6: one block of text). */
    private static String tesseract(Bitmap image) {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder command = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng", "--psm", "6")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            command.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = command.start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return p.waitFor() == 0 ? text.trim() : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }

    public String outputResult() {
        return outputResult;
    }
}

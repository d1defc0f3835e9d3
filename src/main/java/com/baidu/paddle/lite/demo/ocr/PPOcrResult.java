/*
 * Plain mutable holder for the outputs of one OCR run, with no checks in its setters. Each field
 * stays null or zero until it is set.
 */
package com.baidu.paddle.lite.demo.ocr;

import java.util.List;

public class PPOcrResult {
    private String primitiveInfo;
    private String sortInfo;
    private String bmpBase64;
    private int inferenceTime;
    /**
     * The setter stores this list reference and the getter returns it as is, so changes a caller
     * makes to the list show up here.
     */
    private List<OcrResultModel> ocrResultModels;

    public List<OcrResultModel> getOcrResultModels() {
        return ocrResultModels;
    }

    public void setOcrResultModels(List<OcrResultModel> ocrResultModels) {
        this.ocrResultModels = ocrResultModels;
    }

    public String getBmpBase64() {
        return bmpBase64;
    }

    public void setBmpBase64(String bmpBase64) {
        this.bmpBase64 = bmpBase64;
    }

    public int getInferenceTime() {
        return inferenceTime;
    }

    public void setInferenceTime(int inferenceTime) {
        this.inferenceTime = inferenceTime;
    }

    public String getPrimitiveInfo() {
        return primitiveInfo;
    }

    public void setPrimitiveInfo(String primitiveInfo) {
        this.primitiveInfo = primitiveInfo;
    }

    public String getSortInfo() {
        return sortInfo;
    }

    public void setSortInfo(String sortInfo) {
        this.sortInfo = sortInfo;
    }
}

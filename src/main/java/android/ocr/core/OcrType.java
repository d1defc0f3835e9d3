package android.ocr.core;

public enum OcrType {

    LOW,// 低检测模式
    HIGH, // 高检测模式

}

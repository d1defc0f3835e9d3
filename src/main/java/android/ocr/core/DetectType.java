/*
 * Recognition mode that ExpressOcr.init stores and passes to OcrCoreV2.
 */
package android.ocr.core;

public enum DetectType {

    LOCAL, LOCAL_OR_ONLINE,
    ONLINE

}

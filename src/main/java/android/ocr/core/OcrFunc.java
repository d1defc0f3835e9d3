/*
 * ExpressOcr.init ping-checks servers for POST; SORTING uses one fixed socket URL.
 */
package android.ocr.core;

/**
 * 功能选择：快递投递服务还是分拣服务
 */
public enum OcrFunc {
    POST,
    SORTING
}

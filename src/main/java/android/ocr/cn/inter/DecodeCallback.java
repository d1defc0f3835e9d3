package android.ocr.cn.inter;

import android.ocr.cn.model.DecodeResult;

public interface DecodeCallback {

    /**
     * 解码成功回调
     * @param decodeResult 解码结果
     */
    void onDecodeSuccess(DecodeResult decodeResult);

    /**
     * 解码失败回调
     * @param e 错误信息
     */
    void onDecodeError(Exception e);
}

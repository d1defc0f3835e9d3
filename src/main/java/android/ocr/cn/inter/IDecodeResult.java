package android.ocr.cn.inter;

import android.ocr.cn.model.CaptureFrame;
import android.ocr.cn.model.DecodeResult;

public interface IDecodeResult {

    /**
     * 同步解码方法
     * @param frame 需要解码的图片对象
     * @return 返回解码结果，若未检测到条码，则 DecodeResult.barcodeList 为空， 若解码时出现异常，则返回null
     */
    DecodeResult decode(CaptureFrame frame);

    /**
     * 异步解码方法
     * @param frame 需要解码的图片对象
     */
    void syncDecode(CaptureFrame frame);

    /**
     * 设置异步解码回调
     * @param decodeCallback 异步解码回调
     * @see DecodeCallback
     */

    void setDecodeCallback(DecodeCallback decodeCallback);
}

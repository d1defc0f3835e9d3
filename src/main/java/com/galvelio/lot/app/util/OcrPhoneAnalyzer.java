/*
 * Merges repeated OCR reads of a parcel's phone number with a remote privacy-check lookup to pick
 * one number to show per barcode. A caller feeds each read to analyzeOcrResult, which keeps the
 * newest reads per barcode and answers waiting, from cache or need API. processApiResult or
 * processApiError then weighs the kept reads against the API number through analyzePhoneNumber and
 * caches the choice for five minutes. Separately, disposeFirstBarcode starts a two-second timer
 * per barcode and sends at most one privacy check at a time, storing its outcome in apiPhoneCache
 * so the timer or the success callback can report a number through TimeoutListener. All of this
 * state lives in one shared singleton.
 */
package com.galvelio.lot.app.util;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.galvelio.lot.app.api.ApiUtils;
import com.galvelio.lot.app.bean.delivery.PrivacyInfo;
import com.galvelio.lot.app.network.AbsPostJsonObjCb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * OCR结果分析器
 */
public class OcrPhoneAnalyzer {

    private static final String TAG = "OcrPhoneAnalyzer";
    /**
     * Caps expressInfoCache only; the OCR and API maps have no size limit and shrink only through
     * the cleanup and clear methods below.
     */
    private static final int CACHE_MAX_SIZE = 50;
    /**
     * 5 * 60 * 1000 = 300000 ms; both OcrResult and ExpressInfo count as expired once older than
     * this.
     */
    private static final long EXPIRE_TIME = 5 * 60 * 1000;

    // 分析超时时间 ms
    private static final int ANALYSIS_TIMEOUT = 2000;

    // 默认最大识别数量
    private static final int DEFAULT_MAX_OCR_RESULTS = 2;
    /**
     * Serves two roles: the number of reads analyzeOcrResult requires before it leaves the waiting
     * state, and how many of the newest reads recordOcrResult keeps per barcode.
     */
    private int maxOcrResults = DEFAULT_MAX_OCR_RESULTS;  // 最大识别数量（默认2次）

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile OcrPhoneAnalyzer instance;

    // ExpressInfo容器
    private LinkedHashMap<String, ExpressInfo> expressInfoCache = new LinkedHashMap<String, ExpressInfo>(16, 0.75f, true) {
        // Access-order map (third constructor argument true), so each get in analyzeOcrResult
        // refreshes an entry; when a put brings the size to 51, the least recently used barcode is
        // dropped.
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, ExpressInfo> eldest) {
            return size() > CACHE_MAX_SIZE;
        }
    };

    // OCR结果记录缓存（支持多次识别）
    private Map<String, List<OcrResult>> ocrResultsMap = new ConcurrentHashMap<>();

    // API处理状态管理
    private volatile boolean isWaitingForApiResult = false;
    /**
     * Time the last privacy request was sent; disposeFirstBarcode ignores isWaitingForApiResult
     * once more than ANALYSIS_TIMEOUT has passed since then.
     */
    private volatile long waitingTime = 0;

    // API手机号码缓存（异步存储，避免重复调用）
    private volatile Map<String, PrivacyInfo> apiPhoneCache = new ConcurrentHashMap<>();

    // 超时处理器管理
    private Map<String, Handler> timeoutHandlers = new ConcurrentHashMap<>();

    // 超时回调监听器
    private TimeoutListener timeoutListener;

    /**
     * Both each barcode's timeout runnable and the privacy-check success callback call this
     * listener, reading the field when they run, so a replacement also affects timers already
     * pending.
     */
    public void setTimeoutListener(TimeoutListener listener) {
        this.timeoutListener = listener;
    }

    /**
     * OCR 回调识别手机号码  ---> 定时器超时回调
     */
    public interface TimeoutListener {
        /**
         * 超时回调
         * @param barcode 运单号
         * @param phone 手机号码
         */
        void onTimeout(String barcode, String phone);
    }

    public TimeoutListener getTimeoutListener() {
        return timeoutListener;
    }


    /**
     * Private so that getInstance is the only way to obtain the shared analyzer.
     */
    private OcrPhoneAnalyzer() {}

    public static OcrPhoneAnalyzer getInstance() {
        if (instance == null) {
            synchronized (OcrPhoneAnalyzer.class) {
                if (instance == null) {
                    instance = new OcrPhoneAnalyzer();
                }
            }
        }
        return instance;
    }

    /**
     * 分析OCR结果，决定是否需要调用API
     * @param barcode 运单号
     * @param ocrPhone OCR识别的原始手机号码
     * @param ocrName 收派件人名字
     * @param ocrAddress 收派件人地址
     * @return AnalysisResult 分析结果
     */
    public AnalysisResult analyzeOcrResult(String barcode, String ocrPhone, String ocrName,String ocrAddress) {
        // An empty barcode gets the waiting status without its read being recorded.
        if (TextUtils.isEmpty(barcode)) {
            return new AnalysisResult( AnalysisResult.STATUS_WAITING, null, barcode, false, "运单号为空");
        }

        // 记录OCR结果
        recordOcrResult(barcode, ocrPhone, ocrName, ocrAddress);

        // 检查是否达到识别数量要求
        if (!isConsistentBarcode(barcode)) {
            // Counted after the read just recorded, so with the default of 2 the first read of a
            // barcode reports 1.
            List<OcrResult> results = ocrResultsMap.get(barcode);
            int currentCount = results != null ? results.size() : 0;
            return new AnalysisResult(
                    AnalysisResult.STATUS_WAITING,
                    null,
                    barcode,
                    false,
                    "运单号识别次数不足，当前: " + currentCount + "次，需要至少 " + maxOcrResults + "次"
            );
        }

        // 检查缓存
        ExpressInfo cached = expressInfoCache.get(barcode);
        // An expired entry is not removed here; it waits for cleanupExpiredData, eviction or
        // overwrite, and the caller is told to call the API again.
        if (cached != null && !cached.isExpired()) {
            Log.i(TAG, "使用缓存的手机号: " + cached.getFinalPhone());
            // 返回结果时包含OcrResult和PhoneAnalysisResult信息
            return new AnalysisResult(
                    AnalysisResult.STATUS_FROM_CACHE,
                    cached.getFinalPhone(),
                    barcode,
                    false,
                    "来自缓存",
                    cached.getMatchedOcrResult(),
                    cached.getPhoneAnalysisResult()
            );
        }

        // 需要调用API
        return new AnalysisResult(
                AnalysisResult.STATUS_NEED_API,
                null,
                barcode,
                true,
                "需要调用API"
        );
    }

    /**
     * API调用完成后处理结果
     * @param barcode 运单号
     * @param apiPhone API返回的手机号码
     * @return AnalysisResult 最终结果
     */
    public AnalysisResult processApiResult( String barcode, String apiPhone) {
        // 获取最近的OCR结果
        List<OcrResult> ocrResults = ocrResultsMap.get(barcode);

        XLogUtil.i(TAG, "processApiResult - 运单号: " + barcode+", API结果: " + apiPhone +" , ocrResults null is : "+ (ocrResults == null));

        // Reached when analyzeOcrResult recorded reads for this barcode and cleanupExpiredData has
        // not emptied them.
        if (ocrResults != null && !ocrResults.isEmpty()) {
            // 有OCR结果，进行分析
            List<String> recentOcrPhones = getRecentOcrPhones(ocrResults);
            // The API number takes part in the choice; analyzePhoneNumber decides when it
            // overrides the reads.
            PhoneAnalysisResult analysisResult = analyzePhoneNumber(recentOcrPhones, apiPhone);
            String finalResult = analysisResult.getPhone();
            OcrResult lastOcrResult = ocrResults.get(ocrResults.size() - 1);

            // 缓存结果（包含OcrResult和PhoneAnalysisResult信息）
            cacheResult(barcode, apiPhone, finalResult, lastOcrResult, analysisResult);

            XLogUtil.i(TAG, "最终手机号分析完成 - 运单号: " + barcode + ", 最终结果: " + finalResult
                    + ", OCR结果数: " + recentOcrPhones.size() + ", API结果: " + apiPhone+", 匹配的 OcrResult getPhone : "+(lastOcrResult != null ? lastOcrResult.getPhone() : "--"));
            // The OCR record returned is the newest read, whichever phone analyzePhoneNumber
            // chose.
            return new AnalysisResult(
                    AnalysisResult.STATUS_FINAL,
                    finalResult,
                    barcode,
                    false,
                    "分析完成",
                    lastOcrResult,
                    analysisResult
            );
        }else {
            // 没有OCR结果，直接使用API结果
            String finalResult = TextUtils.isEmpty(apiPhone) ? "隐私号码" : apiPhone;

            // 缓存结果
            cacheResult(barcode, apiPhone, finalResult);

            // Without reads, an empty API number becomes the placeholder "隐私号码", and that value is
            // cached as the final phone.
            return new AnalysisResult(
                    AnalysisResult.STATUS_FINAL,
                    finalResult,
                    barcode,
                    false,
                    "无OCR结果，使用API结果"
            );
        }
    }

    /**
     * API调用失败处理
     * @param barcode 运单号
     * @param error 错误信息
     * @return AnalysisResult 最终结果
     */
    public AnalysisResult processApiError( String barcode,  String error) {
        // 获取最近的OCR结果
        List<OcrResult> ocrResults = ocrResultsMap.get(barcode);

        // Runs the same analysis with no API number, so only the reads decide; the short
        // cacheResult stores no OCR record or analysis, so a later cache hit returns them as null.
        if (ocrResults != null && !ocrResults.isEmpty()) {
            // 如果API失败，使用OCR结果作为最终结果
            List<String> recentOcrPhones = getRecentOcrPhones(ocrResults);
            // API失败时传入null作为apiPhone参数
            PhoneAnalysisResult analysisResult = analyzePhoneNumber(recentOcrPhones, null);
            String finalResult = analysisResult.getPhone();

            // 缓存结果
            cacheResult(barcode, null, finalResult);

            Log.i(TAG, "API失败，使用OCR分析结果: " + finalResult);

            return new AnalysisResult(
                    AnalysisResult.STATUS_FINAL,
                    finalResult,
                    barcode,
                    false,
                    "API失败，使用OCR结果: " + error
            );
        }

        // Nothing is cached here, so the next analyzeOcrResult for this barcode asks for the API
        // again.
        return new AnalysisResult(
                AnalysisResult.STATUS_FINAL,
                "隐私号码",
                barcode,
                false,
                "API失败且无OCR结果"
        );
    }

    /**
     * 记录OCR结果
     */
    private void recordOcrResult(String barcode, String ocrPhone, String ocrName,String ocrAddress) {
        // The list is created on first sight of a barcode and then changed in place, so
        // analyzeOcrResult and the process methods see every read through the map.
        List<OcrResult> results = ocrResultsMap.get(barcode);
        if (results == null) {
            results = new ArrayList<>();
            ocrResultsMap.put(barcode, results);
        }

        // 确保ocrPhone不为null，如果为null则设为空字符串
        if (ocrPhone == null || ocrPhone.isEmpty() || "null".equals(ocrPhone)) {
            // Blank and "null" reads are kept as "" so they still count toward maxOcrResults, but
            // getRecentOcrPhones drops them, so they add no candidate phone.
            ocrPhone ="";
        }

        // 添加新的OCR结果
        results.add(new OcrResult(barcode, ocrPhone, ocrName, ocrAddress));

        // 限制保存的OCR结果数量
        while (results.size() > maxOcrResults) {
            // Drops oldest first; with the default of 2, a third read for a barcode removes the
            // first, leaving reads two and three.
            results.remove(0);
        }

        XLogUtil.i(TAG, "记录OCR结果 - 运单号: " + barcode + ", 手机号: " + ocrPhone + ", 总记录数: " + results.size());
    }

    /**
     * 检查运单号的OCR识别次数是否达到要求
     * @param barcode 运单号
     * @return boolean
     */
    private boolean isConsistentBarcode(String barcode) {
        List<OcrResult> results = ocrResultsMap.get(barcode);
        // Lists hold at most maxOcrResults after each record, so this is true once the window is
        // full; raising maxOcrResults later makes existing barcodes wait for more reads.
        return results != null && results.size() >= maxOcrResults;
    }

    /**
     * 处理运单号第一次识别（为了调用API，提前设置识别状态）
     * @param channel 渠道
     * @param barcode 运单号
     */
    public void disposeFirstBarcode(int channel, String barcode) {

        // 启动超时处理器
        startTimeoutHandler(barcode);

        // While one privacy request is pending and was started within ANALYSIS_TIMEOUT, no
        // second request is started for any barcode.
        if (isWaitingForApiResult && System.currentTimeMillis() - waitingTime <= ANALYSIS_TIMEOUT) {
            // Returns after the timer was already restarted, so a skipped barcode still gets its
            // timeout callback with whatever apiPhoneCache holds by then.
            return;
        }

        // 检查是否已经处理过
        if (apiPhoneCache.containsKey(barcode)) {
            // Any stored outcome, including the empty entry written on error, stops further
            // requests for this barcode until clearCache or clearAllCache removes it.
            return;
        }

        // Cleared only by resetProcessingState, which both API callbacks and
        // markProcessingComplete call.
        isWaitingForApiResult = true;

        // 处理第一次识别该运单号，因为第一次识别，需要请求 API 获取手机号
        String trackingCompanyEn = RegularUtils.getTrackingCompanyEn(barcode);
        XLogUtil.i(TAG, "处理第一次识别该运单号，因为第一次识别，需要请求 API 获取手机号: " + barcode+", 快递公司: "+ trackingCompanyEn);
        // A barcode whose company resolves to "other" gets no privacy check; its timer, started
        // above, still fires.
        if ("other".equals(trackingCompanyEn)) return;

        // Stamped just before the request so the gate above measures from when it was sent.
        waitingTime = System.currentTimeMillis();

        // Gson needs the full generic type to deserialize the response into PrivacyInfo.
        Type type = new TypeToken<PrivacyInfo>() {
        }.getType();
        ApiUtils.privacyCheck(
                barcode,
                trackingCompanyEn,
                channel,
                new AbsPostJsonObjCb<PrivacyInfo>(type) {
                    @Override
                    public void onSuccessData(String data, PrivacyInfo privacyInfo) {
                        // A null PrivacyInfo yields a null phone here and is stored as an entry
                        // built from an empty mobile, so the barcode still counts as looked up.
                        String apiPhone = privacyInfo != null ? privacyInfo.getMobile(): null;
                        XLogUtil.e(TAG, " disposePhoneNumber privacyCheck API调用成功，-----> 手机号: "+ apiPhone +" , isPrivacy : " + (privacyInfo != null ? privacyInfo.isPrivacy() : null)+" , barcode: "+barcode);
                        // 存储API结果到缓存
                        apiPhoneCache.put(barcode, privacyInfo != null ? privacyInfo : PrivacyInfo.fromMobile(""));
                        // 重置处理状态
                        resetProcessingState();
                        // Reports early only when the barcode already has a full window of reads
                        // and no final choice is cached; otherwise the timer or the process
                        // methods deliver the number.
                        if (null != timeoutListener && isConsistentBarcode(barcode)){ // 识别满足一致性次数返回手机号码
                            if (!expressInfoCache.containsKey(barcode)){ // 如果没有，则直接返回 API
                                // Cancelling first keeps the timer from reporting the same barcode
                                // a second time.
                                cancelTimeoutHandler(barcode); // 已经处理过了，不要再在定时器执行了
                                timeoutListener.onTimeout(barcode, apiPhone);
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        XLogUtil.e(TAG, " privacyCheck API调用失败 -----> : " + e);
                        // The stored entry marks the barcode as looked up, so disposeFirstBarcode
                        // will not retry it; clearCache removes entries whose mobile is empty,
                        // which allows a new request.
                        apiPhoneCache.put(barcode, PrivacyInfo.fromMobile(""));
                        // 重置状态
                        resetProcessingState();
                    }
                }
        );
    }

    /**
     * 重置所有处理状态
     */
    public void resetProcessingState() {
        XLogUtil.d(TAG, " disposePhoneNumber 重置处理状态");
        // Opens the gate in disposeFirstBarcode for the next privacy request.
        isWaitingForApiResult = false;
    }

    /**
     * 标记处理完成
     */
    public void markProcessingComplete(String barcode, String completedBarcode) {
        XLogUtil.d(TAG, " disposePhoneNumber 处理完成: " + completedBarcode);
        // The pending-request flag is cleared only when the completed barcode matches the one
        // passed as current, while the timer of completedBarcode is cancelled either way;
        // completedBarcode must not be null, since equals is called on it.
        if (completedBarcode.equals(barcode)) {
            resetProcessingState();
        }
        cancelTimeoutHandler(completedBarcode);
    }


    /**
     * 启动超时处理器
     */
    private void startTimeoutHandler(String barcode) {
        // 取消之前的超时处理器
        cancelTimeoutHandler(barcode);

        // The no-argument Handler binds to the calling thread's Looper, so callers must be on a
        // thread that has one, such as the main thread; the runnable runs on that thread.
        Handler handler = new Handler();
        // Because any previous timer for the barcode is cancelled first, each call restarts the
        // window, and the callback fires once, 2000 ms after the latest call for that barcode.
        handler.postDelayed(() -> {
            XLogUtil.d(TAG, "OCR 回调识别超时，使用最后一次OCR结果: " + barcode);

            // 清理Handler
            timeoutHandlers.remove(barcode);

            // Read at fire time, so a lookup that finished within the two seconds supplies its
            // mobile; otherwise the listener gets "".
            PrivacyInfo info = apiPhoneCache.get(barcode);
            String phone = info == null ? "" : info.getMobile();
            if (phone == null) phone = "";

            if (timeoutListener != null) {
                timeoutListener.onTimeout(barcode, phone);
            }
        }, ANALYSIS_TIMEOUT);

        XLogUtil.d(TAG, " 启动超时处理器: " + barcode);
        // Stored per barcode so cancelTimeoutHandler can find and stop exactly this timer.
        timeoutHandlers.put(barcode, handler);
    }

    /**
     * 取消超时处理器
     */
    public void cancelTimeoutHandler(String barcode) {
        Log.d(TAG, " cancelTimeoutHandler 取消超时处理器: " + barcode);
        // Each barcode has its own Handler, so clearing it drops only that barcode's runnable; a
        // barcode with no timer is a no-op.
        Handler handler = timeoutHandlers.remove(barcode);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取最近的OCR结果（最多maxOcrResults个）
     */
    private List<String> getRecentOcrPhones(List<OcrResult> ocrResults) {
        List<String> phones = new ArrayList<>();
        // 取最新的maxOcrResults个结果
        int startIndex = Math.max(0, ocrResults.size() - maxOcrResults);
        for (int i = startIndex; i < ocrResults.size(); i++) {
            String phone = ocrResults.get(i).getPhone();
            // Empty and "null" entries are skipped, so the result can be empty even when reads
            // exist.
            if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
                phones.add(phone);
            }
        }
        return phones;
    }

    /**
     * 分析手机号码结果
     * @return PhoneAnalysisResult 包含手机号码和来源信息
     */
    private PhoneAnalysisResult analyzePhoneNumber(List<String> ocrPhones, String apiPhone) {
        // Happens when every kept read was blank; the API number wins if present, otherwise the
        // placeholder "隐私号码" is reported with OCR as source.
        if (ocrPhones == null || ocrPhones.isEmpty()) {
            // 如果apiPhone为空，使用"隐私号码"作为默认值
            String defaultPhone = TextUtils.isEmpty(apiPhone) ? "隐私号码" : apiPhone;
            return new PhoneAnalysisResult(defaultPhone,
                    !TextUtils.isEmpty(apiPhone) ? PhoneAnalysisResult.SOURCE_API : PhoneAnalysisResult.SOURCE_OCR,
                    "默认ocrPhone");
        }

        // 1. 统计出现次数
        Map<String, Integer> phoneCount = new HashMap<>();
        // allPrivacy stays true only when every read is a privacy number. With reads
        // "138****5678", "138****5678", "13812345678", the top read is starred but not all are
        // privacy, so the branch below picks "13812345678".
        boolean allPrivacy = true;// 检查所有OCR结果是否都是隐私号码
        List<String> nonPrivacyPhones = new ArrayList<>(); // 记录所有非隐私号码

        for (String phone : ocrPhones) {
            // Counts exact strings, so "138****5678" and "13812345678" are separate candidates.
            phoneCount.put(phone, phoneCount.getOrDefault(phone, 0) + 1);
            // 检查是否是隐私号码
            if (!isPrivacyPhone(phone)) {
                allPrivacy = false;
                nonPrivacyPhones.add(phone); // 记录非隐私号码
            }
        }

        // 2. 选择高频结果
        String highFrequencyPhone = getMostFrequentPhone(phoneCount);
        // The most frequent read is only the first candidate; the branches below may replace it.
        String finalResult = highFrequencyPhone;

        // 3. 选择最终显示结果
        if (!isPrivacyPhone(highFrequencyPhone)) {
            // 高频是非隐私手机号
            XLogUtil.i(TAG, "选择高频非隐私号: " + highFrequencyPhone);
        } else if (allPrivacy) {
            // 4. 所有结果都是隐私号码
            // 如果 apiPhone 为空或空字符串，则选择隐私号码展示
            if (TextUtils.isEmpty(apiPhone) || "".equals(apiPhone.trim())) {
                // apiPhone 为空，选择隐私号码展示
                String bestPrivacy = getBestPrivacyPhone(ocrPhones);
                // bestPrivacy is never null here, because ocrPhones was checked non-empty above.
                finalResult = bestPrivacy != null ? bestPrivacy: finalResult;
                XLogUtil.i(TAG, "所有结果都是隐私号码，选择最优隐私号: " + finalResult);
            } else {
                // apiPhone 不为空，直接选择 apiPhone
                finalResult = apiPhone;
                XLogUtil.i(TAG, "所有结果都是隐私号码且apiPhone不为空，选择apiPhone: " + finalResult);
            }
        } else {
            // 5. 高频全号为隐私但存在非隐私，选择最后一次非隐私
            if (!nonPrivacyPhones.isEmpty()) {
                // 从非隐私号码列表中选择最后一个（最新的）
                finalResult = nonPrivacyPhones.get(nonPrivacyPhones.size() - 1);
                XLogUtil.i(TAG, "高频全号为隐私号码但存在非隐私号码，选择最后一次非隐私号码: " + finalResult);
            } else {
                // 理论上这种情况不应该发生，但为了安全起见
                finalResult = ocrPhones.get(ocrPhones.size() - 1);
                XLogUtil.i(TAG, "选择最后一次OCR结果: " + finalResult);
            }
        }

        // 6. 与API结果比对
        if (!isPrivacyPhone(finalResult) && !TextUtils.isEmpty(apiPhone)) {
            // Comparison needs a non-privacy choice and a non-blank API number; a privacy choice
            // skips it and is reported as OCR unless it equals the API number.
            if (!TextUtils.isEmpty(apiPhone.trim())) {
                // 检查11位手机号的后四位是否一致
                String finalResultLastFour = getLastFourDigits(finalResult);
                // If either string has no digits, the comparison below is skipped and the choice
                // falls through to the source check.
                String apiPhoneLastFour = getLastFourDigits(apiPhone);

                // 两者都能取到数字时才比较
                if (!TextUtils.isEmpty(finalResultLastFour) && !TextUtils.isEmpty(apiPhoneLastFour)) {
                    // Example: choice "13812345678" and API "138****5678" both end in 5678; only
                    // the OCR number is full, so it is returned with OCR as source.
                    if (finalResultLastFour.equals(apiPhoneLastFour)) {
                        // 后四位一致，优化逻辑
                        boolean finalResultIsFull = isFullPhoneNumber(finalResult);
                        boolean apiPhoneIsFull = isFullPhoneNumber(apiPhone);

                        if (finalResultIsFull && !apiPhoneIsFull) {
                            // finalResult是全手机号，apiPhone不是全手机号，选择finalResult
                            XLogUtil.i(TAG, "后四位一致，ocr是全手机号，选择最终结果: " + finalResult);
                            return new PhoneAnalysisResult(finalResult, PhoneAnalysisResult.SOURCE_OCR, "后四位一致，ocr结果是全手机号");
                        } else if (!finalResultIsFull && apiPhoneIsFull) {
                            // apiPhone是全手机号，finalResult不是全手机号，选择apiPhone
                            finalResult = apiPhone;
                            XLogUtil.i(TAG, "后四位一致，apiPhone是全手机号，选择apiPhone: " + finalResult);
                            return new PhoneAnalysisResult(finalResult, PhoneAnalysisResult.SOURCE_API, "后四位一致，apiPhone是全手机号");
                        } else {
                            // 两个都是全手机号或都不是全手机号，选择apiPhone
                            finalResult = apiPhone;
                            // Matching endings in any other combination favor the API number, so
                            // OCR wins only when it alone is a full number.
                            XLogUtil.i(TAG, "后四位一致，" + (finalResultIsFull ? "两个都是全手机号" : "两个都不是全手机号") + "，选择apiPhone: " + finalResult);
                            return new PhoneAnalysisResult(finalResult, PhoneAnalysisResult.SOURCE_API, "后四位一致，" + (finalResultIsFull ? "两个都是全手机号" : "两个都不是全手机号"));
                        }
                    } else {
                        // 后四位不一致，使用apiPhone
                        XLogUtil.i(TAG, "后四位不一致，选择apiPhone: " + apiPhone + " (finalResult: " + finalResult + ")");
                        // Different endings, e.g. a choice ending in 5678 and an API number ending
                        // in 9999, return the API number.
                        return new PhoneAnalysisResult(apiPhone, PhoneAnalysisResult.SOURCE_API, "后四位不一致，选择apiPhone");
                    }
                }
            }
        }

        // 确定来源类型
        int sourceType = PhoneAnalysisResult.SOURCE_OCR;
        String reason = "默认ocrPhone";

        // Reached when no comparison returned; the source is API only when the chosen string
        // equals the API number exactly.
        if (!TextUtils.isEmpty(apiPhone) && finalResult.equals(apiPhone)) {
            sourceType = PhoneAnalysisResult.SOURCE_API;
            reason = "选择了apiPhone";
        }

        return new PhoneAnalysisResult(finalResult, sourceType, reason);
    }

    /**
     * 获取手机号的后四位数字
     * @param phone 手机号码
     * @return 后四位数字，不足4位时返回所有数字
     */
    private String getLastFourDigits(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        // 提取数字
        String digits = phone.replaceAll("[^0-9]", "");

        // 不少于4位时取后4位
        if (digits.length() >= 4) {
            // "138****5678" reduces to the digits "1385678" and yields "5678"; "12" yields "12".
            return digits.substring(digits.length() - 4);
        }

        // 如果不足4位，返回所有数字
        return digits;
    }

    /**
     * 判断是否是完整的手机号码（11位数字，无隐私标识）
     * @param phone 手机号码
     * @return 是否是完整手机号码
     */
    private boolean isFullPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // 提取数字
        String digits = phone.replaceAll("[^0-9]", "");

        // 检查是否是11位数字
        if (digits.length() != 11) {
            // Separators are stripped first, so "138 1234 5678" passes this count; privacy markers
            // are rejected separately below.
            return false;
        }

        // 检查是否以1开头（手机号码规则）
        if (!digits.startsWith("1")) {
            return false;
        }

        // 检查是否包含隐私标识
        if (phone.matches(".*[*\\-><_].*") || phone.contains("隐私号码")) {
            // "138-1234-5678" has 11 digits starting with 1 but fails here on the '-'.
            return false;
        }

        return true;
    }

    /**
     * 判断是否是隐私手机号
     */
    private boolean isPrivacyPhone(String phone) {
        // Empty counts as privacy. Markers are * - > < _; a plain string of digits, or markers
        // without digits, is not privacy, so "13812345678" is non-privacy while "138-1234-5678"
        // and "138****5678" are privacy.
        if (TextUtils.isEmpty(phone)) return true;

        // 1. 检查是否包含数字
        boolean hasDigit = phone.matches(".*\\d.*");

        // 2. 检查是否包含隐私标识
        boolean hasPrivacyChars = phone.matches(".*[*\\-><_].*");

        // 3. 特殊处理"隐私号码"
        boolean isPrivacyText = phone.contains("隐私号码");

        // 满足以下任一条件即为隐私号码：
        // 1. 既包含数字又包含隐私标识
        // 2. 包含"隐私号码"文字
        return hasDigit && hasPrivacyChars || isPrivacyText;
    }

    /**
     * 获取出现次数最多的手机号
     */
    private String getMostFrequentPhone(Map<String, Integer> phoneCount) {
        if (phoneCount.isEmpty()) return "隐私号码";

        String mostFrequent = null;
        int maxCount = 0;

        for (Map.Entry<String, Integer> entry : phoneCount.entrySet()) {
            // Strict greater-than keeps the first entry reached among ties, and HashMap order does
            // not follow read order, so with two different reads seen once each either may win.
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                mostFrequent = entry.getKey();
            }
        }

        return mostFrequent != null ? mostFrequent : "隐私号码";
    }

    /**
     * 从隐私号码列表中选择最优的一个
     */
    private String getBestPrivacyPhone(List<String> ocrPhones) {
        // Returns null only for a null or empty list.
        if (ocrPhones == null || ocrPhones.isEmpty()) return null;

        // 优先选择包含星号的隐私号
        String starPrivacy = null;
        String textPrivacy = null;

        for (String phone : ocrPhones) {
            // Later matches overwrite earlier ones, so the newest starred read wins, then the
            // newest exact "隐私号码", else the last read, such as "138-1234-5678".
            if (phone.contains("*")) {
                starPrivacy = phone;
            } else if ("隐私号码".equals(phone)) {
                textPrivacy = phone;
            }
        }

        if (starPrivacy != null) {
            XLogUtil.i(TAG, "选择带星号的隐私号码: " + starPrivacy);
            return starPrivacy;
        } else if (textPrivacy != null) {
            XLogUtil.i(TAG, "选择通用隐私号码: " + textPrivacy);
            return textPrivacy;
        } else {
            // 返回最后一个
            XLogUtil.i(TAG, "选择最后一个隐私号码: " + ocrPhones.get(ocrPhones.size() - 1));
            return ocrPhones.get(ocrPhones.size() - 1);
        }
    }

    /**
     * 缓存结果（简化版）
     */
    private void cacheResult(String barcode, String apiPhone, String finalPhone) {
        // Leaves matchedOcrResult and phoneAnalysisResult null, and a later cache hit passes them
        // back unchanged.
        expressInfoCache.put(barcode, new ExpressInfo(barcode, apiPhone, finalPhone));
    }

    /**
     * 缓存结果（包含OcrResult和PhoneAnalysisResult信息）
     */
    private void cacheResult(String barcode, String apiPhone, String finalPhone,
                             OcrResult matchedOcrResult, PhoneAnalysisResult phoneAnalysisResult) {
        // Overwrites any earlier entry for the barcode and restarts its five-minute expiry, since
        // ExpressInfo stamps its time on construction.
        expressInfoCache.put(barcode, new ExpressInfo(barcode, apiPhone, finalPhone, matchedOcrResult, phoneAnalysisResult));
    }

    /**
     * 设置最大OCR识别结果数量
     * @param maxResults 最大识别数量
     */
    public void setMaxOcrResults(int maxResults) {
        // Values outside 1 to 10 are logged and ignored; a valid value does not trim existing
        // lists until the next read for each barcode is recorded.
        if (maxResults > 0 && maxResults <= 10) {
            this.maxOcrResults = maxResults;
            XLogUtil.d(TAG, "设置最大识别数: " + maxResults);
        } else {
            XLogUtil.w(TAG, "无效的最大识别数: " + maxResults + "，有效范围: 1-10");
        }
    }

    /**
     * 获取当前设置的最大识别数
     */
    public int getMaxOcrResults() {
        return maxOcrResults;
    }

    /**
     * 清理过期数据
     */
    public void cleanupExpiredData() {
        // apiPhoneCache is not pruned here; only clearCache and clearAllCache remove its entries.
        long now = System.currentTimeMillis();

        // 清理过期的OCR结果
        Iterator<Map.Entry<String, List<OcrResult>>> it = ocrResultsMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<OcrResult>> entry = it.next();
            List<OcrResult> results = entry.getValue();

            // Reads older than EXPIRE_TIME are removed in place, and a barcode whose list becomes
            // empty is dropped through the iterator, so analyzeOcrResult counts its reads from
            // zero again.
            results.removeIf(OcrResult::isExpired);

            if (results.isEmpty()) {
                it.remove();
            }
        }

        // 清理过期的Express信息
        expressInfoCache.entrySet().removeIf(entry -> entry.getValue().isExpired());

        Log.d(TAG, "清理过期数据完成");
    }

    /**
     * 清空所有缓存
     */
    public void clearAllCache() {
        // Empties reads, final choices and API outcomes, so every barcode starts over, including a
        // fresh privacy request.
        ocrResultsMap.clear();
        expressInfoCache.clear();
        apiPhoneCache.clear();
        XLogUtil.d(TAG, "清空所有缓存");
    }

    /**
     * 清除指定运单的缓存
     */
    public void clearCache(String barcode) {
        ocrResultsMap.remove(barcode);
        expressInfoCache.remove(barcode);
        // A stored API outcome with a mobile is kept, so a reread barcode reuses it without a new
        // request; an empty one is removed so the lookup can run again.
        if (null != apiPhoneCache.get(barcode) && TextUtils.isEmpty(apiPhoneCache.get(barcode).getMobile()))apiPhoneCache.remove(barcode);
        XLogUtil.d(TAG, "清除缓存: " + barcode);
    }

    /**
     * 获取缓存统计信息
     */
    public String getCacheStats() {
        // Reports only the express and OCR map sizes and the limit; apiPhoneCache size is not
        // included.
        return String.format(Locale.getDefault(), "Express缓存: %d, OCR结果缓存: %d, 最大识别数: %d",
                expressInfoCache.size(), ocrResultsMap.size(), maxOcrResults);
    }

    /**
     * 打印缓存统计信息
     */
    public void logCacheStats() {
        Log.d(TAG, getCacheStats());
    }

    /**
     * OCR结果类
     */
    public static class OcrResult {
        private String barcode;
        private String ocrphone;
        private String ocrName;
        private String ocrAddress;
        /**
         * Set at construction; isExpired measures age from it.
         */
        private long timestamp;

        public OcrResult(String barcode, String ocrphone, String ocrName, String ocrAddress) {
            this.barcode = barcode;
            this.ocrphone = ocrphone;
            this.ocrName = ocrName;
            this.ocrAddress = ocrAddress;
            this.timestamp = System.currentTimeMillis();
        }

        public String getPhone() { return ocrphone; }
        public long getTimestamp() { return timestamp; }
        public String getOcrName() { return ocrName; }
        public String getOcrAddress() { return ocrAddress; }
        public String getBarcode() { return barcode; }

        public boolean isExpired() {
            // Expired only when strictly older than 300000 ms.
            return System.currentTimeMillis() - timestamp > EXPIRE_TIME;
        }
    }

    /**
     * 快递信息类
     */
    public static class ExpressInfo {
        private String barcode;
        private String apiPhone;
        private String finalPhone;
        /**
         * Set at construction, so the five-minute lifetime counts from when cacheResult stored the
         * entry.
         */
        private long timestamp;
        private OcrResult matchedOcrResult;          // 关联的OCR结果
        private PhoneAnalysisResult phoneAnalysisResult; // 手机号分析结果（包含来源信息）

        public ExpressInfo(String barcode, String apiPhone, String finalPhone) {
            this.barcode = barcode;
            this.apiPhone = apiPhone;
            this.finalPhone = finalPhone;
            this.timestamp = System.currentTimeMillis();
        }

        public ExpressInfo(String barcode, String apiPhone, String finalPhone,
                           OcrResult matchedOcrResult, PhoneAnalysisResult phoneAnalysisResult) {
            this.barcode = barcode;
            this.apiPhone = apiPhone;
            this.finalPhone = finalPhone;
            this.matchedOcrResult = matchedOcrResult;
            this.phoneAnalysisResult = phoneAnalysisResult;
            this.timestamp = System.currentTimeMillis();
        }

        public String getBarcode() { return barcode; }
        public String getApiPhone() { return apiPhone; }
        public String getFinalPhone() { return finalPhone; }
        public long getTimestamp() { return timestamp; }
        public OcrResult getMatchedOcrResult() { return matchedOcrResult; }
        public PhoneAnalysisResult getPhoneAnalysisResult() { return phoneAnalysisResult; }

        public boolean isExpired() {
            return System.currentTimeMillis() - timestamp > EXPIRE_TIME;
        }
    }

    /**
     * 分析结果类
     */
    public static class AnalysisResult {
        public static final int STATUS_WAITING = 0;      // 等待中（识别次数不足）
        public static final int STATUS_FROM_CACHE = 1;   // 来自缓存
        public static final int STATUS_NEED_API = 2;     // 需要调用API
        public static final int STATUS_FINAL = 3;        // 最终结果（已有API结果）

        private int status;
        private String finalPhone;
        private String barcode;
        /**
         * True only for STATUS_NEED_API among the results this analyzer builds.
         */
        private boolean needApiCall;
        private String message;
        private OcrResult matchedOcrResult;           // 匹配的OCR结果
        private PhoneAnalysisResult phoneAnalysisResult;  // 手机号分析结果

        /**
         * This form leaves phoneAnalysisResult null as well as matchedOcrResult.
         */
        public AnalysisResult(int status, String finalPhone, String barcode, boolean needApiCall, String message) {
            this.status = status;
            this.finalPhone = finalPhone;
            this.barcode = barcode;
            this.needApiCall = needApiCall;
            this.message = message;
            this.matchedOcrResult = null;
        }

        public AnalysisResult(int status, String finalPhone, String barcode, boolean needApiCall, String message,
                              OcrResult matchedOcrResult, PhoneAnalysisResult phoneAnalysisResult) {
            this.status = status;
            this.finalPhone = finalPhone;
            this.barcode = barcode;
            this.needApiCall = needApiCall;
            this.message = message;
            this.matchedOcrResult = matchedOcrResult;
            this.phoneAnalysisResult = phoneAnalysisResult;
        }

        public int getStatus() { return status; }
        /**
         * Null for waiting and need-API results; the cache and final statuses carry a phone or the
         * placeholder.
         */
        public String getFinalPhone() { return finalPhone; }
        public String getBarcode() { return barcode; }
        public boolean isNeedApiCall() { return needApiCall; }
        public String getMessage() { return message; }
        public OcrResult getMatchedOcrResult() { return matchedOcrResult; }
        public PhoneAnalysisResult getPhoneAnalysisResult() { return phoneAnalysisResult; }
    }

    /**
     * 手机号分析结果类（包含来源信息）
     */
    public static class PhoneAnalysisResult {
        // 来源类型常量
        public static final int SOURCE_API = 1;      // API结果
        public static final int SOURCE_OCR = 2;      // OCR结果

        private String phone;
        private int sourceType;     // 来源类型：1=API, 2=OCR
        private String reason;      // 选择原因

        public PhoneAnalysisResult(String phone, int sourceType, String reason) {
            this.phone = phone;
            this.sourceType = sourceType;
            this.reason = reason;
        }

        public String getPhone() { return phone; }
        public int getSourceType() { return sourceType; }
        public String getReason() { return reason; }
        public boolean isFromApi() { return sourceType == SOURCE_API; }
        public boolean isFromOcr() { return sourceType == SOURCE_OCR; }
    }

    /**
     * Returns the live map, so changes by callers alter which barcodes disposeFirstBarcode treats
     * as looked up and what timers report.
     */
    public Map<String, PrivacyInfo> getApiPhoneCache() {
        return apiPhoneCache;
    }
}

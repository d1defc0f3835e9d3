/*
 * Singleton OCR engine for images carrying a barcode, a name, a phone and an address. readAll runs
 * the YoloV5Ncnn detector, sorts the boxes into "address", "shou" and "sheet" groups, and picks
 * one address box and one sheet box. It then crops rotated regions, decodes a barcode locally, and
 * sends the address crop plus the sheet crop to a remote OCR endpoint. The remote reply arrives on
 * a callback that fills ocrName, ocrPhone, ocrAddress and possibly barcodeResult, and readAll
 * waits on a CountDownLatch for up to two seconds before building its OcrResults. A second path
 * runs the Predictor model locally, parses its text with regular expressions, and pushes the
 * result to OcrListenerManager instead of returning it. statusReset clears the per-call fields at
 * the start of each readAll, while the static barcodeResult survives until release.
 */
package android.ocr.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.ocr.OcrResults;
import android.ocr.http.CallBackUtil;
import android.ocr.http.UrlHttpUtil;
import android.ocr.utils.BitmapUtils;
import android.ocr.utils.OcrCalculateUtil;
import android.ocr.utils.OcrRegUtils;
import android.ocr.utils.QRUtils;
import android.ocr.utils.SPUtils;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.paddle.lite.demo.ocr.Predictor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class OcrCore {
    private final String TAG = "OcrCore:";
    private final Context mContext;
    /**
     * Image geometry settings; of these, only the scale is read here, by detect.
     */
    private final OcrConfig.Builder mConfig;
    /**
     * Guards init so that each instance loads the models only once.
     */
    private AtomicBoolean init = new AtomicBoolean(false);
    private YoloV5Ncnn yolov5ncnn;
    private Predictor predictor;
    /**
     * Timing log gathered during readAll and runLocalModel and returned as the OCR log info;
     * statusReset replaces it with a fresh builder.
     */
    private StringBuilder stringBuilder;
    /**
     * Base64 crop of the chosen sheet, sent in the "barcode" field of the online request; it stays
     * empty when a barcode is already known.
     */
    private String sheetBase64;
    /**
     * Holds -1 until init finishes, then 0; no other value is set here.
     */
    private AtomicInteger registerStatus = new AtomicInteger(-1);
    /**
     * Selections made by readAll; statusReset clears them both at the start of every call.
     */
    private YoloV5Ncnn.Obj uploadSheet = null;
    private YoloV5Ncnn.Obj shouAddress = null;
    private static OcrCore singleton = null;
    /**
     * Static, so a decoded barcode carries over between readAll calls; statusReset leaves it alone
     * and only release clears it. While it is non-empty, readAll skips barcode decoding entirely.
     */
    private static String barcodeResult;

    private String paddleOcrResult;
    /**
     * Written both by the online callback and by regOcrResult; statusReset resets them to empty
     * strings.
     */
    private String ocrName, ocrPhone, ocrAddress;
    /**
     * Latch of the online request currently being awaited. The callback writes results only while
     * this still points at its own latch, and the field is nulled under the same lock once waiting
     * ends, so late replies are dropped.
     */
    private volatile CountDownLatch pendingLatch;

    /**
     * Default configuration is 960x1280 with scale 1; this constructor does not start the logging
     * loops.
     */
    private OcrCore(Context context) {
        this.mContext = context;
        this.mConfig = new OcrConfig.Builder()
                .setCameraViewWidth(960)
                .setCameraViewHeight(1280)
                .setBWidth(960)
                .setBHeight(1280)
                .setScale(1)
                .setBoxRange(0);
        init();
    }

    /**
     * Uses the caller's builder as given and, unlike the default constructor, also starts the
     * periodic logging loops.
     */
    private OcrCore(Context context, OcrConfig.Builder builder) {
        this.mContext = context;
        this.mConfig = builder;
        init();
        initTimer();
    }

    private void registerTime() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        mContext.registerReceiver(timeReceiver, filter);
    }

    private void unRegisterTime() {
        try {
            mContext.unregisterReceiver(timeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs each ACTION_TIME_TICK broadcast, which the system sends once a minute; it only fires
     * while the registration made in registerTime is active.
     */
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {// 每分钟触发一次
                Log.d(TAG, "onReceive: ACTION_TIME_TICK");
            }
        }
    };

    Handler mTenSecondH = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 10 seconds, so it keeps logging until releaseTenSecond removes it.
     */
    Runnable tenSecondRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "run: 10s");
            mTenSecondH.postDelayed(this, 10 * 1000);
        }
    };

    Handler mHourH = new Handler(Looper.getMainLooper());
    /**
     * Same self-rescheduling pattern with a one-hour period; releaseHour stops it.
     */
    Runnable hourRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "run: hour");
            mHourH.postDelayed(this, 60 * 60 * 1000);
        }
    };

    /**
     * Both loops make their first run one second after construction.
     */
    private void initTimer() {
        if (mTenSecondH != null) {
            mTenSecondH.postDelayed(tenSecondRunnable, 1000);
        }
        if (mHourH != null) {
            mHourH.postDelayed(hourRunnable, 1000);
        }
    }

    /**
     * The first call creates the instance. Later calls return that instance and ignore the context
     * and builder passed in, so whichever overload runs first fixes the configuration.
     */
    public static OcrCore getInstance(Context context, OcrConfig.Builder builder) {
        if (singleton == null) {
            singleton = new OcrCore(context, builder);
        }
        return singleton;
    }

    public static OcrCore getInstance(Context context) {
        if (singleton == null) {
            singleton = new OcrCore(context);
        }
        return singleton;
    }

    /**
     * Benchmarks remote against local OCR on a bundled asset image. start is taken before the
     * asset is decoded and encoded, and setType runs on either callback outcome, so a failed
     * request still records a timing.
     */
    private void upload() {
        long start = System.currentTimeMillis();
        Bitmap bitmap = BitmapUtils.getBitmapFromAsset(mContext, "3.jpg");
        String imageBase64 = BitmapUtils.bitmapToBase64(bitmap);
        HashMap<String, String> map = new HashMap<>();
        map.put("image", imageBase64);
        UrlHttpUtil.post("https://ocr.example:5008/ocr/", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String message) {
                Log.d(TAG, "UPLOAD_TEST onFailure------" + code + "---" + message);
                setType(start, bitmap);
            }

            @Override
            public void onResponse(String response) {
                setType(start, bitmap);
            }
        });
    }

    /**
     * Sends the address crop as "image" and the sheet crop as "barcode". Each path counts the
     * latch down (the success path in its finally block), so the waiter in calculatePointsAddress
     * is released on failure, on a parse error and on success.
     */
    private void onlineOcr(final String imageBase64, final String barcode, CountDownLatch countDownLatch) {
        long start = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        map.put("image", imageBase64);
        map.put("barcode", barcode);
        UrlHttpUtil.post("https://ocr.example:5008/ocr/", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String message) {
                Log.d(TAG, "UPLOAD_TEST onFailure------" + code + "---" + message);
                countDownLatch.countDown();
            }

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "API_REGISTER onResponse------" + response + "---" + (System.currentTimeMillis() - start));
                try {
                    synchronized (OcrCore.this) {
                        // The reply is applied only if its latch is still the awaited one and the
                        // response is non-empty. requireNonNull turns a null response into an
                        // exception, which is caught below; the latch is still counted down in
                        // finally.
                        if (pendingLatch == countDownLatch && !Objects.requireNonNull(response).isEmpty()) {
                            JSONObject jsonObject = new JSONObject(response);
                            ocrName = jsonObject.optString("name");
                            ocrPhone = jsonObject.optString("phone");
                            ocrAddress = jsonObject.optString("address");
                            // A remote barcode fills in only when local decoding produced nothing.
                            if (barcodeResult == null || TextUtils.isEmpty(barcodeResult)) {
                                barcodeResult = jsonObject.optString("barcode");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    countDownLatch.countDown();
                }
            }
        });
    }

    /**
     * Compares the remote round trip with one local Predictor run on the same bitmap. It stores 0
     * under "sp_remote_local" when remote was strictly faster, otherwise 1. For example, remote
     * 800 ms against local 1200 ms stores 0, and equal times store 1.
     */
    private void setType(long start, Bitmap bitmap) {
        long end = System.currentTimeMillis();
        Log.i(TAG, "---Remote Time---" + (end - start));

        long localStart = System.currentTimeMillis();
        runLocalModel(bitmap);
        long localEnd = System.currentTimeMillis();
        Log.i(TAG, "---Local Time---" + (localEnd - localStart));

        if (end - start < localEnd - localStart) {
            SPUtils.getInstance(mContext).put("sp_remote_local", 0);
        } else {
            SPUtils.getInstance(mContext).put("sp_remote_local", 1);
        }
    }

    private void releaseTenSecond() {
        if (mTenSecondH != null && tenSecondRunnable != null) {
            mTenSecondH.removeCallbacks(tenSecondRunnable);
        }
    }

    private void releaseHour() {
        if (mHourH != null && hourRunnable != null) {
            mHourH.removeCallbacks(hourRunnable);
        }
    }

    public void test() {
        remoteOrLocal();
    }

    /**
     * Loads the detector from the app's assets and then the Predictor model; the logged time
     * covers only the detector load.
     */
    private void init() {
        if (!init.get()) {
            stringBuilder = new StringBuilder();
            yolov5ncnn = new YoloV5Ncnn();
            long start = System.currentTimeMillis();
            AssetManager mgr = mContext.getAssets();
            yolov5ncnn.Init(mgr);
            long end = System.currentTimeMillis();
            initPaddle();
            registerStatus.set(0);
            Log.i(TAG, "SDK init:" + (end - start));
            init.set(true);
        }
    }

    private void remoteOrLocal() {
        upload();
    }

    /**
     * Model and label paths are asset-relative, and the per-channel mean and std values are the
     * common ImageNet normalization. The load result is only logged, so predictor is assigned even
     * if loading failed, and runLocalModel checks only for null.
     */
    private void initPaddle() {
        predictor = new Predictor();
        String modelPath = "models/ocr_v2_for_cpu";
        String labelPath = "labels/ppocr_keys_v1.txt";
        int cpuThreadNum = 4;
        String cpuPowerModel = "LITE_POWER_HIGH";
        String pixelFormat = "BGR";
        long[] targetSize = new long[]{1, 3, 960};
        float[] imageMeanValue = new float[]{0.485f, 0.456f, 0.406f};
        float[] imageSTDValue = new float[]{0.229f, 0.224f, 0.225f};
        float scoreThreshold = 0.1f;
        boolean isLoaded = predictor.init(mContext,
                modelPath, labelPath,
                cpuThreadNum, cpuPowerModel,
                pixelFormat,
                targetSize, imageMeanValue, imageSTDValue,
                scoreThreshold);
        Log.d(TAG, "initPaddle: " + isLoaded);
    }

    /**
     * Shrinks the frame by integer division by the configured scale before detection. With scale
     * 2, a 960x1280 frame becomes 480x640; scale 1 keeps the original size.
     */
    public Box[] detect(Bitmap bitmap, Double barcodeW, Double barcodeH, int angle) {
        int scale = mConfig.getScale();
        Bitmap bitmapScale = BitmapUtils.scale(bitmap, bitmap.getWidth() / scale, bitmap.getHeight() / scale, false);
        return yolov5ncnn.detect(bitmapScale, barcodeW, barcodeH, angle);
    }

    /**
     * Runs the detector on the full-size bitmap with its second argument false. The boxes it
     * returns carry a label, a probability, an angle and four corner points used throughout this
     * class.
     */
    public YoloV5Ncnn.Obj[] detectAngle(Bitmap bitmap) {
        return yolov5ncnn.Detect(bitmap, false);
    }

    /**
     * Returns null on any exception, including the OcrException thrown when nothing is detected.
     * It always recycles the input bitmap in finally, so callers must not use that bitmap
     * afterwards.
     */
    public OcrResults readAll(Bitmap bitmap) {
        try {
            // Clears the per-call fields but not the static barcodeResult.
            statusReset();

            long start = System.currentTimeMillis();
            long step1Start = System.currentTimeMillis();
            YoloV5Ncnn.Obj[] objects = detectAngle(bitmap);
            stringBuilder.append("Step Angle  ").append(System.currentTimeMillis() - step1Start).append("\n");
            if (objects == null || objects.length == 0) {
                throw new OcrException(1000001, "YL STEP1 NULL");
            }
            List<YoloV5Ncnn.Obj> address = new ArrayList<>();
            List<YoloV5Ncnn.Obj> shou = new ArrayList<>();
            List<YoloV5Ncnn.Obj> sheet = new ArrayList<>();
            // 清洗数据、分成三部分
            for (YoloV5Ncnn.Obj obj : objects) {
                String label = obj.label;
                if ("address".equals(label)) {
                    address.add(obj);
                } else if ("shou".equals(label)) {
                    shou.add(obj);
                } else if ("sheet".equals(label)) {
                    sheet.add(obj);
                }
            }
            /** 逻辑
             *  1、shou不为空，取置信度最高的shou的坐标
             *  2、address只有一个，直接选用
             *  3、address两个，有shou时选离shou最近的address，否则选面积最大的address
             *  4、address三个以上，取置信度前两名，再按第3步选择
             */
            // step2、check shou
            double shouX = -1;
            double shouY = -1;
            // -1 means no shou box was found; a null top entry yields 0,0, which still counts as
            // found. The descending-probability sort puts the most confident box at index 0.
            Collections.sort(shou, sortProbDes());
            if (!shou.isEmpty()) {
                YoloV5Ncnn.Obj shouObj = shou.get(0);
                if (shouObj != null) {
                    shouX = shouObj.x;
                    shouY = shouObj.y;
                } else {
                    shouX = 0;
                    shouY = 0;
                }
            }

            // step3、check address
            Collections.sort(address, sortProbDes());
            // The address list is already in probability order, so when corner distances tie,
            // sortAddressDistance keeps the more confident box.
            if (!address.isEmpty()) {
                switch (address.size()) {
                    case 1:
                        shouAddress = address.get(0);
                        break;
                    case 2:
                        if (shouX != -1 && shouY != -1) {
                            YoloV5Ncnn.Obj addressObj = sortAddressDistance(address, shouX, shouY);
                            if (addressObj != null) {
                                shouAddress = addressObj;
                            }
                        } else {
                            Collections.sort(address, sortAreaDes());
                            shouAddress = address.get(0);
                        }
                        break;
                    default:
                        List<YoloV5Ncnn.Obj> addressList = new ArrayList<>();
                        addressList.add(address.get(0));
                        addressList.add(address.get(1));
                        if (shouX != -1 && shouY != -1) {
                            YoloV5Ncnn.Obj addressObj = sortAddressDistance(addressList, shouX, shouY);
                            if (addressObj != null) {
                                shouAddress = addressObj;
                            }
                        } else {
                            Collections.sort(addressList, sortAreaDes());
                            shouAddress = addressList.get(0);
                        }
                        break;
                }
            }

            // step4、check sheet
            // sheet选取角度与shouAddress更近的，如果角度相等，选择面积最大值
            Collections.sort(sheet, sortProbDes());
            if (!sheet.isEmpty()) {
                // Without an address box there is no angle to compare against, so the switch is
                // forced to case 1 and the most confident sheet is used whatever the count.
                switch (shouAddress == null ? 1 : sheet.size()) {
                    case 1:
                        uploadSheet = sheet.get(0);
                        break;
                    case 2:
                        // Sorts so the sheet whose angle is closest to the address comes first. If
                        // both sheets are within 10 degrees of the address, angle does not decide
                        // and area does instead. Example: with the address at 90, sheets at 85 and
                        // 95 are both within range, so the larger one wins; sheets at 85 and 130
                        // keep the one at 85.
                        Collections.sort(sheet, sortAngleAsc(shouAddress.angle));
                        if (Math.abs(sheet.get(0).angle - shouAddress.angle) < 10
                                && Math.abs(sheet.get(1).angle - shouAddress.angle) < 10) {
                            Log.e(TAG, "sheet: 平行");
                            Collections.sort(sheet, sortAreaDes());
                        }
                        uploadSheet = sheet.get(0);
                        break;
                    default:
                        // Only the two most confident sheets compete, and then the same
                        // angle-then-area rule as the two-sheet case applies.
                        Collections.sort(sheet, sortProbDes());
                        List<YoloV5Ncnn.Obj> sheetList = new ArrayList<>();
                        sheetList.add(sheet.get(0));
                        sheetList.add(sheet.get(1));
                        Collections.sort(sheetList, sortAngleAsc(shouAddress.angle));

                        // 两个面单平行
                        if (Math.abs(sheetList.get(0).angle - shouAddress.angle) < 10
                                && Math.abs(sheetList.get(1).angle - shouAddress.angle) < 10) {
                            Log.e(TAG, "newSheet: 平行");
                            Collections.sort(sheetList, sortAreaDes());
                        }
                        uploadSheet = sheetList.get(0);
                        break;
                }
            }
            // 逐个面单识别条码，识别到即停止
            for (YoloV5Ncnn.Obj sh : sheet) {
                // Tries the sheets in the list's current order, which the selection above may have
                // re-sorted. If barcodeResult is already set from an earlier call, no decoding
                // happens at all.
                if (barcodeResult == null || TextUtils.isEmpty(barcodeResult)) {
                    calculatePointsBarcode(sh, bitmap);
                } else {
                    break;
                }
            }

            // The sheet crop for the online request is produced only when no barcode is known yet;
            // otherwise sheetBase64 stays empty from statusReset.
            if ((barcodeResult == null || TextUtils.isEmpty(barcodeResult)) && uploadSheet != null) {
                sheetBase64 = yoloObjToBase64(uploadSheet, bitmap);
            }
            // This call may block for up to two seconds waiting for the online reply, so the name,
            // phone and address read below come from that reply when it arrives in time.
            if (shouAddress != null) {
                calculatePointsAddress(shouAddress, bitmap);
            }

            long end = System.currentTimeMillis();
            stringBuilder.append("Total  ").append(end - start).append("\n");
            Log.d(TAG, "readAll: 返回");
            OcrResults ocrResults = new OcrResults();
            ocrResults.setOcrLogInfo(stringBuilder.toString());
            ocrResults.setBarCode(barcodeResult);
            ocrResults.setOcrName(ocrName);
            ocrResults.setOcrPhone(ocrPhone);
            ocrResults.setOcrAddress(ocrAddress);
            return ocrResults;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return null;
    }

    /**
     * Scores each of the first two boxes by its corner nearest the shou point and returns the box
     * with the smaller score, with ties going to the first box. With fewer than two boxes it
     * returns null.
     */
    private YoloV5Ncnn.Obj sortAddressDistance(List<YoloV5Ncnn.Obj> sortObj, double shouX, double shouY) {
        if (sortObj.size() < 2) {
            return null;
        }
        List<Double> firstList = new ArrayList<>();
        YoloV5Ncnn.Obj firstAddress = sortObj.get(0);
        firstList.add(OcrCalculateUtil.getDistance(shouX, shouY, firstAddress.x0_new, firstAddress.y0_new));
        firstList.add(OcrCalculateUtil.getDistance(shouX, shouY, firstAddress.x1_new, firstAddress.y1_new));
        firstList.add(OcrCalculateUtil.getDistance(shouX, shouY, firstAddress.x2_new, firstAddress.y2_new));
        firstList.add(OcrCalculateUtil.getDistance(shouX, shouY, firstAddress.x3_new, firstAddress.y3_new));

        Collections.sort(firstList, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return ((int) (o1 - o2));
            }
        });
        // After the ascending sort, index 0 holds the nearest corner distance.
        Double firstDis = firstList.get(0);
        List<Double> secondList = new ArrayList<>();
        YoloV5Ncnn.Obj secondAddress = sortObj.get(1);
        secondList.add(OcrCalculateUtil.getDistance(shouX, shouY, secondAddress.x0_new, secondAddress.y0_new));
        secondList.add(OcrCalculateUtil.getDistance(shouX, shouY, secondAddress.x1_new, secondAddress.y1_new));
        secondList.add(OcrCalculateUtil.getDistance(shouX, shouY, secondAddress.x2_new, secondAddress.y2_new));
        secondList.add(OcrCalculateUtil.getDistance(shouX, shouY, secondAddress.x3_new, secondAddress.y3_new));
        Collections.sort(secondList, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return ((int) (o1 - o2));
            }
        });
        Double secondDis = secondList.get(0);
        if (firstDis <= secondDis) {
            return firstAddress;
        } else {
            return secondAddress;
        }
    }

    private Comparator<YoloV5Ncnn.Obj> sortProbDes() {
        return new Comparator<YoloV5Ncnn.Obj>() {
            public int compare(YoloV5Ncnn.Obj o1, YoloV5Ncnn.Obj o2) { // 由大到小
                return Double.compare(o2.prob, o1.prob);
            }
        };
    }

    /**
     * Sorts by descending area, with width times height truncated to int before comparing; areas
     * of 100.2 and 100.9 therefore compare equal.
     */
    private Comparator<YoloV5Ncnn.Obj> sortAreaDes() {
        return new Comparator<YoloV5Ncnn.Obj>() {
            public int compare(YoloV5Ncnn.Obj o1, YoloV5Ncnn.Obj o2) {// 由大到小
                int areaO1 = (int) (o1.w * o1.h);
                int areaO2 = (int) (o2.w * o2.h);
                int cha = areaO2 - areaO1;
                if (cha > 0) {
                    return 1;
                } else if (cha < 0) {
                    return -1;
                }
                return 0;
            }
        };
    }

    /**
     * Orders boxes by their absolute angle difference from the address angle, each difference
     * truncated to int. Example: with the address at 30, sheets at 35.9 and 24.5 give 5 and 5, so
     * they tie and the stable sort keeps their earlier order.
     */
    private Comparator<YoloV5Ncnn.Obj> sortAngleAsc(float addressA) {
        return new Comparator<YoloV5Ncnn.Obj>() {
            @Override
            public int compare(YoloV5Ncnn.Obj o1, YoloV5Ncnn.Obj o2) {// 与地址角度差由小到大
                float angleO1 = o1.angle;
                float angleO2 = o2.angle;
                int cha = (int) Math.abs(angleO1 - addressA) - (int) Math.abs(angleO2 - addressA);
                if (cha > 0) {
                    return 1;
                } else if (cha < 0) {
                    return -1;
                }
                return 0;
            }
        };
    }

    /**
     * Centroid x of the last address box that moved by more than 15 px. An online request needs
     * two frames in a row with a similar centroid.
     */
    private float lastCenterX = 0;

    /**
     * Only address boxes with a probability above 0.7 are sent for online recognition.
     */
    private void calculatePointsAddress(YoloV5Ncnn.Obj obj, Bitmap bitmap) {
        List<BoxPoint> boxPoints = new ArrayList<>();
        float x0 = obj.x0_new;
        float x1 = obj.x1_new;
        float x2 = obj.x2_new;
        float x3 = obj.x3_new;
        float y0 = obj.y0_new;
        float y1 = obj.y1_new;
        float y2 = obj.y2_new;
        float y3 = obj.y3_new;
        boxPoints.add(new BoxPoint((int) x0, (int) y0));
        boxPoints.add(new BoxPoint((int) x1, (int) y1));
        boxPoints.add(new BoxPoint((int) x2, (int) y2));
        boxPoints.add(new BoxPoint((int) x3, (int) y3));

        if (obj.prob > 0.7
                && "address".equals(obj.label)) {
            List<PointF> pointFS = new ArrayList<>();
            pointFS.add(new PointF(x0, y0));
            pointFS.add(new PointF(x1, y1));
            pointFS.add(new PointF(x2, y2));
            pointFS.add(new PointF(x3, y3));
            PointF pointF = OcrCalculateUtil.getCenterOfGravityPoint(pointFS);
            Log.d(TAG, "四个点 center: " + pointF.x + "---" + pointF.y);
            // If the centroid moved more than 15 px from the stored value, the new position is
            // stored and this frame is skipped. Example: with 0 stored, a centroid at 400 skips
            // the frame and stores 400; a next centroid at 410 differs by 10, so the request goes
            // ahead and the stored value stays 400.
            if (Math.abs(lastCenterX - pointF.x) > 15) {
                lastCenterX = pointF.x;
                Log.e(TAG, "不稳定 return");
                return;
            }
            // 裁剪地址区域
            long start = System.currentTimeMillis();
            Bitmap addressBitmap = pointToBitmap(boxPoints, bitmap, obj);
            Log.e(TAG, "---pointToAddressBitmap---" + (System.currentTimeMillis() - start));
            if (addressBitmap != null) {
                String base64 = BitmapUtils.bitmapToBase64(addressBitmap);
                // The crop is recycled right after encoding, since only its base64 form is needed.
                if (!addressBitmap.isRecycled()) {
                    addressBitmap.recycle();
                }
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // Published before the request starts, so the callback, which compares against
                // this field, recognizes this latch as current.
                pendingLatch = countDownLatch;
                Log.d(TAG, "CountDownLatch Wait");
                // 处理请求，不管成功和失败都要释放锁
                onlineOcr(base64, sheetBase64, countDownLatch);
                // The boolean returned by await is ignored, so a timeout simply goes on with
                // whatever fields the callback had set by then.
                try {
                    // 等待在线识别结果，最多2秒
                    countDownLatch.await(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Clearing the field under the callback's lock means a reply arriving after the
                // timeout finds a different latch and changes nothing.
                synchronized (this) {
                    pendingLatch = null;
                }
                Log.d(TAG, "CountDownLatch Wait End");
            } else {
                Log.e(TAG, "rotate: null");
            }
        }
    }

    /**
     * Boxes with a probability under 0.3 are skipped. Otherwise the crop is decoded and the result
     * replaces barcodeResult, whatever it is; the caller's loop moves on to the next sheet while
     * that value is null or empty.
     */
    private void calculatePointsBarcode(YoloV5Ncnn.Obj obj, Bitmap bitmap) {
        List<BoxPoint> boxPoints = new ArrayList<>();
        float x0 = obj.x0_new;
        float x1 = obj.x1_new;
        float x2 = obj.x2_new;
        float x3 = obj.x3_new;
        float y0 = obj.y0_new;
        float y1 = obj.y1_new;
        float y2 = obj.y2_new;
        float y3 = obj.y3_new;
        boxPoints.add(new BoxPoint((int) x0, (int) y0));
        boxPoints.add(new BoxPoint((int) x1, (int) y1));
        boxPoints.add(new BoxPoint((int) x2, (int) y2));
        boxPoints.add(new BoxPoint((int) x3, (int) y3));

        if (obj.prob < 0.3) {
            return;
        }
        // 裁剪面单区域
        Bitmap sheetBitmap = pointToBitmap(boxPoints, bitmap, obj);
        if (sheetBitmap != null) {
            barcodeResult = QRUtils.getInstance().decodeBarcode(sheetBitmap);
            if (!sheetBitmap.isRecycled()) {
                sheetBitmap.recycle();
            }
        } else {
            Log.e(TAG, "rotate: null");
        }
    }

    /**
     * Returns the base64 of the cropped region, or an empty string when cropping failed.
     */
    private String yoloObjToBase64(YoloV5Ncnn.Obj obj, Bitmap bitmap) {
        List<BoxPoint> boxPoints = new ArrayList<>();
        float x0 = obj.x0_new;
        float x1 = obj.x1_new;
        float x2 = obj.x2_new;
        float x3 = obj.x3_new;
        float y0 = obj.y0_new;
        float y1 = obj.y1_new;
        float y2 = obj.y2_new;
        float y3 = obj.y3_new;
        boxPoints.add(new BoxPoint((int) x0, (int) y0));
        boxPoints.add(new BoxPoint((int) x1, (int) y1));
        boxPoints.add(new BoxPoint((int) x2, (int) y2));
        boxPoints.add(new BoxPoint((int) x3, (int) y3));

        // 裁剪目标区域
        Bitmap bitmap1 = pointToBitmap(boxPoints, bitmap, obj);
        if (bitmap1 != null) {
            String base64 = BitmapUtils.bitmapToBase64(bitmap1);
            if (!bitmap1.isRecycled()) {
                bitmap1.recycle();
            }
            return base64;
        }
        return "";
    }

    /**
     * Runs the Predictor on the whole bitmap. When it yields text that does not contain a fixed
     * marker string, the text is parsed into name, phone and address. The elapsed time is appended
     * to the shared log.
     */
    public void runLocalModel(Bitmap bitmap) {
        Log.d(TAG, "runLocalModel: 本地模式");
        long start = System.currentTimeMillis();
        if (predictor != null) {
            predictor.setInputImage(bitmap);
            if (predictor.runModel() != null) {
                paddleOcrResult = predictor.outputResult();
                if (paddleOcrResult != null && !TextUtils.isEmpty(paddleOcrResult) && !paddleOcrResult.contains("王芳")) {
                    regOcrResult(paddleOcrResult);
                }
            }
        }
        long end = System.currentTimeMillis();
        stringBuilder.append("Paddle Time  ").append(end - start).append("\n");
    }

    /**
     * Removes all whitespace, finds a phone number, and splits the text around it: the part before
     * becomes the name and the part after becomes the address. Example: "Ann 13900000000 Road 5"
     * becomes "Ann13900000000Road5", and if the regex returns that number the name is "Ann" and
     * the address "Road5". Any exception is swallowed.
     */
    private void regOcrResult(String ocrResult) {
        try {
            // The pattern also matches the empty string at every position, which replaces nothing,
            // so the net effect is to delete every whitespace character.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(ocrResult.trim());
            String formatStr = m.replaceAll("");
            ocrPhone = "";
            // Text containing four asterisks is treated as holding a masked number. Its asterisks
            // are escaped before split, because split takes a regular expression in which a bare
            // asterisk is a quantifier.
            if (formatStr.contains("****")) {
                List<String> phoneList = OcrRegUtils.getPrivateTels(formatStr);
                Log.d("正则手机号:", phoneList.toString());
                if (phoneList.size() == 0) {
                    putErrorResult();
                } else {
                    ocrPhone = phoneList.get(0);
                    String[] split = formatStr.split(ocrPhone.replace("*", "\\*"));
                    // split drops trailing empty strings, so a phone number at the very end, as in
                    // "Ann13900000000", yields one part. In that case name and address keep their
                    // earlier values, but success is still reported.
                    if (split.length >= 2) {
                        Log.d("格式化结果:", formatStr + "---" + ocrPhone + "---" + split[0] + "---" + split[1]);
                        ocrName = split[0];
                        ocrAddress = split[1];
                    }
                    putSuccessResult();

                }
            } else {
                List<String> phoneList = OcrRegUtils.getPhoneNum(formatStr);
                Log.d("正则手机号:", phoneList.toString());
                if (phoneList.size() == 0) {
                    putErrorResult();
                } else {
                    ocrPhone = phoneList.get(0);
                    String[] split = formatStr.split(ocrPhone);
                    if (split.length >= 2) {
                        Log.d("格式化结果:", formatStr + "---" + ocrPhone + "---" + split[0] + "---" + split[1]);
                        ocrName = split[0];
                        ocrAddress = split[1];
                    }
                    putSuccessResult();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the current fields to the listener manager, mapping a null barcode to "".
     */
    private void putSuccessResult() {
        OcrResults ocrResults = new OcrResults();
        ocrResults.setBarCode(barcodeResult == null ? "" : barcodeResult);
        ocrResults.setOcrName(ocrName);
        ocrResults.setOcrPhone(ocrPhone);
        ocrResults.setOcrAddress(ocrAddress);

        OcrListenerManager.getInstance(mContext).updateData(ocrResults);
    }

    /**
     * Same as putSuccessResult but with an empty name, phone and address, keeping any known
     * barcode.
     */
    private void putErrorResult() {
        OcrResults ocrResults = new OcrResults();
        ocrResults.setBarCode(barcodeResult == null ? "" : barcodeResult);
        ocrResults.setOcrName("");
        ocrResults.setOcrPhone("");
        ocrResults.setOcrAddress("");

        OcrListenerManager.getInstance(mContext).updateData(ocrResults);
    }

    /**
     * Crops an oriented box out of original. It rotates the whole image so the box becomes
     * axis-aligned, then cuts out the box's bounds plus a label-dependent margin. It returns null
     * if anything throws.
     */
    public Bitmap pointToBitmap(List<BoxPoint> points, Bitmap original, YoloV5Ncnn.Obj obj) {
        Bitmap clip = null;
        try {
            int angle = (int) obj.angle;
            String label = obj.label;
            float minX = 0;// 底图新的左上角，这里设置为0 0
            float minY = 0;
            float maxX = original.getWidth() + minX;
            float maxY = original.getHeight() + minY;
            double oCenterX = (maxX - minX) / 2f + minX;
            double oCenterY = (maxY - minY) / 2f + minY;
            int oAngle = angle;
            // Maps angles up to 90 to 360 minus the angle, up to 180 to 180 minus it, and anything
            // larger to 0; for example 30 gives 330, 120 gives 60 and 200 gives 0. The same
            // mapping is repeated below for the pixels and must stay identical so that the corners
            // and the image rotate alike.
            if (oAngle <= 90) {
                oAngle = 360 - oAngle;
            } else if (oAngle <= 180) {
                oAngle = 180 - oAngle;
            } else {
                oAngle = 0;
            }
            // 将四个顶点的坐标进行旋转之后的坐标确认
            List<PointF> rotatelist = new ArrayList<>();
            for (BoxPoint point : points) {
                double x = point.x + minX;
                double y = point.y + minY;
                // Rotates each corner about the image centre by oAngle.
                PointF smartPoint = OcrCalculateUtil.get_point_coordinate(oCenterX, oCenterY, x, y, oAngle, 0, 0, (float) 0.1);
                Log.i(TAG, "coordinate: " + smartPoint.x + "---" + smartPoint.y);
                rotatelist.add(smartPoint);
            }
            // 创建框选的矩形区域
            Path path = new Path();
            path.moveTo(rotatelist.get(0).x, rotatelist.get(0).y);
            path.lineTo(rotatelist.get(1).x, rotatelist.get(1).y);
            path.lineTo(rotatelist.get(2).x, rotatelist.get(2).y);
            path.lineTo(rotatelist.get(3).x, rotatelist.get(3).y);
            // 形成闭合区域
            path.close();
            RectF rectF = new RectF();
            path.computeBounds(rectF, true);
            // Margins: address boxes grow 30 px left and right and 20 px top and bottom, sheets 30
            // and 60, and other labels only 10 px top and bottom.
            if ("address".equals(label)) {
                rectF = new RectF(rectF.left - 30, rectF.top - 20, rectF.right + 30, rectF.bottom + 20);
            } else if ("sheet".equals(label)) { // 面单
                rectF = new RectF(rectF.left - 30, rectF.top - 60, rectF.right + 30, rectF.bottom + 60);
            } else {
                rectF = new RectF(rectF.left, rectF.top - 10, rectF.right, rectF.bottom + 10);
            }
            // Square canvas 1.5 times the longer side, for example 1920x1920 for 960x1280. This
            // exceeds the image diagonal (1600 there), so any rotation of the image fits.
            Bitmap newBitmap = Bitmap.createBitmap((int) (Math.max(original.getWidth(), original.getHeight()) * 1.5),
                    (int) (Math.max(original.getWidth(), original.getHeight()) * 1.5),
                    Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas(newBitmap);
            Paint paint = new Paint();
            Matrix LeftTopMatrix = new Matrix();
            int rotateAngle = angle;
            if (rotateAngle <= 90) {
                rotateAngle = 360 - rotateAngle;
            } else if (rotateAngle <= 180) {
                rotateAngle = 180 - rotateAngle;
            } else {
                rotateAngle = 0;
            }
            Bitmap bitmap = BitmapUtils.rotate(original, rotateAngle, original.getWidth() / 2f, original.getHeight() / 2f, false);
            // Shifts the rotated bitmap up and left by half of how much it exceeds the original,
            // so its midpoint lands on the original's midpoint, the same centre used for the
            // corners.
            LeftTopMatrix.setTranslate(-((bitmap.getWidth() - original.getWidth()) / 2), -((bitmap.getHeight() - original.getHeight()) / 2));
            // 创建旋转后的第一张底片
            newCanvas.drawBitmap(bitmap, LeftTopMatrix, paint);
            // 外扩区域
            rectF.intersect(0, 0, newBitmap.getWidth(), newBitmap.getHeight());
            // The rectangle is first clamped to the canvas; left and top are then taken as
            // absolute values, and width and height are truncated to int.
            clip = BitmapUtils.clip(newBitmap
                    , (int) Math.abs(rectF.left)
                    , (int) Math.abs(rectF.top)
                    , (int) rectF.width()
                    , (int) rectF.height()
                    , true);
            return clip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clip;
    }

    /**
     * Clears per-call state only; barcodeResult is deliberately left alone here.
     */
    private void statusReset() {
        stringBuilder = new StringBuilder();
        uploadSheet = null;
        shouAddress = null;
        sheetBase64 = "";
        paddleOcrResult = "";
        ocrName = "";
        ocrPhone = "";
        ocrAddress = "";
    }

    /**
     * Clears the per-call state and the static barcode, so the next readAll decodes a barcode
     * again; the models and the scheduled loops are left as they are.
     */
    public void release() {
        try {
            statusReset();
            barcodeResult = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Detects labeled regions in an image, crops them, and reads text and barcodes from the crops. A
 * YoloV5Ncnn detector finds boxes labeled address, shou, sheet and three; the chosen boxes are
 * cropped upright and encoded as base64, and a Paddle Lite predictor reads the address crop into
 * name, phone and address through AddressReg. OcrCoreV2 is a lazily created singleton whose
 * constructor loads the detector and predictor only above API level N, while the ML Kit, zxing-cpp
 * and Honeywell barcode decoders are set up on every device. A Socket.IO path sends images to a
 * server and blocks the caller for up to five seconds, while its listener writes the reply into
 * the shared ocrName, ocrPhone, ocrAddress and ocrThreeCode fields, which the caller then reads.
 * initSocket must create the socket before either socket decode method runs, and decodeBmp and
 * decodeBitmap recycle the bitmap they are given.
 */
package android.ocr.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.ocr.OcrResults;
import android.ocr.utils.AddressReg;
import android.ocr.utils.BitmapUtils;
import android.ocr.utils.OcrCalculateUtil;
import android.ocr.utils.OcrRegUtils;
import android.ocr.utils.QRUtils;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.paddle.lite.demo.ocr.OcrResultModel;
import com.baidu.paddle.lite.demo.ocr.PPOcrResult;
import com.baidu.paddle.lite.demo.ocr.Predictor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.honeywell.barcode.HWDecodeResult;
import com.honeywell.barcode.HwExposeManage;
import com.honeywell.barcode.RegisterCallback;
import com.xintian.utils.RegexUtils;

import de.markusfisch.android.zxingcpp.ZxingCpp;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Only isRunning guards concurrent use, and only inside decodeBitmap; the other methods share the
 * detector, predictor, socket and result fields without locking.
 */
public class OcrCoreV2 {
    private final String phone_number = "166****0000";
    private final String TAG = "OcrCoreV2:";

    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static OcrCoreV2 singleton;

    private final Context mContext;
    /**
     * Created only by initModel, which the constructor calls only above API level N; on lower
     * levels it stays null, so detectAngle throws NullPointerException there.
     */
    private YoloV5Ncnn yolov5ncnn;

    /**
     * Null until initSocket runs, and replaced by socketConnect each time a new connection is
     * made.
     */
    private Socket socket;
    /**
     * Makes initModel a one-time load; it is set only after both the detector and the predictor
     * have been initialized.
     */
    private AtomicBoolean init = new AtomicBoolean(false);



    /**
     * Busy flag for decodeBitmap: a second caller that arrives while a decode is in progress gets
     * an empty OcrDecodeImage immediately instead of waiting.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    /**
     * Read by initPaddle to choose between local recognition, a timed benchmark, or online mode.
     */
    private final DetectType mDetectType;
    /**
     * HIGH when the constructor loaded the models (API above N), LOW otherwise.
     */
    private final OcrType mOcrType;

    /**
     * Constructed eagerly but loaded only by initPaddle; ppOcrRun reloads it whenever it is not
     * loaded.
     */
    private Predictor predictor = new Predictor();
    /**
     * true means address text is recognized on the device; when false, decodeAddress skips
     * recognition and returns an empty result of type 0.
     */
    private boolean localOrOnline = true;

    /**
     * Built in lowInit to accept only Code 128, so decodeBarcodeByG ignores every other symbology.
     */
    private BarcodeScanner barcodeScanner;

    private ZxingCpp.ReaderOptions readerOptions;

    /**
     * Honeywell decoder; isHwAlive records whether its init callback reported it valid, and
     * decodeBarcodeAutoToggle uses it only when that flag is true.
     */
    private HwExposeManage hwDecodeHelper;
    private boolean isHwAlive = false;

    /**
     * Gates every showToast call in this class.
     */
    private boolean isTCPDebug = false;

    private static final String SDK_ENTITLEMENT_ID = "YOUR_SDK_ENTITLEMENT_ID";

    /**
     * Every device runs lowInit, so barcode decoding works even when the models are never loaded.
     */
    private OcrCoreV2(Context context, OcrFunc ocrFunc, DetectType detectType) {
        this.mContext = context;
        this.mDetectType = detectType;
        // N is API level 24, so only API 25 and later load the detection and recognition models at
        // construction.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            mOcrType = OcrType.HIGH;
            initModel(ocrFunc);
        } else {
            mOcrType = OcrType.LOW;
        }
        lowInit();
    }

    /**
     * Sets up the three barcode paths: ML Kit for decodeBarcodeByG, the Honeywell helper for
     * decodeBarcodeHw, and zxing-cpp options for decodeByZxing.
     */
    private void lowInit() {
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_CODE_128)
                .build();
        barcodeScanner = BarcodeScanning.getClient(options);

        hwDecodeHelper = HwExposeManage.getInstance(mContext);
        // isHwAlive changes only when this callback runs; until then decodeBarcodeAutoToggle
        // decodes with zxing-cpp alone.
        hwDecodeHelper.init(new RegisterCallback() {
            @Override
            public void onResult(boolean isValid) {
                isHwAlive = isValid;
                Log.d(TAG, "HW INIT OnResult: " + isHwAlive);
            }
        });

        initZCode();
    }

    /**
     * Only the first call's ocrFunc and detectType take effect; later calls return the existing
     * instance whatever arguments they pass.
     */
    public static OcrCoreV2 getInstance(Context context, OcrFunc ocrFunc, DetectType detectType) {
        if (singleton == null) {
            synchronized (OcrCoreV2.class) {
                if (singleton == null) {
                    singleton = new OcrCoreV2(context, ocrFunc, detectType);
                }
            }
        }
        return singleton;
    }

    /**
     * The listeners registered here only log; request replies are handled by the once-listeners
     * that each socket decode method attaches.
     */
    public void initSocket(String url) {
        Log.d(TAG, "---InitSocket---");
        if (isTCPDebug) {
            showToast("---init Socket---");
        }
        try {
            // A socket that exists but is not connected is replaced, not reconnected, so each
            // retry creates a new Socket instance.
            if (socket != null && socket.connected()) {
                return;
            }
            if (isTCPDebug) {
                showToast("start connect socket:" + url);
            }
            // socketConnect catches its own exceptions, so a URL that IO.socket rejects leaves
            // socket as it was, which may still be null.
            socketConnect(url);
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "---Socket EVENT_CONNECT---");
                    if (isTCPDebug) {
                        showToast("---Socket EVENT_CONNECT---");
                    }
                }
            });
            socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e(TAG, "---Socket EVENT_DISCONNECT---");
                    if (isTCPDebug) {
                        showToast("---Socket EVENT_DISCONNECT---");
                    }
                }
            });
            socket.on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e(TAG, "---Socket EVENT_CONNECT_ERROR---");
                    if (isTCPDebug) {
                        showToast("---Socket EVENT_CONNECT_ERROR---");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new socket is created before the old one is disconnected, so a URL that IO.socket
     * rejects leaves the existing socket untouched.
     */
    private void socketConnect(String url) {
        try {
            Log.d(TAG, "socketConnect: " + url);
            Socket newSocket = IO.socket(url);
            socketDisconnect();
            socket = newSocket;
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void socketDisconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * False both before initSocket has run and after the connection drops.
     */
    public boolean socketIsConnected() {
        if (socket != null) {
            return socket.connected();
        }
        return false;
    }

    public Socket getSocket() {
        return socket;
    }

    /**
     * Reports the local or online decision made in initPaddle; true is the default when that
     * decision has not run.
     */
    public boolean isLocal() {
        return localOrOnline;
    }

    /**
     * Written by the socket reply listeners on the socket's thread and read by the waiting caller
     * after the latch; ocrReset clears them, and otherwise they keep their values between calls.
     */
    private String ocrName = "", ocrPhone = "", ocrAddress = "", ocrThreeCode = "";

    /**
     * Only POST and SORTING trigger a model load; any other OcrFunc leaves the detector
     * constructed but uninitialized. The logged time covers the detector load only, not
     * initPaddle.
     */
    private void initModel(OcrFunc ocrFunc) {
        if (!init.get()) {
            yolov5ncnn = new YoloV5Ncnn();
            long start = System.currentTimeMillis();
            if (OcrFunc.POST == ocrFunc) {
                yolov5ncnn.Init(mContext.getAssets());
            } else if (OcrFunc.SORTING == ocrFunc) {
                yolov5ncnn.InitSorting(mContext.getAssets());
            }
            long end = System.currentTimeMillis();
            initPaddle();
            Log.i(TAG, "SDK init:" + (end - start));
            init.set(true);
        }
    }

    /**
     * zxing-cpp is limited to EAN-13, EAN-8 and Code 128 and asked for at most one symbol per
     * read, which matches decodeByZxing reading only the first result.
     */
    private void initZCode() {
        Set<ZxingCpp.BarcodeFormat> formats = new HashSet<>();
        formats.add(ZxingCpp.BarcodeFormat.EAN_13);
        formats.add(ZxingCpp.BarcodeFormat.EAN_8);
        formats.add(ZxingCpp.BarcodeFormat.CODE_128);
        readerOptions = new ZxingCpp.ReaderOptions();
        readerOptions.setMaxNumberOfSymbols(1);
        readerOptions.setFormats(formats);
    }

    /**
     * Any loaded model is released first, so calling this again reloads the model and repeats the
     * local or online decision.
     */
    private void initPaddle() {
        if (predictor.isLoaded()) {
            predictor.releaseModel();
        }
        boolean loadSuccess = predictor.init(mContext, "models/ch_PP-OCRv2", "labels/ppocr_keys_v1.txt", 0
                , 1, "LITE_POWER_HIGH"
                , 960, 0.1f);
        // LOCAL always recognizes on the device, and any type other than LOCAL or LOCAL_OR_ONLINE
        // always goes online. LOCAL_OR_ONLINE benchmarks one recognition of the bundled test
        // image: an inference time of 180 keeps it local, while 250 (above 200) switches it
        // online.
        if (DetectType.LOCAL == mDetectType) {
            localOrOnline = true;
        } else if (DetectType.LOCAL_OR_ONLINE == mDetectType) {
            // If loading fails under LOCAL_OR_ONLINE, localOrOnline keeps its previous value,
            // which is true on the first load.
            if (loadSuccess) {
                Bitmap img = BitmapUtils.getBitmapFromAsset(mContext, "standard_test.jpg");
                PPOcrResult result = ppOcrRun(img);
                localOrOnline = !(result.getInferenceTime() > 200);
            }
        } else {
            localOrOnline = false;
        }
        Log.d(TAG, "localOrOnline: " + localOrOnline);
    }

    /**
     * Loads the predictor when it is not loaded, for example after releasePpOcr or on a LOW device
     * whose constructor skipped initModel; that load also reruns the local or online decision.
     */
    public PPOcrResult ppOcrRun(Bitmap bitmap) {
        if (predictor != null) {
            if (!predictor.isLoaded()) {
                initPaddle();
            }
            return predictor.runModel(bitmap);
        }
        return new PPOcrResult();
    }

    /**
     * The next ppOcrRun call reloads the model, so this only frees it until the next use.
     */
    public void releasePpOcr() {
        if (predictor != null) {
            predictor.releaseModel();
        }
    }

    /**
     * Passes the image straight to the detector; each returned Obj carries a label, a prob, an
     * angle, a center x and y, a size w and h, and four corner points.
     */
    public YoloV5Ncnn.Obj[] detectAngle(Bitmap bitmap, boolean rgb) {
        return yolov5ncnn.Detect(bitmap, rgb);
    }

    /**
     * Runs the full on-device path: detection and cropping through decodeBmp, then recognition of
     * the address crop, then field extraction. It returns null when the bitmap is null, nothing is
     * detected, no address crop exists, or the base64 cannot be decoded. decodeBmp recycles the
     * bitmap passed in, so the caller cannot reuse it.
     */
    public OcrResults detectBmp(Bitmap bitmap, boolean rgb) {
        if (bitmap != null) {
            OcrDecodeImage decodeImage = decodeBmp(bitmap, rgb);
            if (decodeImage == null) {
                return null;
            }
            String base64 = decodeImage.getShouAddressBase64();
            if (base64 == null) {
                return null;
            }
            Bitmap bmShouAddress = BitmapUtils.base64ToBitmap(base64);
            if (bmShouAddress == null) {
                return null;
            }
            Bitmap addressReplenish = BitmapUtils.addressReplenish(bmShouAddress);
            if (!bmShouAddress.isRecycled()) {
                bmShouAddress.recycle();
                bmShouAddress = null;
            }
            // The padded address image is recognized and recycled right away; only the PPOcrResult
            // is kept.
            PPOcrResult ppOcrResult = ppOcrRun(addressReplenish);
            if (addressReplenish != null && !addressReplenish.isRecycled()) {
                addressReplenish.recycle();
                addressReplenish = null;
            }
            List<OcrResultModel> results = ppOcrResult.getOcrResultModels();
            StringBuilder allResultStr = new StringBuilder();
            // Recognized lines containing 转 together with a digit (for example "转3") are dropped,
            // while a line with 转 and no digit is kept; the remaining labels are joined with no
            // separator.
            for (OcrResultModel item : results) {
                String label = item.getLabel();
                if (label != null && label.contains("转") && OcrRegUtils.containsDigit(label)) {
                    continue;
                }
                allResultStr.append(item.getLabel());
            }
            // Line breaks are removed before parsing; a key missing from the returned map sets
            // that field to null.
            Map<String, String> stringMap = AddressReg.zuhe(allResultStr.toString().replace("\r", "").replace("\n", ""));
            OcrResults ocrResults = new OcrResults();
            ocrResults.setOcrName(stringMap.get("name"));
            ocrResults.setOcrPhone(stringMap.get("phone"));
            ocrResults.setOcrAddress(stringMap.get("address"));
            ocrResults.setPrimitiveInfo(ppOcrResult.getPrimitiveInfo());
            ocrResults.setSortInfo(ppOcrResult.getSortInfo());
            return ocrResults;
        }
        return null;
    }

    /**
     * Runs detection, keeps boxes with prob above 0.5 that carry one of four labels, picks one
     * address box, up to two sheet boxes and the best three box, and crops each to base64. It
     * returns null when there are no detections or anything throws. Unlike decodeBitmap, it has no
     * busy gate and returns null rather than an empty object.
     */
    public OcrDecodeImage decodeBmp(Bitmap bitmap, boolean rgb) {
        try {
            List<YoloV5Ncnn.Obj> newSheetObj = new ArrayList<>();
            YoloV5Ncnn.Obj[] sorting = detectAngle(bitmap, rgb);
            if (sorting == null || sorting.length == 0) {
                return null;
            }
            List<YoloV5Ncnn.Obj> addressLs = new ArrayList<>();
            List<YoloV5Ncnn.Obj> shouLs = new ArrayList<>();
            List<YoloV5Ncnn.Obj> sheetLs = new ArrayList<>();
            List<YoloV5Ncnn.Obj> threeLs = new ArrayList<>();
            for (YoloV5Ncnn.Obj item : sorting) {
                // The threshold is strict, so a box with prob exactly 0.5 is dropped; labels other
                // than the four listed are ignored.
                if (item.prob > 0.5) {
                    String label = item.label;
                    if ("address".equals(label)) {
                        addressLs.add(item);
                    } else if ("shou".equals(label)) {
                        shouLs.add(item);
                    } else if ("sheet".equals(label)) {
                        sheetLs.add(item);
                    } else if ("three".equals(label)) {
                        threeLs.add(item);
                    }
                }
            }
            // After this sort, index 0 is the most confident three box, which is the only one
            // cropped.
            Collections.sort(threeLs, sortProbDes());
            // -1 marks that no shou box was found, which turns the address choice from
            // nearest-to-shou into largest-area.
            double shouX = -1, shouY = -1;
            Collections.sort(shouLs, sortProbDes());
            if (shouLs.size() > 0) {
                YoloV5Ncnn.Obj obj = shouLs.get(0);
                if (obj != null) {
                    shouX = obj.x;
                    shouY = obj.y;
                }
            }

            YoloV5Ncnn.Obj address = null;
            Collections.sort(addressLs, sortProbDes());
            // One address box is used as is. With two, the one whose nearest corner is closer to
            // the shou center wins, or the larger w times h when there is no shou. With three or
            // more, only the two most confident are compared; for probs 0.9, 0.8 and 0.7 the 0.7
            // box is never considered.
            if (addressLs.size() > 0) {
                int max = addressLs.size();
                switch (max) {
                    case 1:
                        address = addressLs.get(0);
                        break;
                    case 2:
                        if (shouX != -1 && shouY != -1) {
                            YoloV5Ncnn.Obj sortAddressObj = sortAddressDistance(addressLs, shouX, shouY);
                            // sortAddressDistance returns null only for lists shorter than two,
                            // and both lists passed here hold exactly two boxes, so address is
                            // always set in this case.
                            if (sortAddressObj != null) {
                                address = sortAddressObj;
                            }
                        } else {
                            Collections.sort(addressLs, sortAreaDes());
                            address = addressLs.get(0);
                        }
                        break;
                    default:
                        List<YoloV5Ncnn.Obj> tmpAddress = new ArrayList<>();
                        tmpAddress.add(addressLs.get(0));
                        tmpAddress.add(addressLs.get(1));
                        if (shouX != -1 && shouY != -1) {
                            YoloV5Ncnn.Obj sortAddressObj = sortAddressDistance(tmpAddress, shouX, shouY);
                            if (sortAddressObj != null) {
                                address = sortAddressObj;
                            }
                        } else {
                            Collections.sort(tmpAddress, sortAreaDes());
                            address = tmpAddress.get(0);
                        }
                        break;
                }
            }
            // One sheet box is used as is. With two or more, the two most confident are ordered by
            // how close their angle is to the address angle, unless both are within 10 of it, in
            // which case the larger area comes first. With no address box, two or more sheets
            // produce no sheet crops.
            Collections.sort(sheetLs, sortProbDes());
            if (sheetLs.size() > 0) {
                switch (sheetLs.size()) {
                    case 1:
                        newSheetObj = sheetLs;
                        break;
                    case 2:
                        if (address != null) {
                            // Example with an address angle of 90: sheets at 85 and 30 differ by 5
                            // and 60, so 85 comes first; sheets at 88 and 95 are both within 10,
                            // so they are reordered by area.
                            Collections.sort(sheetLs, sortAngleAsc(address.angle));
                            if (Math.abs(sheetLs.get(0).angle - address.angle) < 10 && Math.abs(sheetLs.get(1).angle - address.angle) < 10) {
                                Log.e(TAG, "sheet: 平行");
                                Collections.sort(sheetLs, sortAreaDes());
                            }
                            newSheetObj = sheetLs;
                        }
                        break;
                    default:
                        Collections.sort(sheetLs, sortProbDes());
                        List<YoloV5Ncnn.Obj> newSheet = new ArrayList<>();
                        newSheet.add(sheetLs.get(0));
                        newSheet.add(sheetLs.get(1));
                        if (address != null) {
                            Collections.sort(newSheet, sortAngleAsc(address.angle));
                            if (Math.abs(newSheet.get(0).angle - address.angle) < 10 && Math.abs(newSheet.get(1).angle - address.angle) < 10) {
                                Log.e(TAG, "newSheet: 平行");
                                Collections.sort(newSheet, sortAreaDes());
                            }
                            newSheetObj = newSheet;
                        }
                        break;
                }
            }
            OcrDecodeImage ocrDecodeImage = new OcrDecodeImage();

            List<String> sheetBase64Ls = new ArrayList<>();
            // A sheet whose crop fails is skipped, so the base64 list can be shorter than the
            // number of chosen sheets.
            for (YoloV5Ncnn.Obj item : newSheetObj) {
                Bitmap bmp = yoloObjToBitmap(item, bitmap);
                if (bmp != null) {
                    String base64 = BitmapUtils.bitmapToBase64(bmp);
                    sheetBase64Ls.add(base64);
                }
            }
            ocrDecodeImage.setSheetsBase64(sheetBase64Ls);

            if (address != null) {
                Bitmap bmp = yoloObjToBitmap(address, bitmap);
                if (bmp != null) {
                    String base64 = BitmapUtils.bitmapToBase64(bmp);
                    ocrDecodeImage.setShouAddressBase64(base64);
                    // The stored area is the crop's width times height, including the padding
                    // pointToBitmap adds around the box.
                    ocrDecodeImage.setAddressArea(bmp.getWidth() * bmp.getHeight());
                }
            }
            if (threeLs.size() > 0) {
                Bitmap bmp = yoloObjToBitmap(threeLs.get(0), bitmap);
                if (bmp != null) {
                    String base64 = BitmapUtils.bitmapToBase64(bmp);
                    ocrDecodeImage.setThreeBase64(base64);
                }
            }
            return ocrDecodeImage;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, after the crops have been made, so the input bitmap is always
            // recycled here and the caller must not draw it again.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        return null;
    }

    /**
     * Same selection as decodeBmp, but it never returns null: a busy instance, no detections, or
     * an exception all yield an empty OcrDecodeImage.
     */
    public OcrDecodeImage decodeBitmap(Bitmap bitmap, boolean rgb) {
        boolean acquired = false;
        try {
            List<YoloV5Ncnn.Obj> newSheetObj = new ArrayList<>();
            // A busy call returns through the finally block, so it still recycles the bitmap it
            // was given but leaves isRunning alone.
            if (!isRunning.compareAndSet(false, true)) return new OcrDecodeImage();
            // Only the call that flipped isRunning to true may clear it, so a rejected caller
            // cannot release another caller's run.
            acquired = true;
            YoloV5Ncnn.Obj[] sorting = detectAngle(bitmap, rgb);
            if (sorting == null || sorting.length == 0) {
                // No detections end the attempt here; the finally block still recycles the bitmap
                // and clears isRunning.
                throw new OcrException(1000001, "YL STEP1 NULL");
            }
            List<YoloV5Ncnn.Obj> addressLs = new ArrayList<>();
            List<YoloV5Ncnn.Obj> shouLs = new ArrayList<>();
            List<YoloV5Ncnn.Obj> sheetLs = new ArrayList<>();
            List<YoloV5Ncnn.Obj> threeLs = new ArrayList<>();
            for (YoloV5Ncnn.Obj item : sorting) {
                if (item.prob > 0.5) {
                    String label = item.label;
                    if ("address".equals(label)) {
                        addressLs.add(item);
                    } else if ("shou".equals(label)) {
                        shouLs.add(item);
                    } else if ("sheet".equals(label)) {
                        sheetLs.add(item);
                    } else if ("three".equals(label)) {
                        threeLs.add(item);
                    }
                }
            }
            Collections.sort(threeLs, sortProbDes());
            double shouX = -1, shouY = -1;
            Collections.sort(shouLs, sortProbDes());
            if (shouLs.size() > 0) {
                YoloV5Ncnn.Obj obj = shouLs.get(0);
                if (obj != null) {
                    shouX = obj.x;
                    shouY = obj.y;
                }
            }

            YoloV5Ncnn.Obj address = null;
            Collections.sort(addressLs, sortProbDes());
            if (addressLs.size() > 0) {
                int max = addressLs.size();
                switch (max) {
                    case 1:
                        address = addressLs.get(0);
                        break;
                    case 2:
                        if (shouX != -1 && shouY != -1) {
                            YoloV5Ncnn.Obj sortAddressObj = sortAddressDistance(addressLs, shouX, shouY);
                            if (sortAddressObj != null) {
                                address = sortAddressObj;
                            }
                        } else {
                            Collections.sort(addressLs, sortAreaDes());
                            address = addressLs.get(0);
                        }
                        break;
                    default:
                        List<YoloV5Ncnn.Obj> tmpAddress = new ArrayList<>();
                        tmpAddress.add(addressLs.get(0));
                        tmpAddress.add(addressLs.get(1));
                        if (shouX != -1 && shouY != -1) {
                            YoloV5Ncnn.Obj sortAddressObj = sortAddressDistance(tmpAddress, shouX, shouY);
                            if (sortAddressObj != null) {
                                address = sortAddressObj;
                            }
                        } else {
                            Collections.sort(tmpAddress, sortAreaDes());
                            address = tmpAddress.get(0);
                        }
                        break;
                }
            }
            Collections.sort(sheetLs, sortProbDes());
            if (sheetLs.size() > 0) {
                switch (sheetLs.size()) {
                    case 1:
                        newSheetObj = sheetLs;
                        break;
                    case 2:
                        if (address != null) {
                            Collections.sort(sheetLs, sortAngleAsc(address.angle));
                            if (Math.abs(sheetLs.get(0).angle - address.angle) < 10 && Math.abs(sheetLs.get(1).angle - address.angle) < 10) {
                                Log.e(TAG, "sheet: 平行");
                                Collections.sort(sheetLs, sortAreaDes());
                            }
                            newSheetObj = sheetLs;
                        }
                        break;
                    default:
                        Collections.sort(sheetLs, sortProbDes());
                        List<YoloV5Ncnn.Obj> newSheet = new ArrayList<>();
                        newSheet.add(sheetLs.get(0));
                        newSheet.add(sheetLs.get(1));
                        if (address != null) {
                            Collections.sort(newSheet, sortAngleAsc(address.angle));
                            if (Math.abs(newSheet.get(0).angle - address.angle) < 10 && Math.abs(newSheet.get(1).angle - address.angle) < 10) {
                                Log.e(TAG, "newSheet: 平行");
                                Collections.sort(newSheet, sortAreaDes());
                            }
                            newSheetObj = newSheet;
                        }
                        break;
                }
            }
            OcrDecodeImage ocrDecodeImage = new OcrDecodeImage();

            List<String> sheetBase64Ls = new ArrayList<>();
            for (YoloV5Ncnn.Obj item : newSheetObj) {
                Bitmap bmp = yoloObjToBitmap(item, bitmap);
                if (bmp != null) {
                    String base64 = BitmapUtils.bitmapToBase64(bmp);
                    sheetBase64Ls.add(base64);
                }
            }
            ocrDecodeImage.setSheetsBase64(sheetBase64Ls);

            if (address != null) {
                Bitmap bmp = yoloObjToBitmap(address, bitmap);
                if (bmp != null) {
                    String base64 = BitmapUtils.bitmapToBase64(bmp);
                    ocrDecodeImage.setShouAddressBase64(base64);
                    ocrDecodeImage.setAddressArea(bmp.getWidth() * bmp.getHeight());
                }
            }
            if (threeLs.size() > 0) {
                Bitmap bmp = yoloObjToBitmap(threeLs.get(0), bitmap);
                if (bmp != null) {
                    String base64 = BitmapUtils.bitmapToBase64(bmp);
                    ocrDecodeImage.setThreeBase64(base64);
                }
            }
            return ocrDecodeImage;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled before the busy flag is cleared, so the next caller starts
            // only after this one's cleanup.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            if (acquired) {
                isRunning.set(false);
            }
        }
        // Reached only after an exception, since every path that completes normally returns inside
        // the try block.
        return new OcrDecodeImage();
    }

    /**
     * The Honeywell decoder uses the raw bytes, angle and view width, while zxing-cpp uses bmp.
     * When Honeywell returns an empty string, including after it throws, zxing-cpp gets a second
     * try. A non-empty result is then checked against three format rules, and any text that fails
     * all of them becomes "".
     */
    public String decodeBarcodeAutoToggle(byte[] bytes, int barcodeAngle, int viewWidth, Bitmap bmp) {
        String resultStr = "";
        if (isHwAlive) {
            Log.d(TAG, "HW识别");
        } else {
            Log.d(TAG, "Zxing识别");
        }
        Log.d(TAG, "decodeBarcodeAutoToggle: ");
        if (isHwAlive) {
            resultStr = decodeBarcodeHw(bytes, barcodeAngle, viewWidth);
            if (resultStr.isEmpty()) {
                resultStr = decodeByZxing(bmp);
            }
        } else {
            resultStr = decodeByZxing(bmp);
        }

        // An empty result from both decoders returns "" before the format checks run.
        if (resultStr.isEmpty()) {
            Log.e(TAG, "barcode no check");
            return "";
        } {
            // For example, "ABC12345" has 8 uppercase letters or digits and passes this rule,
            // while lowercase "ab12cdXT" does not.
            boolean regex1 = RegexUtils.isMatch("[A-Z0-9-_]{8,}$", resultStr);;

            boolean regex2 = false;
            // Short dashed codes pass, for example "A-12", which has 4 characters.
            if (resultStr.contains("-") && resultStr.length() < 6) {
                regex2 = true;
            }

            boolean regex3 = false;
            // A 6-character code without a dash passes, for example "123456", as does an
            // 8-character code ending in XT such as "ab12cdXT". "12345" fails all three rules and
            // is rejected.
            if (resultStr.length() == 6 && !resultStr.contains("-")) {
                regex3 = true;
            }
            if (resultStr.length() == 8 && resultStr.endsWith("XT")) {
                regex3 = true;
            }
            if (!(regex1 || regex2 || regex3)) {
                Log.e(TAG, "barcode regex error");
                return "";
            }
        }
        return resultStr;
    }

    /**
     * Returns whatever QRUtils produces, which the log treats as possibly null, or "" when bmp is
     * null.
     */
    public String decodeBarcodeZbar(Bitmap bmp) {
        String zZbarResult = "";
        if (bmp != null) {
            long start = System.currentTimeMillis();
            zZbarResult = QRUtils.getInstance().decodeBarcode(bmp);
            long end = System.currentTimeMillis();
            Log.d(TAG, "decodeBarcodeZbar: " + ((zZbarResult == null) ? "null" : zZbarResult) + "------" + (end - start));
        } else {
            Log.e(TAG, "decodeBarcode bitmap null");
        }
        return zZbarResult;
    }

    public String decodeByZxing(Bitmap bmp) {
        String barcodeResult = "";
        if (bmp != null) {
            long start = System.currentTimeMillis();

            // Reads the full bitmap region with the readerOptions set in initZCode and keeps only
            // the first result's text.
            List<ZxingCpp.Result> results = ZxingCpp.INSTANCE.readBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), 0, readerOptions);
            if (results != null && results.size() != 0) {
                String tmpText = results.get(0).getText();
                if (!TextUtils.isEmpty(tmpText)) {
                    barcodeResult = tmpText;
                }
            }
            long end = System.currentTimeMillis();
            Log.d(TAG, "zxing barcodeResult: " + barcodeResult + "---" + (end - start));
        } else {
            Log.d(TAG, "bmp == null");
        }
        return barcodeResult;
    }

    /**
     * Takes the first decoded symbol's data; an empty result array gives "", and any exception,
     * including a null result array, is caught and also gives "".
     */
    public String decodeBarcodeHw(byte[] data, int codeAngle, int viewWidth) {
        try {
            long start = System.currentTimeMillis();
            HWDecodeResult[] decodeResults = hwDecodeHelper.decode(data, codeAngle, viewWidth);
            long end = System.currentTimeMillis();
            String code = "";
            if (decodeResults.length == 0) {
                code = "";
            } else {
                code = decodeResults[0].getBarcodeData();
            }
            Log.d(TAG, "decodeBarcodeHw: " + code + "------" + (end - start));
            return code;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Blocks until ML Kit finishes. The listeners are added without an executor, so the Task API
     * delivers them on the main thread; this method must therefore run on another thread, or the
     * await never returns. A failed task still counts down through the complete listener and
     * leaves the result "".
     */
    public String decodeBarcodeByG(Bitmap bmp) {
        // A one-element array lets the anonymous listener write the result that the outer method
        // returns.
        final String[] decodeBarcode = {""};
        if (bmp != null) {
            long start = System.currentTimeMillis();
            InputImage image = InputImage.fromBitmap(bmp, 0);
            CountDownLatch count = new CountDownLatch(1);
            barcodeScanner.process(image).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                @Override
                public void onSuccess(List<Barcode> barcodes) {
                    for (Barcode barcode : barcodes) {
                        // When several Code 128 symbols are found, the last one in the list wins.
                        decodeBarcode[0] = barcode.getDisplayValue();
                    }
                }
            }).addOnCompleteListener(new OnCompleteListener<List<Barcode>>() {
                @Override
                public void onComplete(Task<List<Barcode>> task) {
                    count.countDown();
                }
            });
            try {
                count.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long end = System.currentTimeMillis();
            Log.d(TAG, "barcodeResult: " + decodeBarcode[0] + "---" + (end - start));
        } else {
            Log.e(TAG, "rotate: null");
        }
        return decodeBarcode[0];
    }

    /**
     * In online mode this returns an empty result of type 0 without running recognition; in local
     * mode it returns recognized fields with type 1 and echoes the input base64 as addressImg. A
     * null base64, an image that cannot be decoded or padded, or any exception gives a default
     * OcrResults.
     */
    public OcrResults decodeAddress(String base64) {
        if (base64 != null) {
            try {
                if (!localOrOnline) {
                    OcrResults ocrResults = new OcrResults();
                    ocrResults.setOcrName("");
                    ocrResults.setOcrPhone("");
                    ocrResults.setOcrAddress("");
                    ocrResults.setType(0);
                    return ocrResults;
                }
                Bitmap bmShouAddress = BitmapUtils.base64ToBitmap(base64);
                Bitmap addressReplenish = BitmapUtils.addressReplenish(bmShouAddress);
                // The decoded image is recycled as soon as the padded copy exists, and the padded
                // copy is recycled right after recognition.
                if (bmShouAddress != null && !bmShouAddress.isRecycled()) {
                    bmShouAddress.recycle();
                    bmShouAddress = null;
                }
                if (addressReplenish != null) {
                    PPOcrResult ppOcrResult = ppOcrRun(addressReplenish);
                    if (!addressReplenish.isRecycled()) {
                        addressReplenish.recycle();
                        addressReplenish = null;
                    }
                    List<OcrResultModel> results = ppOcrResult.getOcrResultModels();
                    StringBuilder allResultStr = new StringBuilder();
                    for (OcrResultModel item : results) {
                        String label = item.getLabel();
                        if (label != null && label.contains("转") && OcrRegUtils.containsDigit(label)) {
                            continue;
                        }
                        allResultStr.append(item.getLabel());
                    }
                    Map<String, String> stringMap = AddressReg.zuhe(allResultStr.toString().replace("\r", "").replace("\n", ""));
                    OcrResults ocrResults = new OcrResults();
                    ocrResults.setOcrName(stringMap.get("name"));
                    ocrResults.setOcrPhone(stringMap.get("phone"));
                    ocrResults.setOcrAddress(stringMap.get("address"));
                    ocrResults.setPrimitiveInfo(ppOcrResult.getPrimitiveInfo());
                    ocrResults.setSortInfo(ppOcrResult.getSortInfo());
                    ocrResults.setAddressImg(base64);
                    ocrResults.setType(1);
                    return ocrResults;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "decodeAddress bitmap null");
            if (isTCPDebug) {
                showToast("decodeAddress bitmap null");
            }
        }
        return new OcrResults();
    }

    /**
     * Needs initSocket to have created the socket. It sends the address image, the three-region
     * string and phoneId as company_id on ocr_fenjian. The reply's nested result object supplies
     * name, phone, address and threecode. A null base64 or a disconnected socket gives an empty
     * OcrResults without sending anything.
     */
    public OcrResults decodeThreeAndAddress(String base64, String threeString, String phoneId) {
        if (base64 != null) {
            CountDownLatch count = new CountDownLatch(1);
            Log.d(TAG, "CountDownLatch Wait");
            if (socket.connected()) {
                Map<String, String> params = new HashMap<>(8);
                params.put("img_address", base64);
                params.put("img_code", threeString);
                // String.valueOf turns a null phoneId into the text "null".
                params.put("company_id", String.valueOf(phoneId));
                JSONObject socketObj = new JSONObject(params);
                String params2Send = socketObj.toString();
                final long start = System.currentTimeMillis();
                Log.d(TAG, "---Socket Emit---" + phoneId);
                // once removes the listener after the first client_ocr_result event, so each
                // request consumes one reply. Listeners left by unanswered requests are removed
                // first, and the request is sent only after the listener is attached.
                socket.off("client_ocr_result");
                socket.once("client_ocr_result", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        String socketResult;
                        if (args[0] != null && !TextUtils.isEmpty(args[0].toString())) {
                            socketResult = args[0].toString();
                            long end = System.currentTimeMillis();
                            Log.d(TAG, "API_REGISTER onResponse------" + socketResult + "---" + (end - start));
                            String result = socketResult;
                            try {
                                if (!Objects.requireNonNull(result).isEmpty()) {

                                    JSONObject jsonObject = new JSONObject(result);
                                    // A reply without a result object clears all four shared
                                    // fields, so the caller gets empty strings.
                                    JSONObject jsonResult = jsonObject.optJSONObject("result");
                                    if (jsonResult != null) {
                                        ocrName = jsonResult.optString("name");
                                        ocrPhone = jsonResult.optString("phone");
                                        ocrAddress = jsonResult.optString("address");
                                        ocrThreeCode = jsonResult.optString("threecode");
                                    } else {
                                        Log.e(TAG, "call: error");
                                        ocrReset();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d(TAG, "call: socket return error");
                        }
                        // The latch is released on every path through the listener, including an
                        // empty reply or a parse error, so the caller wakes without waiting out
                        // the timeout.
                        count.countDown();
                    }
                });
                socket.emit("ocr_fenjian", params2Send);

                try {
                    // This waits at most five seconds for the reply. On timeout, the shared fields
                    // are cleared so no earlier reply is returned.
                    if (!count.await(5, TimeUnit.SECONDS)) {
                        ocrReset();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Null checks turn any missing value into "" before the fields are copied into the
                // returned object.
                OcrResults ocrResults = new OcrResults();
                ocrResults.setOcrName(ocrName == null ? "" : ocrName);
                ocrResults.setOcrPhone(ocrPhone == null ? "" : ocrPhone);
                ocrResults.setOcrAddress(ocrAddress == null ? "" : ocrAddress);
                ocrResults.setOcrThreeCode(ocrThreeCode == null ? "" : ocrThreeCode);
                return ocrResults;
            } else {
                Log.e(TAG, "Socket Connect Error");
                if (isTCPDebug) {
                    showToast("socket.connected() false");
                }
            }
        } else {
            Log.d(TAG, "decodeAddress bitmap null");
        }
        return new OcrResults();
    }

    /**
     * Clears the four fields shared with the socket listeners; it is called on a missing result
     * object and on a timeout.
     */
    private void ocrReset() {
        ocrName = "";
        ocrPhone = "";
        ocrAddress = "";
        ocrThreeCode = "";
    }

    /**
     * Online path for LOW devices: the whole bitmap is base64-encoded and sent with the barcode on
     * client_ocr_lower, and the reply on client_ocr_result carries name, phone and address at the
     * top level, not inside a result object. The barcode argument is copied into the result
     * unchanged, and no three code is set.
     */
    public OcrResults decodeAddressLow(Bitmap bitmap, String barcode) {
        if (bitmap != null) {
            String base64 = BitmapUtils.bitmapToBase64(bitmap);
            CountDownLatch count = new CountDownLatch(1);
            Log.d(TAG, "CountDownLatch Wait");
            if (socket.connected()) {
                Map<String, String> params = new HashMap<>(8);
                params.put("image", base64);
                params.put("barcode", barcode);
                JSONObject socketObj = new JSONObject(params);
                String params2Send = socketObj.toString();
                final long start = System.currentTimeMillis();
                Log.d(TAG, "---Socket Emit---");
                if (isTCPDebug) {
                    showToast("低版本-发送图片Base64字符串Length:" + base64.length());
                }
                socket.off("client_ocr_result");
                socket.once("client_ocr_result", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        String socketResult;
                        if (args[0] != null && !TextUtils.isEmpty(args[0].toString())) {
                            socketResult = args[0].toString();
                            long end = System.currentTimeMillis();
                            Log.d(TAG, "API_REGISTER onResponse------" + socketResult + "---" + (end - start));
                            if (isTCPDebug) {
                                showToast("低版本-" + "onResponse------" + socketResult + "---" + (end - start));
                            }
                            String result = socketResult;
                            try {
                                if (!Objects.requireNonNull(result).isEmpty()) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    ocrName = jsonObject.optString("name");
                                    ocrPhone = jsonObject.optString("phone");
                                    ocrAddress = jsonObject.optString("address");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d(TAG, "call: socket return error");
                            if (isTCPDebug) {
                                showToast("call: socket return error");
                            }
                        }
                        count.countDown();
                    }
                });
                socket.emit("client_ocr_lower", params2Send);

                try {
                    // Same five-second limit as decodeThreeAndAddress; on timeout the shared
                    // fields are cleared before they are read.
                    if (!count.await(5, TimeUnit.SECONDS)) {
                        ocrReset();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                OcrResults ocrResults = new OcrResults();
                ocrResults.setOcrName(ocrName == null ? "" : ocrName);
                ocrResults.setOcrPhone(ocrPhone == null ? "" : ocrPhone);
                ocrResults.setOcrAddress(ocrAddress == null ? "" : ocrAddress);
                ocrResults.setBarCode(barcode);
                return ocrResults;
            } else {
                Log.e(TAG, "Socket Connect Error");
                if (isTCPDebug) {
                    showToast("socket.connected() false");
                }
            }
        } else {
            Log.d(TAG, "decodeAddress bitmap null");
            if (isTCPDebug) {
                showToast("decodeAddress bitmap null");
            }
        }
        return new OcrResults();
    }

    /**
     * For each of the first two boxes, takes the smallest distance from (x, y) to any of its four
     * corners and returns the box with the smaller value; ties go to the first box. For example,
     * with shou at (100,100), a box with a corner at (110,100) (distance 10) beats one whose
     * nearest corner is at (100,160) (distance 60).
     */
    private YoloV5Ncnn.Obj sortAddressDistance(List<YoloV5Ncnn.Obj> address, double x, double y) {
        if (address.size() < 2) {
            return null;
        }
        // 保留角点距离给定点最近的
        YoloV5Ncnn.Obj objZero = address.get(0);
        List<Double> leftLs = new ArrayList<>();
        leftLs.add(OcrCalculateUtil.getDistance(x, y, objZero.x0_new, objZero.y0_new));
        leftLs.add(OcrCalculateUtil.getDistance(x, y, objZero.x1_new, objZero.y1_new));
        leftLs.add(OcrCalculateUtil.getDistance(x, y, objZero.x2_new, objZero.y2_new));
        leftLs.add(OcrCalculateUtil.getDistance(x, y, objZero.x3_new, objZero.y3_new));
        // Distances are ordered by their whole-number difference, so values less than 1 apart
        // count as equal.
        Collections.sort(leftLs, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return (int) (o1 - o2);
            }
        });
        Double leftTmp = leftLs.get(0);

        YoloV5Ncnn.Obj objOne = address.get(1);
        List<Double> rightLs = new ArrayList<>();
        rightLs.add(OcrCalculateUtil.getDistance(x, y, objOne.x0_new, objOne.y0_new));
        rightLs.add(OcrCalculateUtil.getDistance(x, y, objOne.x1_new, objOne.y1_new));
        rightLs.add(OcrCalculateUtil.getDistance(x, y, objOne.x2_new, objOne.y2_new));
        rightLs.add(OcrCalculateUtil.getDistance(x, y, objOne.x3_new, objOne.y3_new));
        Collections.sort(rightLs, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return (int) (o1 - o2);
            }
        });
        Double rightTmp = rightLs.get(0);

        return (leftTmp <= rightTmp) ? objZero : objOne;
    }

    /**
     * Same two-box comparison as sortAddressDistance, but it measures only the vertical gap
     * between y and each corner's y.
     */
    private YoloV5Ncnn.Obj sortAddressDistanceY(List<YoloV5Ncnn.Obj> address, double y) {
        if (address.size() < 2) {
            return null;
        }
        // 保留角点纵向距离给定 y 最近的
        YoloV5Ncnn.Obj objZero = address.get(0);
        List<Double> leftLs = new ArrayList<>();
        leftLs.add(OcrCalculateUtil.getDistanceY(y, objZero.y0_new));
        leftLs.add(OcrCalculateUtil.getDistanceY(y, objZero.y1_new));
        leftLs.add(OcrCalculateUtil.getDistanceY(y, objZero.y2_new));
        leftLs.add(OcrCalculateUtil.getDistanceY(y, objZero.y3_new));
        Collections.sort(leftLs, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return (int) (o1 - o2);
            }
        });
        Double leftTmp = leftLs.get(0);

        YoloV5Ncnn.Obj objOne = address.get(1);
        List<Double> rightLs = new ArrayList<>();
        rightLs.add(OcrCalculateUtil.getDistanceY(y, objOne.y0_new));
        rightLs.add(OcrCalculateUtil.getDistanceY(y, objOne.y1_new));
        rightLs.add(OcrCalculateUtil.getDistanceY(y, objOne.y2_new));
        rightLs.add(OcrCalculateUtil.getDistanceY(y, objOne.y3_new));
        Collections.sort(rightLs, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return (int) (o1 - o2);
            }
        });
        Double rightTmp = rightLs.get(0);

        return (leftTmp <= rightTmp) ? objZero : objOne;
    }

    /**
     * Orders boxes from highest to lowest prob; Double.compare treats equal probabilities as ties.
     */
    private Comparator<YoloV5Ncnn.Obj> sortProbDes() {
        return new Comparator<YoloV5Ncnn.Obj>() {
            @Override
            public int compare(YoloV5Ncnn.Obj o1, YoloV5Ncnn.Obj o2) {
                return Double.compare(o2.prob, o1.prob);
            }
        };
    }

    /**
     * Orders boxes from largest to smallest w times h, with each area truncated to an int first; a
     * 10.5 by 4 box and a 6 by 7 box both give 42 and count as equal.
     */
    private Comparator<YoloV5Ncnn.Obj> sortAreaDes() {
        return new Comparator<YoloV5Ncnn.Obj>() {
            @Override
            public int compare(YoloV5Ncnn.Obj o1, YoloV5Ncnn.Obj o2) {
                int o1Area = (int) (o1.w * o1.h);
                int o2Area = (int) (o2.w * o2.h);
                int dif = o2Area - o1Area;
                if (dif > 0) {
                    return 1;
                } else if (dif < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        };
    }

    /**
     * Orders boxes by how far their angle is from the reference, with each distance truncated to
     * an int: for a reference of 90, an angle of 85.5 gives 4 and 95.9 gives 5, so 85.5 comes
     * first.
     */
    private Comparator<YoloV5Ncnn.Obj> sortAngleAsc(float angle) {
        return new Comparator<YoloV5Ncnn.Obj>() {
            @Override
            public int compare(YoloV5Ncnn.Obj o1, YoloV5Ncnn.Obj o2) {
                float o1Angle = o1.angle;
                float o2Angle = o2.angle;
                float dif = (int) Math.abs(o1Angle - angle) - (int) Math.abs(o2Angle - angle);
                if (dif > 0) {
                    return 1;
                } else if (dif < 0) {
                    return -1;
                }
                return 0;
            }
        };
    }

    /**
     * Corner coordinates are truncated to ints before the crop is computed.
     */
    private Bitmap yoloObjToBitmap(YoloV5Ncnn.Obj obj, Bitmap bitmap) {
        List<BoxPoint> bPointLs = new ArrayList<>();
        float x0 = obj.x0_new;
        float x1 = obj.x1_new;
        float x2 = obj.x2_new;
        float x3 = obj.x3_new;
        float y0 = obj.y0_new;
        float y1 = obj.y1_new;
        float y2 = obj.y2_new;
        float y3 = obj.y3_new;
        bPointLs.add(new BoxPoint((int) x0, (int) y0));
        bPointLs.add(new BoxPoint((int) x1, (int) y1));
        bPointLs.add(new BoxPoint((int) x2, (int) y2));
        bPointLs.add(new BoxPoint((int) x3, (int) y3));

        return pointToBitmap(bPointLs, bitmap, obj);
    }

    /**
     * Computes a counter-rotation angle from obj.angle: 30 gives 330, 120 gives 60, and anything
     * above 180 gives 0. The corners are mapped with that angle around the image center, their
     * bounding box is padded by label, and the image is rotated with the same angle and center.
     * The padded box is then clipped out of the drawn image. Any exception returns null.
     */
    public Bitmap pointToBitmap(List<BoxPoint> bPointLs, Bitmap bitmap, YoloV5Ncnn.Obj obj) {
        try {

            int rotateAngle = (int) obj.angle;
            String label = obj.label;

            float imgW = 0 + bitmap.getWidth();
            float imgH = 0 + bitmap.getHeight();

            // The pivot is the image center, for example (500, 400) for a 1000 by 800 bitmap, and
            // the same point is used to rotate the image below.
            double x = (0 + imgW - 0) / 2 + 0;
            double y = (0 + imgH - 0) / 2 + 0;

            int withOutAngle = 0;
            if (rotateAngle <= 90) {
                withOutAngle = 360 - rotateAngle;
            } else if (rotateAngle <= 180) {
                withOutAngle = 180 - rotateAngle;
            } else {
                withOutAngle = 0;
            }

            List<PointF> minusPoint = new ArrayList<>();
            for (BoxPoint item : bPointLs) {
                PointF point = OcrCalculateUtil.get_point_coordinate(
                        x, y
                        , 0 + item.x, 0 + item.y
                        , withOutAngle
                        , 0, 0, 0.1f);
                minusPoint.add(point);
            }
            Path path = new Path();
            path.moveTo(minusPoint.get(0).x, minusPoint.get(0).y);//MoveTo定义起始点
            path.lineTo(minusPoint.get(1).x, minusPoint.get(1).y);
            path.lineTo(minusPoint.get(2).x, minusPoint.get(2).y);
            path.lineTo(minusPoint.get(3).x, minusPoint.get(3).y);
            path.close();

            RectF rectF = new RectF();
            path.computeBounds(rectF, true);
            RectF clipRect;

            // Padding is 30 horizontal and 20 vertical for address, 30 on all sides for sheet, and
            // 20 horizontal and 10 vertical for three; any other label gets 10 vertically only.
            if ("address".equals(label)) {
                clipRect = new RectF(rectF.left - 30
                        , rectF.top - 20
                        , rectF.right + 30
                        , rectF.bottom + 20
                );
            } else if ("sheet".equals(label)) {
                clipRect = new RectF(rectF.left - 30
                        , rectF.top - 30
                        , rectF.right + 30
                        , rectF.bottom + 30
                );
            } else if ("three".equals(label)) {
                clipRect = new RectF(rectF.left - 20
                        , rectF.top - 10
                        , rectF.right + 20
                        , rectF.bottom + 10
                );
            } else {
                clipRect = new RectF(rectF.left
                        , rectF.top - 10
                        , rectF.right
                        , rectF.bottom + 10
                );
            }
            // The drawing surface is a square whose sides are 1.5 times the source's longer side,
            // and the crop is clipped from it. If clipping throws, the catch below returns null.
            int zoomSide = (int) (Math.max(bitmap.getWidth(), bitmap.getHeight()) * 1.5);
            Bitmap bitmapZoom = Bitmap.createBitmap(zoomSide, zoomSide, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapZoom);
            Paint paint = new Paint();
            Matrix matrix = new Matrix();
            Bitmap cacheBm = BitmapUtils.rotate(bitmap, withOutAngle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, false);
            // Shifts the rotated image back by half its size growth so its center lines up with
            // the original center. For a 1000 by 800 bitmap rotated to 1200 by 1100, the shift is
            // (-100, -150), drawn on a 1500 by 1500 canvas.
            matrix.setTranslate(-((cacheBm.getWidth() - bitmap.getWidth()) / 2), -((cacheBm.getHeight() - bitmap.getHeight()) / 2));

            canvas.drawBitmap(cacheBm, matrix, paint);

            // Only left and top are clamped to 0, and the width and height are measured from the
            // clamped edges, so the right and bottom edges do not move. A left of -25 with a right
            // of 300 becomes x 0 with width 300.
            float clipLeft = Math.max(0, clipRect.left);
            float clipTop = Math.max(0, clipRect.top);
            return BitmapUtils.clip(bitmapZoom, (int) clipLeft, (int) clipTop, (int) (clipRect.right - clipLeft), (int) (clipRect.bottom - clipTop), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called only when isTCPDebug is true.
     */
    private void showToast(String content) {
    }

}

/*
 * Runs the delivery screen's camera OCR under Robolectric with native graphics, using a fake back
 * camera and an in-process PlatformServer. Before each test, up() logs a user in, registers the
 * camera, and resets the OCR singletons. deliveryScreen() reaches DeliveryPackageJavaActivity by
 * feeding a QR frame to the scan screen's RemoteView. waybill() paints a barcode and a recipient
 * line, frame() wraps the picture as a YUV ImageProxy, and show() hands frames to the analyzer the
 * screen's fragment subscribed to, on that analyzer's own executor. Tests then check the waybill
 * and phone fields, the spoken company name, the exact privacyCheck body the server received, and
 * the interception dialog for masked numbers.
 */
package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.ocr.core.DetectType;
import android.ocr.core.ExpressOcr;
import android.ocr.core.OcrCoreV2;
import android.ocr.core.OcrFunc;
import android.ocr.core.YoloV5Ncnn;
import android.os.Looper;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.OcrPhoneAnalyzer;
import com.galvelio.lot.app.util.store.CacheUtil;
import com.galvelio.lot.ui.activity.DeliveryPackageJavaActivity;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ExecutorService;

import platform.OcrRoutes;
import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading a waybill with the delivery screen's camera: barcode and phone into the fields, the privacy check. */
@RunWith(OcrTest.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest {
    /** Robolectric answers null for the native methods of the android.* classes it instruments; the detector's
     *  class is left as written, so its System.loadLibrary loads the stand-in library the build makes. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotInstrumentClass(YoloV5Ncnn.class.getName()).build();
        }
    }

    /**
     * CAB is the QR payload of the scanned cabinet. Its cid value 101 reappears as channel in the
     * privacyCheck body.
     */
    private static final String ME = "13500000000", CAB = "http://www.lockerco.example/?cid=101&double_side=1";
    private final PlatformServer server = new PlatformServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void up() throws Exception {
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小周", "ZTO"));
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        // Grants the camera permission and registers one back camera "0" with 1280×720 YUV_420_888
        // and PRIVATE outputs. This gives CameraX a back camera it can bind for analysis.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics sb = Shadow.extract(back);
        sb.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        sb.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        sb.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        sb.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1280, 720)).addOutputSize(ImageFormat.PRIVATE, new Size(1280, 720)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        // the OCR engine is a process-wide singleton: each test starts it anew, as GuideActivity does
        Field single = OcrCoreV2.class.getDeclaredField("singleton");
        single.setAccessible(true);
        single.set(null, null);
        ExpressOcr.init(app, OcrFunc.POST, DetectType.LOCAL_OR_ONLINE);
        Field analyzer = OcrPhoneAnalyzer.class.getDeclaredField("instance");
        analyzer.setAccessible(true);
        analyzer.set(null, null);
    }

    @After
    public void down() {
        // Waits for the camera provider future and drains the main looper before wiping storage
        // and stopping the server, so that no pending camera callback runs against a torn-down
        // state.
        Screens.waitFor(ProcessCameraProvider.getInstance(app)::isDone);
        shadowOf(Looper.getMainLooper()).idle();
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** The delivery screen, reached by scanning the cabinet's code as the courier does. */
    private DeliveryPackageJavaActivity deliveryScreen() throws Exception {
        // The NextActivity extra tells the scanner which screen to open after a successful scan.
        QrCodeActivity scan = Robolectric.buildActivity(QrCodeActivity.class,
                new Intent(app, QrCodeActivity.class).putExtra("NextActivity", "DeliveryPackageActivity")).setup().get();
        BitMatrix m = new QRCodeWriter().encode(CAB, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Paints the 300×300 QR matrix black on white, pixel by pixel, and passes it to the scan
        // view as a camera frame.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        remote(scan.getWindow().getDecorView()).onFrame(b);
        Activity a = Screens.next();
        assertTrue(a instanceof DeliveryPackageJavaActivity);
        // The cached regular configs are the sign that the delivery screen's startup requests have
        // completed.
        assertTrue(Screens.waitFor(() -> CacheUtil.getServerRegularConfigs() != null));
        return (DeliveryPackageJavaActivity) a;
    }

    private static RemoteView remote(View v) {
        // Depth-first search that returns the first RemoteView under v, or null if there is none.
        if (v instanceof RemoteView) return (RemoteView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RemoteView r = remote(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** A waybill: the Code 128 barcode of its number, and below it the recipient line with the phone. */
    private static Bitmap waybill(String number, String recipient) throws Exception {
        // A 480×640 white page. The 400×120 barcode sits at (40, 80), covering y 80 to 199, and
        // the 28-pixel text has its baseline at y 300, below the barcode.
        Bitmap b = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        BitMatrix m = new Code128Writer().encode(number, BarcodeFormat.CODE_128, 400, 120);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 120; y++) if (m.get(x, y)) b.setPixel(40 + x, 80 + y, Color.BLACK);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setTextSize(28);
        c.drawText(recipient, 40, 300, p);
        return b;
    }

    /** The picture as the back camera hands it over: a YUV_420_888 frame. */
    private static ImageProxy frame(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        // YUV 4:2:0 layout: a full-size Y plane of w·h bytes, plus U and V planes of w·h/4 each.
        // Both w and h must be even, as 480×640 is.
        ByteBuffer y = ByteBuffer.allocate(w * h), u = ByteBuffer.allocate(w * h / 4), v = ByteBuffer.allocate(w * h / 4);
        for (int j = 0; j < h; j++) for (int i = 0; i < w; i++) {
            int p = b.getPixel(i, j), r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, bl = p & 0xff;
            // BT.601 integer conversion. Example: white (255, 255, 255) gives ((220·255 + 128) >>
            // 8) + 16 = 219 + 16 = 235, and black gives 16.
            y.put(j * w + i, (byte) (((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16));
            // Chroma is taken from the top-left pixel of each 2×2 block. For j = 2, i = 4 and w =
            // 480, the index is 1·480/2 + 2 = 242, which is row 1, column 2 of a 240-wide plane.
            // White gives U = V = 128.
            if (j % 2 == 0 && i % 2 == 0) {
                u.put(j / 2 * w / 2 + i / 2, (byte) (((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128));
                v.put(j / 2 * w / 2 + i / 2, (byte) (((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128));
            }
        }
        // Row strides of w and w/2 with a pixel stride of 1 match exactly how the buffers above
        // are packed.
        Image.Plane[] planes = {plane(y, w), plane(u, w / 2), plane(v, w / 2)};
        Image image = new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            @Override public long getTimestamp() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { }
            public int getScalingMode() { return 0; }
            public int getTransform() { return 0; }
        };
        // The ImageInfo proxy reports 0° rotation and returns null for everything else.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(OcrTest.class.getClassLoader(), new Class[]{ImageInfo.class},
                (o, m, args) -> m.getName().equals("getRotationDegrees") ? (Object) 0 : null);
        // The ImageProxy proxy answers only format, size, image and info. Any other method gets
        // null, which suits object and void returns; a method with a primitive return outside this
        // list would throw NullPointerException when it unboxes that null.
        return (ImageProxy) Proxy.newProxyInstance(OcrTest.class.getClassLoader(), new Class[]{ImageProxy.class}, (o, m, args) -> {
            switch (m.getName()) {
                case "getFormat": return ImageFormat.YUV_420_888;
                case "getWidth": return w;
                case "getHeight": return h;
                case "getImage": return image;
                case "getImageInfo": return info;
                default: return null;
            }
        });
    }

    private static Image.Plane plane(ByteBuffer buf, int rowStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return buf; }
        };
    }

    /** Holds the waybill before the delivery screen's camera: frames go to the screen's own analyzer. */
    private static void show(FragmentActivity a, Bitmap waybill, int frames) throws Exception {
        // The fragment's private analysis field and ImageAnalysis's subscribed analyzer and
        // executor are reached by reflection. The wait lasts until the camera has been bound and
        // an analyzer set.
        Fragment ocr = a.getSupportFragmentManager().findFragmentById(R.id.ocr_fragmelayout_view);
        Field f = ocr.getClass().getDeclaredField("analysis"), an = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer"),
                ex = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzerExecutor");
        f.setAccessible(true);
        an.setAccessible(true);
        ex.setAccessible(true);
        assertTrue(Screens.waitFor(() -> {
            try {
                return f.get(ocr) != null && an.get(f.get(ocr)) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) an.get(f.get(ocr));
        ExecutorService camera = (ExecutorService) ex.get(f.get(ocr));
        // Each frame is a fresh ImageProxy. Waiting on get() runs the frames one at a time, in
        // order, on the executor the camera itself would use. Idling the main looper afterwards
        // applies the UI updates the analyzer posted.
        for (int i = 0; i < frames; i++) camera.submit(() -> analyzer.analyze(frame(waybill))).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the camera reads the waybill's barcode and the recipient's phone into the delivery fields
    @Test
    public void aWaybillBeforeTheCameraFillsTheWaybillAndPhoneFields() throws Exception {
        DeliveryPackageJavaActivity a = deliveryScreen();
        // the OCR server's socket (ocr.ocrvendor.example:5010, GuideActivity's ExpressOcr.init) reached this machine
        assertTrue(Screens.waitFor(() -> OcrCoreV2.getInstance(app, OcrFunc.POST, DetectType.LOCAL_OR_ONLINE).socketIsConnected()));
        // Two frames of the same waybill.
        show(a, waybill("ZT0012345678", "张三 13812345678 北京市朝阳区"), 2);
        assertEquals("ZT0012345678", ((EditText) a.findViewById(R.id.ticket_text)).getText().toString());
        assertEquals("13812345678", ((EditText) a.findViewById(R.id.receiver_text)).getText().toString());
        // the number names its company, which the screen shows and speaks
        assertTrue(Screens.text(a).contains("中通快递"));
        assertEquals("中通快递", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // the platform is asked whether the number is masked; it is not, so nothing stops the delivery
        assertTrue(Screens.waitFor(() -> privacyAsked("{\"barCodeScan\":\"ZT0012345678\",\"expressCompany\":\"ZTO\",\"channel\":101}")));
        // Three seconds of main-looper time gives an interception reply the chance to add its
        // "intercept" fragment; none may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("intercept"));
        // another waybill with another number: the phone field takes that number
        show(a, waybill("ZT0055556666", "王五 15011112222 广州市天河区"), 2);
        assertEquals("ZT0055556666", ((EditText) a.findViewById(R.id.ticket_text)).getText().toString());
        assertEquals("15011112222", ((EditText) a.findViewById(R.id.receiver_text)).getText().toString());
    }

    private boolean privacyAsked(String body) {
        // Matches any recorded request whose path ends in privacyCheck and whose UTF-8 body equals
        // the given text.
        return server.received.stream().anyMatch(c -> c.path.endsWith("/courier/cabinet/privacyCheck")
                && new String(c.body, StandardCharsets.UTF_8).equals(body));
    }

    /** The camera reads a waybill whose sender masked the recipient's number; the platform intercepts it. */
    private DeliveryPackageJavaActivity readMasked(int interception) throws Exception {
        // The masked entry maps the waybill number to the real phone, an interception level and a
        // message. The page itself prints only a masked phone.
        server.waybills.masked.put("ZT0098765432", new OcrRoutes.Waybills.Masked("13912345678", interception, "隐私面单，请联系收件人"));
        DeliveryPackageJavaActivity a = deliveryScreen();
        // Three frames. The phone field keeps the masked text as printed until the dialog is
        // answered.
        show(a, waybill("ZT0098765432", "李四 166****0000 上海市浦东新区"), 3);
        assertEquals("166****0000", ((EditText) a.findViewById(R.id.receiver_text)).getText().toString());
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null && Screens.text(dialog()).contains("隐私面单，请联系收件人")));
        return a;
    }

    private static View dialog() {
        return Screens.dialog().getWindow().getDecorView();
    }

    private static String field(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    // privacy check: a masked number the platform intercepts outright (isInterception 2) holds the screen
    @Test
    public void aMaskedNumberBringsTheInterceptionDialogThatBackDoesNotClose() throws Exception {
        readMasked(2);
        // Level 2 lists the waybill number and both choices, and the back key, sent as a down and
        // an up event, leaves the dialog showing.
        assertTrue(Screens.text(dialog()).contains("ZT0098765432\n"));
        assertTrue(Screens.text(dialog()).contains("取消投递\n继续投递"));
        Screens.dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.dialog());
    }

    @Test
    public void cancellingTheDeliveryClearsTheReadWaybill() throws Exception {
        DeliveryPackageJavaActivity a = readMasked(1);
        // At level 1, cancelling closes the dialog and empties both fields.
        Screens.click(dialog(), "取消投递");
        assertNull(Screens.dialog());
        assertEquals("", field(a, R.id.ticket_text));
        assertEquals("", field(a, R.id.receiver_text));
    }

    @Test
    public void goingOnWithTheDeliveryTakesThePlatformsNumber() throws Exception {
        DeliveryPackageJavaActivity a = readMasked(1);
        // Continuing closes the dialog, keeps the number, and replaces the masked phone with the
        // one the platform holds for that waybill.
        Screens.click(dialog(), "继续投递");
        assertNull(Screens.dialog());
        assertEquals("ZT0098765432", field(a, R.id.ticket_text));
        assertEquals("13912345678", field(a, R.id.receiver_text));
    }
}

// Stand-in for the locker platform's waybill privacy check (courier/cabinet/privacyCheck on the Java API host),
// asked when the camera reads a waybill: is the recipient's number a masked one, and must the delivery be stopped.
package platform;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public final class OcrRoutes {
    private OcrRoutes() {}

    /** Waybills whose recipient number the sender masked, and how the platform treats their delivery. */
    public static class Waybills {
        public static class Masked {
            public final String mobile, msg;
            /** 1: the courier may go on or cancel; 2: the same, the dialog can't be left otherwise. */
            public final int interception;

            public Masked(String mobile, int interception, String msg) {
                this.mobile = mobile;
                this.interception = interception;
                this.msg = msg;
            }
        }

        public final Map<String, Masked> masked = new ConcurrentHashMap<>();
    }

    public static void register(PlatformServer s) {
        Waybills w = s.waybills;
        s.routes.put("/javaApiStage/courier/cabinet/privacyCheck", c -> {
            Map<?, ?> q = s.gson.fromJson(new String(c.body, StandardCharsets.UTF_8), Map.class);
            Object barcode = q == null ? null : q.get("barCodeScan");
            if (barcode == null || barcode.toString().isEmpty()) return java(500, "运单号不能为空", null);
            Waybills.Masked m = w.masked.get(barcode.toString());
            if (m == null) return java(200, "ok", map("isPrivacy", 0, "isInterception", 0, "mobile", "", "interceptionMsg", ""));
            return java(200, "ok", map("isPrivacy", 1, "isInterception", m.interception, "mobile", m.mobile, "interceptionMsg", m.msg));
        });
    }
}

// Stand-in for the locker platform (the HTTP API on the *.example hosts): plain http on 127.0.0.1.
// It keeps in memory what the app sends and answers each path the app calls in the shape the app
// parses, computed from the request and that state. A path it does not know answers 404.
// The app is pointed here by the system property lot.server (see MyApplication).
package platform;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlatformServer {

    /** One request as it arrived: path, query and form fields merged, headers. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body = new byte[0];

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The token the app sends: a login_token field, or the header HeadInterceptor adds. */
        public String token() {
            if (!p("login_token").isEmpty()) return p("login_token");
            if (!p("token").isEmpty()) return p("token");
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey().equalsIgnoreCase("token") || h.getKey().equalsIgnoreCase("Authorization")) {
                    return h.getValue();
                }
            }
            return "";
        }
    }

    public interface Route {
        /** Returns the reply: a String is sent as is, anything else as JSON. */
        Object handle(Call call);
    }

    public static class User {
        public String mobile, password, nickname, company;
        /** the platform's switches for this courier: vans and stops, the 到派 account link */
        public boolean expressCar, daopai;
        public User(String mobile, String password, String nickname, String company) {
            this.mobile = mobile;
            this.password = password;
            this.nickname = nickname;
            this.company = company;
        }
    }

    public final Gson gson = new Gson();
    public final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Route> routes = new HashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    /** token -> mobile */
    public final Map<String, String> tokens = new HashMap<>();
    /** express companies the platform serves: value -> name */
    public final Map<String, String> companies = new LinkedHashMap<>();
    /** mobile -> last code "texted" */
    public final Map<String, String> codes = new HashMap<>();
    /** cabinets by company id; a courier's saved cabinets and those delivered to before (mobile -> ids) */
    public final Map<Integer, CollectRoutes.Cabinet> cabinets = new LinkedHashMap<>();
    public final Map<String, Set<Integer>> savedCabinets = new HashMap<>(), deliveredCabinets = new HashMap<>();
    /** customers' send-orders waiting in cabinets for couriers */
    public final List<CollectRoutes.SendOrder> sendOrders = Collections.synchronizedList(new ArrayList<>());
    public final WalletRoutes.Wallet wallet = new WalletRoutes.Wallet();
    public final MineRoutes.Mine mine = new MineRoutes.Mine();
    public final RecordRoutes.Records records = new RecordRoutes.Records();
    public final MediaRoutes.Media media = new MediaRoutes.Media();
    public final CabinetRoutes.Doors doors = new CabinetRoutes.Doors();
    public final VanRoutes.Vans vans = new VanRoutes.Vans();
    public final DeliveryRoutes.Lockers lockers = new DeliveryRoutes.Lockers();
    public final HomeRoutes.Home home = new HomeRoutes.Home();
    public final OcrRoutes.Waybills waybills = new OcrRoutes.Waybills();
    private HttpServer http;
    private int tokenSeq;

    public PlatformServer() {
        companies.put("ZTO", "中通快递");
        companies.put("YTO", "圆通速递");
        companies.put("STO", "申通快递");
        companies.put("YUNDA", "韵达快递");
        companies.put("SF", "顺丰速运");
        companies.put("JD", "京东物流");
        companies.put("EMS", "中国邮政");
        AuthRoutes.register(this);
        CollectRoutes.register(this);
        WalletRoutes.register(this);
        MineRoutes.register(this);
        RecordRoutes.register(this);
        MediaRoutes.register(this);
        CabinetRoutes.register(this);
        VanRoutes.register(this);
        DeliveryRoutes.register(this);
        HomeRoutes.register(this);
        OcrRoutes.register(this);
    }

    /** Starts on a free port of 127.0.0.1 and returns its base address, for lot.server. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The requests received on a path. */
    public List<Call> calls(String path) {
        List<Call> out = new ArrayList<>();
        synchronized (received) {
            for (Call c : received) if (c.path.equals(path)) out.add(c);
        }
        return out;
    }

    public synchronized String newToken(String mobile) {
        String token = "tk" + (++tokenSeq) + Integer.toHexString(mobile.hashCode());
        tokens.put(token, mobile);
        return token;
    }

    /** The user of a call's token, or null. */
    public User user(Call c) {
        String mobile = tokens.get(c.token());
        return mobile == null ? null : users.get(mobile);
    }

    /** "Texts" a code: prints it and keeps it for the check. */
    public String sendCode(String mobile) {
        String code = String.valueOf(100000 + Math.abs((mobile + System.nanoTime()).hashCode()) % 900000);
        codes.put(mobile, code);
        System.out.println("[platform] SMS to " + mobile + ": code " + code);
        return code;
    }

    public boolean checkCode(String mobile, String code) {
        return !code.isEmpty() && code.equals(codes.get(mobile));
    }

    /** The Java API's reply {code, msg, data}. */
    public static Map<String, Object> java(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        Call call = new Call(ex.getRequestMethod(), ex.getRequestURI().getPath());
        ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k, v.isEmpty() ? "" : v.get(0)));
        parse(ex.getRequestURI().getRawQuery(), call.params);
        call.body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(call.body, StandardCharsets.UTF_8), call.params);
        }
        Route route = routes.get(call.path);
        int status = 200;
        String reply;
        Object r = null;
        if (route == null) {
            status = 404;
            reply = "no such path: " + call.path;
            System.out.println("[platform] 404 " + call.path);
        } else {
            r = route.handle(call);
            reply = r instanceof String ? (String) r : r instanceof byte[] ? "" : gson.toJson(r);
        }
        received.add(call); // after the route ran, so a test that sees the call sees what it changed
        byte[] out = r instanceof byte[] ? (byte[]) r : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toByteArray();
    }
}

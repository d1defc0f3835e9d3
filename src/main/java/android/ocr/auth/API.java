/*
 * Holds the fixed server endpoints and key strings; the HTTP paths are built by appending to HOST.
 */
package android.ocr.auth;

public class API {
    public static final String HOST = "https://ocr-sdk-dev.ocrvendor.example";
    public static final String API_HEART = HOST + "/sdk/heartbeat";
    public static final String API_REGISTER = HOST + "/device/register";

    /**
     * ExpressOcr pings these three in this order and opens a websocket to the first one that
     * answers.
     */
    public static final String SOCKET_POST_SERVER = "ocr.ocrvendor.example";
    public static final String SOCKET_POST_IP_SERVER1 = "203.0.113.10";
    public static final String SOCKET_POST_IP_SERVER2 = "203.0.113.20";

    public static final String SOCKET_SORTING_SERVER = "ws://ocr.ocrvendor.example:5009";


   public static final   String UPLOAD_TEST = "http://ocr.ocrvendor.example:5010/ocr/";

    public static final String SP_HEART_ID = "sp_heart_id";
    public static final String SP_REMOTE_LOCAL = "sp_remote_local";


}

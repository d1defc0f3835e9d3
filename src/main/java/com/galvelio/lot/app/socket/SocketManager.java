/*
 * Keeps one shared Socket.IO client for the app and wires up its server events. getSocketManager
 * lazily builds the single instance, whose constructor creates the socket, and leaves the field
 * null if creation throws, so every public method checks for null first. connect() opens the
 * connection only when it is not already open and then re-registers the listeners. When the server
 * sends connection_success, the client replies with user_authentication, carrying the stored login
 * token. Express delivery error reports are forwarded to EventBus subscribers as SocketErrorBus
 * events.
 */
package com.galvelio.lot.app.socket;

import android.text.TextUtils;
import android.util.Log;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.bus.SocketErrorBus;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;

public class SocketManager {
    public static final String CLIENT_AGENT_REQUEST = "client_agent_request";
    public static final String CONNECTION_SUCCESS = "connection_success";
    public static final String EXPRESS_DELIVERY_ERROR_REPORT = "express_delivery_error_report";
    private static final String TAG = "socket-msg:";
    /**
     * Public and returned as-is by getSocket, so callers can emit or listen on the same connection
     * that this class manages.
     */
    public Socket socket;
    /**
     * Volatile so the double-checked locking in getSocketManager never hands out a partly
     * constructed instance.
     */
    private static volatile SocketManager socketManager = null;

    private SocketManager() {
        try {
            //创建socket服务器地址
            socket = IO.socket("wss://socket-server.example:8006", new IO.Options());
        } catch (Exception e) {
            Log.e(TAG, "SocketManager error: " + e.getMessage());
        }

    }

    /**
     * Counts how many times connect() actually started a connection on this instance, and is used
     * only for the log line below.
     */
    private int socketConnectNumber = 0;

    /**
     * 连接服务器
     */
    public void connect() {
        if (socket != null) {
            if (!socket.connected()) {
                socket.connect();
                socketConnectNumber++;
                Log.e("---socket----", "socketConnectNumber: " + socketConnectNumber);
                // Runs only after the null check in connect(), which is why socketRegister can use
                // socket without checking it.
                socketRegister();
            }
        }
    }

    /**
     * socket断开连接
     */
    public void disconnect() {
        if (socket != null) {
            if (socket.connected()) {
                socket.disconnect();
            }

        }
    }

    /**
     * socket是否已连接
     */
    public boolean isConnected() {
        return socket != null && socket.connected();
    }

    /**
     * 获取socket实例
     */
    public Socket getSocket() {
        return socket;
    }

    /**
     * 获取单例模式
     */
    public static SocketManager getSocketManager() {
        // The first check skips locking once the instance exists, and the second, inside the lock,
        // stops two threads from both constructing it.
        if (socketManager == null) {
            synchronized (SocketManager.class) {
                if (socketManager == null) {
                    socketManager = new SocketManager();
                }
            }
        }
        return socketManager;
    }

    /**
     * 注册socket，接收回调消息
     */
    private void socketRegister() {
        // Removing old handlers first keeps repeated connect() calls from stacking duplicate
        // listeners, which would send authentication or post the bus event more than once per
        // message.
        socket.off(CONNECTION_SUCCESS);
        socket.off(EXPRESS_DELIVERY_ERROR_REPORT);
        //服务器连接成功的回调
        socket.on(CONNECTION_SUCCESS, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.e("-----注册开始回调socket----", "CONNECTION_SUCCESS: sending user_authentication");
                // 连接成功后发送登录令牌进行认证
                socket.emit("user_authentication", "{\"login_token\":\"" + StorageExtKt.getMmkv().getString("token", "") + "\"}" );
            }
        });

        //收到快递错误上报回调
        socket.on(EXPRESS_DELIVERY_ERROR_REPORT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.e("-----注册开始回调socket----", "EXPRESS_DELIVERY_ERROR_REPORT:-11111 ");

                // Only a non-empty first argument is forwarded; its string form is posted along
                // with the event name so subscribers can tell which socket event produced it.
                if (args[0] != null && !TextUtils.isEmpty(args[0].toString())) {
                    String singleToken = "";
                    singleToken = args[0].toString();

                    Log.e("-----注册开始回调socket----", "EXPRESS_DELIVERY_ERROR_REPORT:-22222--" + singleToken);
                    EventBus.getDefault().post(new SocketErrorBus(singleToken, EXPRESS_DELIVERY_ERROR_REPORT));
                }

            }
        });
    }

}

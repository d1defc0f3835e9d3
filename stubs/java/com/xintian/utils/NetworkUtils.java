// Stand-in for com.xintian.utils.NetworkUtils: only isAvailableByPing. It echoes (pings) the host of the
// system property lot.server in place of the given host; without lot.server it pings nothing and answers false.
package com.xintian.utils;

import java.net.InetAddress;
import java.net.URI;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isAvailableByPing(String host) {
        String server = System.getProperty("lot.server");
        if (server == null || server.isEmpty()) {
            return false;
        }
        try {
            return InetAddress.getByName(URI.create(server).getHost()).isReachable(1000);
        } catch (Exception e) {
            return false;
        }
    }
}

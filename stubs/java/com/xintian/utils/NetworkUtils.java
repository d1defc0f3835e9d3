// Stand-in for com.xintian.utils.NetworkUtils: only isAvailableByPing, one ping to the host.
package com.xintian.utils;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isAvailableByPing(String host) {
        try {
            return new ProcessBuilder("ping", "-c", "1", "-w", "1", host).redirectErrorStream(true).start().waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}

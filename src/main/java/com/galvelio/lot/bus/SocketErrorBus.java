package com.galvelio.lot.bus;

/**
 * EventBus event: a message received on a socket event (data as sent, type = event name).
 */
public class SocketErrorBus {

    private final String data;
    private final String type;

    public SocketErrorBus(String data, String type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}

/*
 * Passes each socket event's arguments, together with the runnables, handler, listener array, time
 * and index captured at construction, to a DeliveryPackageJavaActivity method.
 */
package com.galvelio.lot.ui.activity;

import android.os.Handler;

import io.socket.emitter.Emitter;

/**
 * Forwards socket events, together with the captured state, to the activity's phoneByNameFast handler.
 */
public final class PhoneByNameFastListener implements Emitter.Listener {
    /**
     * All fields are final and passed unchanged on every event; the arrays are shared by
     * reference, so element changes made by the handler method are visible to later calls.
     */
    public final DeliveryPackageJavaActivity activity;
    public final Runnable[] runnables;
    public final Handler handler;
    public final Emitter.Listener[] listeners;
    public final long timeMillis;
    public final int index;

    public PhoneByNameFastListener(DeliveryPackageJavaActivity activity, Runnable[] runnables, Handler handler,
            Emitter.Listener[] listeners, long timeMillis, int index) {
        this.activity = activity;
        this.runnables = runnables;
        this.handler = handler;
        this.listeners = listeners;
        this.timeMillis = timeMillis;
        this.index = index;
    }

    @Override
    public final void call(Object... args) {
        // Runs on whichever thread the emitter invokes the listener from; no posting to the
        // handler happens here.
        this.activity._lambda$phoneByNameFast$48$com_galvelio_lot_ui_activity_DeliveryPackageJavaActivity(runnables,
                handler, listeners, timeMillis, index, args);
    }
}

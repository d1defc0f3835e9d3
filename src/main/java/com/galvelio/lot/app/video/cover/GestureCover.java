/*
 * Keeps the brightness, volume and fast-forward boxes of its layout hidden and toggles only a
 * pause icon from player events.
 */
package com.galvelio.lot.app.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.galvelio.lot.R;

/**
 * Pause indicator over the video: shown while playback is paused. It takes no touches, so the
 * controller below stays usable.
 */
public class GestureCover extends BaseCover {
    /**
     * Pause icon; shown on pause, hidden on start, resume, stop or a new source.
     */
    private final View zanting;

    public GestureCover(Context context) {
        super(context);
        zanting = findViewById(R.id.cover_player_zanting);
        zanting.setVisibility(View.GONE);
        // The three gesture boxes are hidden here and never shown again by this class.
        findViewById(R.id.cover_player_gesture_operation_brightness_box).setVisibility(View.GONE);
        findViewById(R.id.cover_player_gesture_operation_volume_box).setVisibility(View.GONE);
        findViewById(R.id.cover_player_gesture_operation_fast_forward_box).setVisibility(View.GONE);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_gesture_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE) {
            // Completion and error events leave the icon as it is, so it shows only from a pause
            // until one of the hiding events.
            zanting.setVisibility(View.VISIBLE);
        } else if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_RESUME
                || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_STOP || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            zanting.setVisibility(View.GONE);
        }
    }
}

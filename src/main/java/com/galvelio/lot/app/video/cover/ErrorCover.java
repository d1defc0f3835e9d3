/*
 * Stays hidden until an error event, then shows a fixed message and a retry button; a new source
 * or a start hides it again.
 */
package com.galvelio.lot.app.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.galvelio.lot.R;

/**
 * Shown when playback fails; retry asks the video view to play the source again.
 */
public class ErrorCover extends BaseCover {

    public ErrorCover(Context context) {
        super(context);
        // Hidden from the start, so it shows only after an error.
        setCoverVisibility(View.GONE);
        findViewById(R.id.tv_retry).setOnClickListener(v -> {
            setCoverVisibility(View.GONE);
            // Hiding first, then requesting a retry of the current source.
            requestRetry(null);
        });
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_error_cover, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        ((TextView) findViewById(R.id.tv_error_info)).setText("视频播放出错，请重试");
        // The same text is shown for every error code; the code and bundle are not read.
        setCoverVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Hides on a new source or a start, so an earlier error is not left over the next video.
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START) {
            setCoverVisibility(View.GONE);
        }
    }
}

/*
 * Hides itself at first, appears when playback completes, and hides again when a new source is set
 * or playback starts; its replay button hides the cover and asks the player to replay.
 */
package com.galvelio.lot.app.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.galvelio.lot.R;

/**
 * Shown when playback has ended; replay plays the video again from the start.
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
        // Hidden from the start, so it shows only after a completion event.
        setCoverVisibility(View.GONE);
        findViewById(R.id.tv_replay).setOnClickListener(v -> {
            setCoverVisibility(View.GONE);
            // Hiding before the replay request keeps the cover from sitting over the video while
            // it restarts.
            requestReplay(null);
        });
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_complete_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCoverVisibility(View.VISIBLE);
                break;
            // A new source or a start means the earlier completion no longer applies, so the cover
            // is hidden.
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                setCoverVisibility(View.GONE);
                break;
        }
    }
}

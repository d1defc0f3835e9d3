/*
 * Sends back and full-screen clicks as receiver events and turns play/pause clicks into pause or
 * resume requests. On start or resume it runs a main-thread loop that reads duration and position
 * from the player state every second and shows them on both seek bars and as mm:ss text. Pause,
 * stop and complete give one last refresh and let the loop end, while an error stops it at once.
 */
package com.galvelio.lot.app.video.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.galvelio.lot.R;

/**
 * Player controls: back (event -100), play/pause, full screen switch (event -104), played and
 * total time with progress bars updated each second while playing. The top bar shows when the
 * group value "controller_top_enable" is true.
 */
public class ControllerCover extends BaseCover {
    private static final int EVENT_BACK = -100;
    private static final int EVENT_SWITCH_SCREEN = -104;
    /**
     * Main-looper handler that runs the progress loop, so view updates stay on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View playState;
    private final SeekBar seekBar, bottomSeekBar;
    private final TextView currTime, totalTime;
    /**
     * One refresh of bars and times; it posts itself again only while the player is started.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            PlayerStateGetter state = getPlayerStateGetter();
            // Before a state getter is attached there is nothing to read, and the loop ends here.
            if (state == null) return;
            int duration = state.getDuration(), position = state.getCurrentPosition();
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            bottomSeekBar.setMax(duration);
            bottomSeekBar.setProgress(position);
            currTime.setText(format(position));
            totalTime.setText(format(duration));
            // Rescheduling only in STATE_STARTED is what ends the loop after pause, stop or
            // completion.
            if (state.getState() == IPlayer.STATE_STARTED) handler.postDelayed(this, 1000);
        }
    };

    public ControllerCover(Context context) {
        super(context);
        playState = findViewById(R.id.cover_player_controller_image_view_play_state);
        seekBar = findViewById(R.id.cover_player_controller_seek_bar);
        bottomSeekBar = findViewById(R.id.cover_bottom_seek_bar);
        currTime = findViewById(R.id.cover_player_controller_text_view_curr_time);
        totalTime = findViewById(R.id.cover_player_controller_text_view_total_time);
        // Both bars are disabled, so they only show progress and cannot be dragged to seek.
        seekBar.setEnabled(false);
        bottomSeekBar.setEnabled(false);
        findViewById(R.id.cover_player_controller_image_view_back_icon).setOnClickListener(v -> notifyReceiverEvent(EVENT_BACK, null));
        findViewById(R.id.cover_player_controller_image_view_switch_screen).setOnClickListener(v -> notifyReceiverEvent(EVENT_SWITCH_SCREEN, null));
        playState.setOnClickListener(v -> {
            PlayerStateGetter state = getPlayerStateGetter();
            // With no state getter, a click is taken as resume.
            if (state != null && state.getState() == IPlayer.STATE_STARTED) requestPause(null);
            else requestResume(null);
        });
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public void onReceiverBind() {
        // A missing group value or key counts as false, hiding the top bar with the back and
        // full-screen buttons.
        boolean topEnable = getGroupValue() != null && getGroupValue().getBoolean("controller_top_enable", false);
        findViewById(R.id.cover_player_controller_top_container).setVisibility(topEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                playState.setSelected(true);
                // Removing pending runs first keeps a single loop alive even when start and resume
                // arrive one after the other.
                handler.removeCallbacks(progress);
                handler.post(progress);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                playState.setSelected(false);
                handler.removeCallbacks(progress);
                // One more run shows the final position; since the state is no longer started, it
                // does not repeat.
                handler.post(progress);
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        playState.setSelected(false);
        // After an error the loop stops without a last refresh, so the bars keep their last
        // values.
        handler.removeCallbacks(progress);
    }

    /**
     * Milliseconds are cut down to whole seconds and minutes are not capped: 125000 gives 02:05,
     * 3725000 gives 62:05.
     */
    private static String format(int ms) {
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}

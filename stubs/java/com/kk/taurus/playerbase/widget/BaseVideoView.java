// Stand-in for BaseVideoView (PlayerBase, com.kk.taurus.playerbase): plays a DataSource with MediaPlayer on a SurfaceView, covers on top.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * Plays every source with Android's MediaPlayer, with no choice of decoder as PlayerBase offers.
 * Events come only from MediaPlayer's prepared, completion and error callbacks and from this
 * class's own data-source, start, pause, resume and stop steps, so no timer or buffering events
 * are ever sent.
 */
public class BaseVideoView extends FrameLayout implements PlayerStateGetter {
    private final FrameLayout coverContainer;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    private DataSource dataSource;
    private ReceiverGroup receiverGroup;
    private OnVideoViewEventHandler eventHandler = new OnVideoViewEventHandler();
    private OnPlayerEventListener onPlayerEventListener;
    private int state = IPlayer.STATE_IDLE;
    private boolean startWhenPrepared;
    private int startPosition;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverContainer = new FrameLayout(context);
        updateRender();
        addView(coverContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts a new SurfaceView under the covers. */
    public void updateRender() {
        if (surfaceView != null) removeView(surfaceView);
        surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) player.setDisplay(null);
            }
        });
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Empty in this stub, so the picture always fills the full-size surface; PlayerBase's
     * BaseVideoView resizes its render to the ratio asked.
     */
    public void setAspectRatio(AspectRatio aspectRatio) {
    }

    public void setReceiverGroup(ReceiverGroup group) {
        if (receiverGroup != null) {
            for (BaseReceiver receiver : receiverGroup.getReceivers()) receiver.bindVideoView(null);
        }
        coverContainer.removeAllViews();
        receiverGroup = group;
        if (group == null) return;
        for (BaseReceiver receiver : group.getReceivers()) {
            if (receiver instanceof BaseCover) coverContainer.addView(((BaseCover) receiver).getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            receiver.bindVideoView(this);
        }
    }

    public void setEventHandler(OnVideoViewEventHandler handler) {
        eventHandler = handler != null ? handler : new OnVideoViewEventHandler();
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    /** Called by a receiver of the group: the others hear the event, then the event handler acts on it. */
    public void onReceiverEvent(BaseReceiver sender, int eventCode, Bundle bundle) {
        if (receiverGroup != null) {
            for (BaseReceiver receiver : receiverGroup.getReceivers()) if (receiver != sender) receiver.onReceiverEvent(eventCode, bundle);
        }
        eventHandler.onAssistHandle(this, eventCode, bundle);
    }

    /**
     * Every event goes out with a null bundle here, so receivers get no error codes or other
     * extras, which PlayerBase's events can carry.
     */
    private void dispatch(int eventCode) {
        if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(eventCode, null);
        if (receiverGroup == null) return;
        for (BaseReceiver receiver : receiverGroup.getReceivers()) {
            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_ERROR) receiver.onErrorEvent(eventCode, null);
            else receiver.onPlayerEvent(eventCode, null);
        }
    }

    public void setDataSource(DataSource source) {
        release();
        dataSource = source;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            state = IPlayer.STATE_PREPARED;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED);
            if (startPosition > 0) mp.seekTo(startPosition);
            startPosition = 0;
            if (startWhenPrepared) start();
        });
        player.setOnCompletionListener(mp -> {
            state = IPlayer.STATE_PLAYBACK_COMPLETE;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = IPlayer.STATE_ERROR;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_ERROR);
            return true;
        });
        try {
            player.setDataSource(getContext(), Uri.parse(source.getData()));
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            state = IPlayer.STATE_INITIALIZED;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET);
            player.prepareAsync();
        } catch (Exception e) {
            state = IPlayer.STATE_ERROR;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_ERROR);
        }
    }

    public void start() {
        if (state == IPlayer.STATE_PREPARED || state == IPlayer.STATE_PAUSED || state == IPlayer.STATE_PLAYBACK_COMPLETE) {
            player.start();
            state = IPlayer.STATE_STARTED;
            startWhenPrepared = false;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_START);
        } else {
            startWhenPrepared = true;
        }
    }

    public void pause() {
        if (state == IPlayer.STATE_STARTED) {
            player.pause();
            state = IPlayer.STATE_PAUSED;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE);
        }
        startWhenPrepared = false;
    }

    public void resume() {
        if (state == IPlayer.STATE_PAUSED) {
            player.start();
            state = IPlayer.STATE_STARTED;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        }
    }

    public void stop() {
        if (isInPlaybackState() || state == IPlayer.STATE_INITIALIZED) {
            player.stop();
            state = IPlayer.STATE_STOPPED;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_STOP);
        }
        startWhenPrepared = false;
    }

    /** Plays the current source again from msc milliseconds. */
    public void rePlay(int msc) {
        if (dataSource == null) return;
        startPosition = msc;
        startWhenPrepared = true;
        setDataSource(dataSource);
    }

    public void stopPlayback() {
        release();
        state = IPlayer.STATE_END;
        setReceiverGroup(null);
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        state = IPlayer.STATE_IDLE;
    }

    @Override
    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == IPlayer.STATE_STARTED;
    }

    public boolean isInPlaybackState() {
        return state == IPlayer.STATE_PREPARED || state == IPlayer.STATE_STARTED || state == IPlayer.STATE_PAUSED || state == IPlayer.STATE_PLAYBACK_COMPLETE;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isInPlaybackState() ? player.getDuration() : 0;
    }
}

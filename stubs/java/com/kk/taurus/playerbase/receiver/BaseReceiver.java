// Stand-in for BaseReceiver (PlayerBase, com.kk.taurus.playerbase): a member of a ReceiverGroup bound to a BaseVideoView.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

import com.kk.taurus.playerbase.assist.InterEvent;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public abstract class BaseReceiver {
    private final Context context;
    private String key;
    private GroupValue groupValue;
    private BaseVideoView videoView;

    public BaseReceiver(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public GroupValue getGroupValue() {
        return groupValue;
    }

    void attachGroup(String key, GroupValue groupValue) {
        this.key = key;
        this.groupValue = groupValue;
    }

    /** Called by the BaseVideoView that takes this receiver's group (null when it lets go). */
    public void bindVideoView(BaseVideoView videoView) {
        this.videoView = videoView;
        if (videoView != null) onReceiverBind();
    }

    protected PlayerStateGetter getPlayerStateGetter() {
        return videoView;
    }

    public void onReceiverBind() {
    }

    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    /** An event sent by another receiver of the group. */
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    /** Sends an event to the other receivers and to the video view's event handler. */
    protected void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (videoView != null) videoView.onReceiverEvent(this, eventCode, bundle);
    }

    protected void requestPause(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_PAUSE, bundle);
    }

    protected void requestResume(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_RESUME, bundle);
    }

    protected void requestStop(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_STOP, bundle);
    }

    protected void requestRetry(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_RETRY, bundle);
    }

    protected void requestReplay(Bundle bundle) {
        notifyReceiverEvent(InterEvent.CODE_REQUEST_REPLAY, bundle);
    }
}

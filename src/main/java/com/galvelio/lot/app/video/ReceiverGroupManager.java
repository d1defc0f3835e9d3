/*
 * Supplies one shared instance that builds playerbase ReceiverGroup objects for video players. The
 * full group registers five covers under string keys; the little and lite variants return groups
 * with no receivers, holding only the optional GroupValue. Every call creates new group and cover
 * objects, so no group is shared between players.
 */
package com.galvelio.lot.app.video;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.galvelio.lot.app.video.cover.CompleteCover;
import com.galvelio.lot.app.video.cover.ControllerCover;
import com.galvelio.lot.app.video.cover.ErrorCover;
import com.galvelio.lot.app.video.cover.GestureCover;
import com.galvelio.lot.app.video.cover.LoadingCover;

public class ReceiverGroupManager {

    private static ReceiverGroupManager instance = null;

    private ReceiverGroupManager() {}

    /**
     * Lazy creation under a class lock; the inner null check stops two threads that both saw null
     * from each making an instance.
     */
    public static ReceiverGroupManager get() {
        if (instance == null) {
            synchronized (ReceiverGroupManager.class) {
                if (instance == null) instance = new ReceiverGroupManager();
            }
        }
        return instance;
    }

    public ReceiverGroup getLittleReceiverGroup(Context context) {
        // Delegates to the lite builder, which produces the same empty group as the little one.
        return getLiteReceiverGroup(context, null);
    }

    public ReceiverGroup getLittleReceiverGroup(Context context, GroupValue groupValue) {
        ReceiverGroup receiverGroup = new ReceiverGroup(groupValue);
        return receiverGroup;
    }

    public ReceiverGroup getLiteReceiverGroup(Context context) {
        return getLiteReceiverGroup(context, null);
    }

    public ReceiverGroup getLiteReceiverGroup(Context context, GroupValue groupValue) {
        ReceiverGroup receiverGroup = new ReceiverGroup(groupValue);
        return receiverGroup;
    }

    public ReceiverGroup getReceiverGroup(Context context) {
        return getReceiverGroup(context, null);
    }

    /**
     * Each cover is built with the caller's context, and the key strings are what the group uses
     * to find or remove a receiver later, so renaming one changes lookups by that key.
     */
    public ReceiverGroup getReceiverGroup(Context context, GroupValue groupValue) {
        ReceiverGroup receiverGroup = new ReceiverGroup(groupValue);
        receiverGroup.addReceiver("loading_cover", new LoadingCover(context));
        receiverGroup.addReceiver("controller_cover", new ControllerCover(context));
        receiverGroup.addReceiver("gesture_cover", new GestureCover(context));
        receiverGroup.addReceiver("complete_cover", new CompleteCover(context));
        receiverGroup.addReceiver("error_cover", new ErrorCover(context));
        return receiverGroup;
    }
}

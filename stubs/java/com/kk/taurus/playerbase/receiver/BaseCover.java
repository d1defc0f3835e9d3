// Stand-in for BaseCover (PlayerBase, com.kk.taurus.playerbase): a receiver with a view laid over the video.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

public abstract class BaseCover extends BaseReceiver {
    private final View view;

    public BaseCover(Context context) {
        super(context);
        view = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public View getView() {
        return view;
    }

    public void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }
}

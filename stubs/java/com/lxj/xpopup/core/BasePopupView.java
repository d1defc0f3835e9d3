// Stand-in for BasePopupView (com.lxj.xpopup): a view laid over the activity's content; only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout {
    public XPopup.Builder popupInfo;
    private View popupImplView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected LayoutParams getImplLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The first show builds the content and calls onCreate; a tap outside it dismisses. */
    public BasePopupView show() {
        if (getParent() != null) return this;
        ViewGroup host = getActivity().findViewById(android.R.id.content);
        if (popupImplView == null) {
            popupImplView = createImplView();
            popupImplView.setClickable(true);
            addView(popupImplView, getImplLayoutParams());
            setOnClickListener(v -> dismiss());
            onCreate();
        }
        setBackgroundColor(popupInfo == null || popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        // No opening animation plays, unlike XPopup, which animates popups in.
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShow();
        return this;
    }

    /**
     * Removes the view and calls onDismiss at once, unlike XPopup, which plays its closing
     * animation before onDismiss.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    protected Activity getActivity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) c;
    }
}

// Stand-in for BasePopup (EasyPopup, com.zyyoona7.popup): a PopupWindow wrapper; only the members this app calls.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {
    private Context context;
    private int layoutId;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener onDismissListener;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public T setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return (T) this;
    }

    public T setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return (T) this;
    }

    public T setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return (T) this;
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return (T) this;
    }

    /** Builds the window once: initAttributes, the content view, then initViews. */
    private void create() {
        if (popupWindow == null) {
            initAttributes();
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(focusAndOutsideEnable);
            popupWindow.setOutsideTouchable(focusAndOutsideEnable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(this);
            initViews(view, (T) this);
        }
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        create();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        dim(0.7f);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        dim(1f);
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    private void dim(float alpha) {
        if (!backgroundDimEnable || !(context instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}

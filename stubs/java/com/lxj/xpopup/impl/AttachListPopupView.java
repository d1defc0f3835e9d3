// Stand-in for AttachListPopupView (com.lxj.xpopup): a list of texts shown under the Builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        int maxHeight = popupInfo == null ? 0 : popupInfo.maxHeight;
        ScrollView scroll = new ScrollView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
            }
        };
        scroll.setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            int position = i;
            item.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(item);
        }
        return scroll;
    }

    @Override
    protected LayoutParams getImplLayoutParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        View atView = popupInfo == null ? null : popupInfo.atView;
        // The list always opens below atView's left edge, or at the content's top-left corner when
        // atView is null, whereas XPopup can open it above the view when there is no room below.
        if (atView != null) {
            int[] at = new int[2];
            int[] host = new int[2];
            atView.getLocationInWindow(at);
            getActivity().findViewById(android.R.id.content).getLocationInWindow(host);
            lp.leftMargin = at[0] - host[0];
            lp.topMargin = at[1] - host[1] + atView.getHeight();
        }
        return lp;
    }
}

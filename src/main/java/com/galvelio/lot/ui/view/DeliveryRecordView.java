/*
 * Container that inflates delivery_record_body_view into itself only when built with attributes,
 * as from XML; the single-argument constructor just stores the context and adds no children.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galvelio.lot.R;

public class DeliveryRecordView extends LinearLayout {
    private Context mContext;
    public DeliveryRecordView(Context context) {
        super(context);
        mContext=context;
    }

    public DeliveryRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.delivery_record_body_view, this);
        initView();

    }

    private void initView() {
    }
}

/*
 * Empty-state layout that inflates view_data_null into itself only when built with attributes, as
 * from XML; the single-argument constructor adds no children and leaves mContext unset.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galvelio.lot.R;

public class DataIsNullView extends LinearLayout {
    private Context mContext;
    public DataIsNullView(Context context) {
        super(context);
    }

    public DataIsNullView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.view_data_null, this);
        initView();

    }

    private void initView() {
    }
}

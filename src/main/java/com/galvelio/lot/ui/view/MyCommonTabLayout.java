/*
 * Subclasses the library's CommonTabLayout with only the three standard view constructors, so it
 * behaves as the base class and can be named in layouts under this package.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The app's CommonTabLayout (tabs switching fragments in a container).
 */
public class MyCommonTabLayout extends CommonTabLayout {
    public MyCommonTabLayout(Context context) {
        super(context);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

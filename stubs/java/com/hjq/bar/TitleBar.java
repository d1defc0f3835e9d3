// Stand-in for TitleBar (com.hjq.bar): a bar with left, title and right text views; only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    /** Takes app:leftTitle, title, rightTitle and leftIcon where the app declares them. */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(Gravity.CENTER);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        // Without attributes the left view stays empty here. The library's default style puts a
        // back arrow icon in the left view.
        if (attrs == null) return;
        TextView[] views = {leftView, titleView, rightView, leftView};
        String[] names = {"leftTitle", "title", "rightTitle", "leftIcon"};
        for (int i = 0; i < names.length; i++) {
            int id = getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                if (i < 3) views[i].setText(a.getText(0));
                else views[i].setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(0), null, null, null);
            }
            a.recycle();
        }
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}

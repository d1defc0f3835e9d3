// Stand-in for ShapeDrawableBuilder (com.hjq.shape): only the members this app calls.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds one GradientDrawable from a fill, a stroke and a single corner radius. The library's
 * other shape options, such as gradients, have no effect in this stub.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor;
    private Integer strokeColor;
    private int strokeWidth;
    private float radius;

    /** Reads app:shape_solidColor, shape_strokeColor, shape_strokeWidth and shape_radius where the app declares them. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        Context context = view.getContext();
        for (String name : new String[]{"shape_solidColor", "shape_strokeColor", "shape_strokeWidth", "shape_radius"}) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                if (name.equals("shape_solidColor")) solidColor = a.getColor(0, 0);
                else if (name.equals("shape_strokeColor")) strokeColor = a.getColor(0, 0);
                else if (name.equals("shape_strokeWidth")) strokeWidth = a.getDimensionPixelSize(0, 0);
                else radius = a.getDimension(0, 0);
            }
            a.recycle();
        }
        if (solidColor != null || strokeColor != null) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        if (solidColor != null) drawable.setColor(solidColor);
        if (strokeColor != null && strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}

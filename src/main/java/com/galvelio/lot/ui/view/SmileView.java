/*
 * Draws a white arc with round caps and two dots inside a centred square, and animates itself.
 * Each onDraw advances the start angle by 6 degrees and, while the view is visible, schedules the
 * next frame 16 ms later. All sizes come from the shorter side, so the figure scales with the
 * view.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the video loading cover: a turning smile-shaped arc, animated while shown.
 */
public class SmileView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mAngle;

    public SmileView(Context context) {
        this(context, null);
    }

    public SmileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, and the rect is inset by one stroke; e.g. a
        // 120 by 200 view gets a 10 px stroke and a 100 px square at (10, 50).
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        mPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2 + stroke, top = (getHeight() - size) / 2 + stroke;
        mRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        // A 140-degree arc that starts 20 degrees past mAngle; at mAngle 0 it spans the bottom,
        // from 20 to 160 degrees.
        canvas.drawArc(mRect, mAngle + 20, 140, false, mPaint);
        canvas.drawPoint(mRect.centerX() - mRect.width() / 5, mRect.centerY() - mRect.height() / 6, mPaint);
        canvas.drawPoint(mRect.centerX() + mRect.width() / 5, mRect.centerY() - mRect.height() / 6, mPaint);
        if (getVisibility() == VISIBLE) {
            // The modulo keeps the angle between 0 and 354.
            mAngle = (mAngle + 6) % 360;
            postInvalidateDelayed(16);
        }
    }
}

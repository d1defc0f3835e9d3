/*
 * Item decoration that insets each RecyclerView item 5px on the left, right and bottom, and draws
 * a gray 1px-high rounded line across the parent's padded width under every item except the
 * adapter's last.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线的宽高的像素值
     */
    private final int mDivider;
    /**
     * 绘制RecyclerView的Item上下左右及分隔线的画笔
     */
    private final Paint mPaint;

    public SimpleItemDecoration(Context context, int divider) {
        mDivider = 1;
        mPaint = new Paint();
        //设置分割线的颜色为灰色
        mPaint.setColor(Color.GRAY);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //设置Item的偏移（左、右、下各5像素）
        outRect.set(5, 0, 5, 5);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取当前RecyclerView的子View数
        int childCount = parent.getChildCount();
        /*
          开始遍历每个Item，获取Item的位置并绘制分割线
         */
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Adapter position, not child index, marks the last item: with 10 items in the adapter
            // only position 9 skips the line.
            int position = parent.getChildAdapterPosition(view);
            //获取Item的布局参数
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = parent.getPaddingLeft();
            // Adding translationY keeps the line under the item while it moves during item
            // animations.
            int top = view.getBottom() + params.bottomMargin + Math.round(view.getTranslationY());
            int right = parent.getWidth() - parent.getPaddingRight();
            int bottom = top + 1;
            // 最后一个Item下方不绘制分割线
            if (position != state.getItemCount() - 1) {
                //绘制圆角矩形
                c.drawRoundRect(left, top, right, bottom, 5, 5, mPaint);
            }

        }
    }
}

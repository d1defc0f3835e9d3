/*
 * Popup window that lists strings in a RecyclerView; tapping a row passes its position and text to
 * the listener and closes the popup. It can be shown as a drop-down beside a view, at the bottom
 * of an activity's content, or at a position worked out from the measured popup size and the
 * VerticalPosition and HorizontalPosition constants. Some show paths lower the activity window's
 * alpha, and the dismiss listener always sets it back to 1 before telling the listener the popup
 * closed.
 */
package com.galvelio.lot.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvelio.lot.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PopupList extends PopupWindow {

    /**
     * backgroundAlpha and the dismiss listener change this activity's window alpha.
     */
    private final Activity mActivity;
    private View mView;
    private RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;
    WindowManager.LayoutParams params;

    public PopupList(Activity context, List<String> list, ItemClickListener listener) {
        mActivity = context;
        init(context, list, listener);
    }
    private void init(@NonNull Context context, List<String> list, ItemClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.popup_list, null);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerViewList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new QuickAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            listener.onClick(position, mAdapter.getItem(position));
            this.dismiss();
        });
        // 设置弹出窗体的内容View
        setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ScreenUtil.dp2px(context, 200));
        // More than four rows caps the height at 230dp so the list scrolls; four or fewer, or a
        // null list, wrap their content.
        if (list!=null && list.size()>4){
            this.setHeight(ScreenUtil.dp2px(context, 230));
        }else {
            // 设置弹出窗体的高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setOnDismissListener(() -> {
            // 当popupWindow消失时，屏幕恢复原样
            backgroundAlpha(1f);
            // Runs after every dismissal, including the one after an item tap, so dismiss()
            // follows onClick in that case.
            if (listener != null) {
                listener.dismiss();
            }
        });
    }
    /**
     * Applies the alpha to the activity's window attributes and sets FLAG_DIM_BEHIND on that
     * window.
     */
    public void backgroundAlpha(float num) {
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = num;
        mActivity.getWindow().setAttributes(attributes);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    public void show(@NonNull View parent) {
        KeyBoardUtil.hideSoftInputFromWindow(mActivity);
        // Drops down from parent shifted 20dp with END gravity, after hiding the soft keyboard,
        // then lowers the window alpha to 0.9.
        showAsDropDown(parent, ScreenUtil.dp2px(mActivity, 20), 0, Gravity.END);
        backgroundAlpha(0.9f);
    }
    public void showBottom(@NonNull Activity parent) {
        // Sets alpha 0.7 on parent's window directly instead of calling backgroundAlpha, so no dim
        // flag is added; the dismiss listener restores alpha only on mActivity's window.
        this.showAtLocation((View) parent.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
        params = parent.getWindow().getAttributes();  //创建一个屏幕属性，获取当前屏幕属性
        params.alpha = 0.7f; //当params的值小于1时，即设置成透明度
        parent.getWindow().setAttributes(params); //把改变后的params设置成Window属性参数
    }

    /**
     * Places the popup against anchorView using the alignment constants plus xOffset and yOffset;
     * clippingEnabled also picks between showAsDropDown and showAtLocation.
     */
    public void showPopupWindow(@NonNull Activity parent, @NonNull View anchorView, @VerticalPosition int verticalPosition, @HorizontalPosition int horizontalPosition, int xOffset, int yOffset, boolean clippingEnabled) {
        this.setClippingEnabled(clippingEnabled);

        View contentView = getContentView();
        // The popup has not been laid out yet, so its content is measured here to get w and h for
        // the alignment maths below.
        contentView.measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));

        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();

        int offsetX = xOffset;
        int offsetY = yOffset;
        // showAtLocation takes window coordinates, so without clipping the offsets are moved to
        // the anchor's bottom-left corner, the same origin showAsDropDown uses with clipping.
        if (!clippingEnabled) {
            // 不裁剪时按anchor在窗口中的位置（下边缘）换算坐标
            int[] anchorPos = new int[2];
            anchorView.getLocationInWindow(anchorPos);
            offsetX += anchorPos[0];
            offsetY += anchorPos[1] + anchorView.getHeight();
        }

        // 针对不同的纵向对齐方式调整弹出菜单的纵坐标位置
        switch (verticalPosition) {
            case VerticalPosition.BELOW:
                // 菜单正好放在anchor的下方
                offsetY -= 0;
                break;
            // Example: anchor top at y=300, height 50, popup h=200, no clipping: offsetY is
            // 300+50=350, minus 250 gives 100, so the popup ends at 300.
            case VerticalPosition.ABOVE:
                // 菜单正好放在anchor的上方，即菜单的底部与anchor的顶部对齐
                offsetY -= (h + anchorView.getHeight());
                break;
            case VerticalPosition.ALIGN_TOP:
                // 菜单顶部与anchor的顶部对齐
                offsetY -= anchorView.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                // 菜单的底部与anchor的底部对齐
                offsetY -= h;
                break;
            // Example: anchor height 40, popup h=100: offsetY drops by 20+50=70 from the anchor's
            // bottom, putting both centres at the same y; integer division truncates odd sizes.
            case VerticalPosition.CENTER:
                // 菜单竖直居中对齐anchor
                offsetY -= (anchorView.getHeight() / 2 + h / 2);
                break;
        }

        // 针对不同的对齐方式调整弹出菜单的横坐标位置
        switch (horizontalPosition) {
            case HorizontalPosition.LEFT:
                // 菜单放在anchor的左边
                offsetX -= w;
                break;
            case HorizontalPosition.RIGHT:
                // The popup's left edge starts at the anchor's right edge.
                offsetX += anchorView.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                // 菜单左边缘与anchor左边缘对齐
                offsetX += 0;
                break;
            // Example: a popup 200 wide over an anchor 80 wide moves left by 120, so both right
            // edges line up.
            case HorizontalPosition.ALIGN_RIGHT:
                // 菜单右边缘靠右，与anchor的右边缘对齐
                offsetX -= (w - anchorView.getWidth());
                break;
            case HorizontalPosition.CENTER:
                // 菜单水平居中对齐
                offsetX += (anchorView.getWidth() / 2 - w / 2);
                break;
        }

        if (clippingEnabled) {
            // PopupWindowCompat applies the gravity argument also on platform versions whose
            // showAsDropDown lacks it.
            PopupWindowCompat.showAsDropDown(this, anchorView, offsetX, offsetY, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
        }
        params = parent.getWindow().getAttributes();
        parent.getWindow().setAttributes(params);

    }


    /**
     * onClick gets the tapped row's position and text; dismiss runs after every close of the
     * popup.
     */
    public interface ItemClickListener {
        void onClick(int position, String item);
        void dismiss();
    }

    static class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        QuickAdapter() {
            // Starts with no data; init fills the rows with setNewData.
            super(R.layout.view_item_popup_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
        }
    }

    /**
     * Takes a popup width or height, not a spec: an explicit pixel size becomes an EXACTLY spec,
     * WRAP_CONTENT an UNSPECIFIED one so the content picks its own size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), getDropDownMeasureSpecMode(measureSpec));
    }

    private static int getDropDownMeasureSpecMode(int measureSpec) {
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.UNSPECIFIED;
        } else {
            return View.MeasureSpec.EXACTLY;
        }
    }

    /**
     * A source-only IntDef lets lint check that showPopupWindow gets one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VerticalPosition.CENTER, VerticalPosition.ABOVE, VerticalPosition.BELOW, VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM})
    public @interface VerticalPosition {
        // 与anchor中央对齐
        int CENTER = 0;
        // 在anchor之上
        int ABOVE = 1;
        // 在anchor之下
        int BELOW = 2;
        // 与anchor上边缘对齐
        int ALIGN_TOP = 3;
        // 与anchor下边缘对齐
        int ALIGN_BOTTOM = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT, HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
    public @interface HorizontalPosition {
        // 与anchor中央对齐
        int CENTER = 0;
        // 在anchor左边
        int LEFT = 1;
        // 在anchor右边
        int RIGHT = 2;
        // 与anchor左边缘对齐
        int ALIGN_LEFT = 3;
        // 与anchor右边缘对齐
        int ALIGN_RIGHT = 4;
    }
}

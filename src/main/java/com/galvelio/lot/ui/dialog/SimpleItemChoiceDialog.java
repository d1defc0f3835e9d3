/*
 * Shows a popup list of choices in a RecyclerView, set up by a DialogConfig that carries the list
 * type, the adapter and the views that opened the popup. The constructors copy the config into
 * final fields. When the popup builds its views, initViews styles the list by type and fills the
 * adapter through setData or setDataLast4, which read is_done, cameraList or last4, so those
 * values must be supplied first. A tap on a row records its position, marks that row selected with
 * selCurrentItem, dismisses the popup, resets the opener's toggle icon and then forwards the click
 * to the caller's listener.
 */
package com.galvelio.lot.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseItemChoiceAdapter;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.bean.videoDataBean;
import com.galvelio.lot.app.util.DataServer;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.ui.view.SimpleItemDecoration;
import com.galvelio.lot.ui.view.ToggleImageView;
import com.zyyoona7.popup.BasePopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SimpleItemChoiceDialog<P> extends BasePopup<SimpleItemChoiceDialog<P>> {
    @IntDef({
            TYPE_ADD_USER, TYPE_LAST4_USER, TYPE_CAR_MODE, TYP_CAMERA_LIST_DATA, TYPE_SWITCH_VIDEO_MODE
    })
    @Retention(RetentionPolicy.SOURCE)
    private @interface DialogType {
    }

    /**
     * Type codes compared against mType. Codes 1 to 3 get the gray list style and codes 16 and 17
     * the white one.
     */
    public static final int TYPE_ADD_USER = 1;
    public static final int TYPE_LAST4_USER = 2;
    public static final int TYPE_CAR_MODE = 3;
    public static final int TYPE_SWITCH_VIDEO_MODE = 16;
    public static final int TYP_CAMERA_LIST_DATA = 17;


    /**
     * Fixed at construction from the config; it decides the styling in initViews and which data
     * source setData uses.
     */
    private final int mType;
    /**
     * The context is held weakly, and each use in initViews calls get() again.
     */
    private final WeakReference<Context> mContextWeakReference;
    private final BaseItemChoiceAdapter mBaseItemChoiceAdapter;
    /**
     * The toggle view that opened the popup; it may be null, and then resetIcon does nothing.
     */
    private final ToggleImageView invokeDialogClickView;
    private final View invokeDialogAnchorView;

    /**
     * Row index of the current choice, or -1 when there is none. It is updated by
     * setDefaultSelection and by each row tap.
     */
    private int mAnimPositionByString = -1;
    private RecyclerView mRecyclerView;
    private LinearLayout ll_base;
    private List<FakeBean> last4;
    public OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Passed to DataServer.getVideoMode for TYPE_SWITCH_VIDEO_MODE. It is set through getIs_done
     * and defaults to 0.
     */
    private int is_done;
    private List<videoDataBean.ResultBean.CameraBean> cameraList;
    /**
     * Only the four-argument constructor sets this, and it also sets mContext; the other
     * constructors leave it at 0.
     */
    private int changeType;


    /**
     * Wraps the context weakly and hands it to BasePopup via setContext. last4, mContext and
     * changeType stay unset, so TYPE_LAST4_USER gets a null list from this constructor.
     */
    public SimpleItemChoiceDialog(Context mContext, DialogConfig config) {
        mContextWeakReference = new WeakReference(mContext);
        setContext(mContextWeakReference.get());
        mType = config.getType();
        mBaseItemChoiceAdapter = config.getItemChoiceAdapter();
        invokeDialogClickView = config.getInvokeDialogClickView();
        invokeDialogAnchorView = config.getInvokeDialogAnchorView();
    }

    /**
     * Adds the list shown for TYPE_LAST4_USER; mContext and changeType still stay unset.
     */
    public SimpleItemChoiceDialog(Context mContext, DialogConfig config, List<FakeBean> last4) {
        mContextWeakReference = new WeakReference(mContext);
        setContext(mContextWeakReference.get());
        this.last4 = last4;
        mType = config.getType();
        mBaseItemChoiceAdapter = config.getItemChoiceAdapter();
        invokeDialogClickView = config.getInvokeDialogClickView();
        invokeDialogAnchorView = config.getInvokeDialogAnchorView();
    }

    /**
     * The only constructor that fills mContext and changeType, which initViews needs for the fixed
     * 205dp height.
     */
    public SimpleItemChoiceDialog(Context mContext, DialogConfig config, List<FakeBean> last4, int changeType) {
        mContextWeakReference = new WeakReference(mContext);
        setContext(mContextWeakReference.get());
        this.last4 = last4;
        this.mContext=  mContext;
        this.changeType = changeType;
        mType = config.getType();
        mBaseItemChoiceAdapter = config.getItemChoiceAdapter();
        invokeDialogClickView = config.getInvokeDialogClickView();
        invokeDialogAnchorView = config.getInvokeDialogAnchorView();
    }

    /**
     * 设置默认位置的列表项选择
     *
     * @param currentValue
     */
    public void setDefaultSelection(String currentValue) {
        // A null or empty value leaves the previous selection index unchanged.
        if (!TextUtils.isEmpty(currentValue)) {
            mAnimPositionByString = getAnimPositionByString(currentValue);
        }
    }


    public static int getAnimPositionByString(String animString) {
        List<FakeBean> mDropDownAnimationList = new ArrayList<>();
        for (int i = 0; i < mDropDownAnimationList.size(); i++) {
            if (TextUtils.equals(animString, mDropDownAnimationList.get(i).getValue())) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.view_item_choice_dialog);
        setFocusAndOutsideEnable(true).setBackgroundDimEnable(false);

    }

    @Override
    protected void initViews(View view, SimpleItemChoiceDialog<P> basePopup) {
        mRecyclerView = view.findViewById(R.id.rc_dialog);

        ll_base = view.findViewById(R.id.ll_base);

        // Types 1 to 3 get a rounded gray background with standard vertical dividers. The
        // remaining types, and any value not listed, get the white background with
        // SimpleItemDecoration.
        if (mType == TYPE_LAST4_USER || mType == TYPE_ADD_USER || mType == TYPE_CAR_MODE) {
            mRecyclerView.setBackgroundResource(R.drawable.shape_gray_yellow_light_radius12);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContextWeakReference.get()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContextWeakReference.get(), DividerItemDecoration.VERTICAL);
            mRecyclerView.addItemDecoration(itemDecoration);
        } else {
            mRecyclerView.setBackgroundResource(R.drawable.shape_white_12);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContextWeakReference.get()));
            mRecyclerView.addItemDecoration(new SimpleItemDecoration(mContextWeakReference.get(), 0));
        }


        // The adapter is attached before data is loaded. TYPE_CAR_MODE loads nothing here, so it
        // shows whatever list the adapter already holds.
        mRecyclerView.setAdapter(mBaseItemChoiceAdapter);
        if (mType == TYPE_ADD_USER) {
            setData(mBaseItemChoiceAdapter);
        } else if (mType == TYPE_LAST4_USER) {
            setDataLast4(mBaseItemChoiceAdapter, last4);
        } else if (mType == TYPE_SWITCH_VIDEO_MODE) {
            setData(mBaseItemChoiceAdapter);
        } else if (mType == TYP_CAMERA_LIST_DATA) {
            setData(mBaseItemChoiceAdapter);
        }
        // With changeType 10086 the list height is fixed at 205dp. At density 2.0 that is
        // (int)(205 × 2.0 + 0.5) = 410 pixels, where the 0.5 rounds to the nearest pixel. This
        // branch uses mContext, which only the four-argument constructor sets.
        if (changeType == 10086) {
            float density = mContext.getResources().getDisplayMetrics().density;
            int heightInPixels = (int) (205 * density + 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                    heightInPixels // 高度，转换后的 205dp 的像素值
            );
            mRecyclerView.setLayoutParams(params);
        }


        // Replaces any click listener already on the adapter. Until setOnItemClickListener
        // supplies a listener, taps do nothing, not even dismiss the popup.
        mBaseItemChoiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mOnItemClickListener != null) {
                    mAnimPositionByString = position;
                    // Selection state is updated before the popup is dismissed and before the
                    // caller's listener runs, so the listener sees the tapped row already marked.
                    selCurrentItem(adapter, position);
                    dismiss();
                    resetIcon();
                    mOnItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }

    private void resetIcon() {
        if (invokeDialogClickView != null) invokeDialogClickView.resetIcon();
    }

    /**
     * Each type reads its own source. is_done and cameraList must be set before initViews runs, or
     * the defaults 0 and null are passed on. The camera list also clears the padding of the outer
     * layout.
     */
    private void setData(BaseItemChoiceAdapter<FakeBean> baseItemChoiceAdapter) {
        if (mType == TYPE_ADD_USER) {
            baseItemChoiceAdapter.setList(UiBeanListUtils.getSignTimeList());
        } else if (mType == TYPE_SWITCH_VIDEO_MODE) {
            baseItemChoiceAdapter.setList(DataServer.getVideoMode(is_done));
        } else if (mType == TYP_CAMERA_LIST_DATA) {
            ll_base.setPadding(0, 0, 0, 0);
            baseItemChoiceAdapter.setList(DataServer.getCameraListData(cameraList));
        }


    }

    /**
     * Besides loading the list, this sets the adapter's type to 2 for these rows.
     */
    private void setDataLast4(BaseItemChoiceAdapter<FakeBean> baseItemChoiceAdapter, List<FakeBean> last4) {
        if (mType == TYPE_LAST4_USER) {
            baseItemChoiceAdapter.setType(2);
            baseItemChoiceAdapter.setList(last4);
        }

    }


    /**
     * Returns null until initViews has run.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Marks only the row at selPosition as selected and clears every other FakeBean, then redraws
     * the whole list. For three rows and selPosition 1 the flags become false, true, false. A
     * position past the end clears them all, a negative one returns before touching anything, and
     * rows that are not FakeBean are skipped.
     */
    public static void selCurrentItem(BaseQuickAdapter<?, ?> adapter, int selPosition) {
        if (selPosition < 0) {
            return;
        }

        if (adapter != null && isListValidate(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                Object item = adapter.getData().get(i);
                if (selPosition == i) {
                    if (item instanceof FakeBean) {
                        ((FakeBean) item).setSelected(true);
                    }
                } else {
                    if (item instanceof FakeBean) {
                        ((FakeBean) item).setSelected(false);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }

    }


    /**
     * True only for a non-null list with at least one element.
     */
    public static <T> boolean isListValidate(List<T> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Stores the value used by TYPE_SWITCH_VIDEO_MODE; call it before the popup's views are built.
     */
    public void getIs_done(int is_done) {
        this.is_done = is_done;
    }

    /**
     * Stores the cameras that TYP_CAMERA_LIST_DATA turns into rows; call it before the popup's
     * views are built.
     */
    public void getCameraList(List<videoDataBean.ResultBean.CameraBean> cameraList) {
        this.cameraList = cameraList;
    }

    /**
     * Builder-style settings that the dialog constructors copy; the setters return this so calls
     * can be chained.
     */
    public static class DialogConfig<T> {
        private int type;
        /**
         * Each config starts with a fresh adapter for the simple_list_item_choice layout unless
         * one is supplied.
         */
        private BaseItemChoiceAdapter<T> itemChoiceAdapter = new BaseItemChoiceAdapter<>(R.layout.simple_list_item_choice);
        private ToggleImageView invokeDialogClickView;
        private View invokeDialogAnchorView;


        public DialogConfig() {
        }

        public DialogConfig(int type) {
            this.type = type;
        }


        public DialogConfig(@DialogType int type, BaseItemChoiceAdapter<T> itemChoiceAdapter) {
            this.type = type;
            this.itemChoiceAdapter = itemChoiceAdapter;
        }

        public int getType() {
            return type;
        }

        public DialogConfig<T> setType(@DialogType int type) {
            this.type = type;
            return this;
        }

        public DialogConfig<T> setItemChoiceAdapter(BaseItemChoiceAdapter<T> itemChoiceAdapter) {
            this.itemChoiceAdapter = itemChoiceAdapter;
            return this;
        }

        public DialogConfig<T> setInvokeDialogClickView(ToggleImageView invokeDialogClickView) {
            this.invokeDialogClickView = invokeDialogClickView;
            return this;
        }

        /**
         * A null anchor falls back to the click view as it is set at this moment, so
         * setInvokeDialogClickView must be called first for the fallback to take effect.
         */
        public DialogConfig<T> setInvokeDialogAnchorView(View invokeDialogAnchorView) {
            this.invokeDialogAnchorView = invokeDialogAnchorView;
            if (invokeDialogAnchorView == null) this.invokeDialogAnchorView = invokeDialogClickView;
            return this;
        }

        public ToggleImageView getInvokeDialogClickView() {
            return invokeDialogClickView;
        }

        public View getInvokeDialogAnchorView() {
            return invokeDialogAnchorView;
        }

        public BaseItemChoiceAdapter<T> getItemChoiceAdapter() {
            return itemChoiceAdapter;
        }
    }


}

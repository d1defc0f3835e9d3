/*
 * Full-screen dialog whose layout is chosen by an integer type given to the constructor. isShowUi
 * shows or hides the phone list, the add-to list, the remark list and the three-row fault picker.
 * isShowRecyclerview then binds an adapter to the visible list, but only when the supplied list of
 * maps has rows. onCreate runs initView, initData and initEvent in that order, and the row a user
 * picks is kept in selectPosition or setType11 and handed to the confirm listener. When isModel is
 * true, the exit icon, background and back key report to onDissOnclickListener rather than closing
 * the dialog themselves.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.AddToDialogAdapter;
import com.galvelio.lot.ui.adapter.DialogBillTemplateAdapter;
import com.galvelio.lot.ui.adapter.DialogRemarkAdapter;
import com.galvelio.lot.ui.adapter.PhoneListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeliveryDialog extends Dialog {

    /**
     * Full-screen root; a tap on it counts as a tap outside the card (see initEvent).
     */
    private RelativeLayout dialog_background;
    /**
     * dialog_top and dialog_bottom_linear get empty click listeners, so taps on the card are
     * consumed and never reach dialog_background.
     */
    private LinearLayout dialog_top;
    /**
     * Exit icon; it dismisses directly unless isModel is set, and setType5 hides it.
     */
    private ImageView dialog_exit;

    // 点击按钮的选中
    private int selectPosition = 0;

    /**
     * 标题
     */
    private TextView titleTv;
    /**
     * 确定按钮
     */
    private Button yes;

    /**
     * 取消按钮
     */
    private Button no;
    /**
     * 消息提示
     */
    private TextView messageTv;
    /**
     * 确定文本
     */
    private String yesStr;
    /**
     * 取消文本
     */
    private String noStr;
    /**
     * 消息标题
     */
    private String titleStr;
    /**
     * 消息内容
     */
    private String messageStr;
    /**
     * 控件的监听器
     */
    private onNoOnclickListener noOnclickListener;
    /**
     * Receives selectPosition, or setType11 for type 11, when the confirm button is tapped; the
     * dialog does not dismiss itself, so the listener must.
     */
    private onYesOnclickListener yesOnclickListener;

    /**
     * Rows for whichever adapter the type selects; the constructor replaces this default, possibly
     * with null, which initView checks before binding.
     */
    private List<Map> list_map = new ArrayList<>();

    /**
     * Layout mode: 1 phone list, 4 remarks, 5 add-to list, 6 bill templates, 11 fault picker, 2
     * and 111 hide every list and the confirm button, 3 hides only the fault block and add-to
     * list; any other value leaves the layout's own visibility untouched.
     */
    private int type = 0;
    /**
     * When true, exit, background and back taps are handed to onDissOnclickListener and the caller
     * decides whether to close; when false the exit icon calls dismiss() itself.
     */
    private boolean isModel = false;

    private RecyclerView dialog_recyclerview;
    private RecyclerView.LayoutManager dialog_layoutManager;
    private AddToDialogAdapter addToDialogAdapter;

    private LinearLayout dialog_bottom_linear;

    private RecyclerView dialog_remark_recyclerview;
    private RecyclerView.LayoutManager dialog_remark_layoutManager;
    private DialogRemarkAdapter dialogRemarkAdapter;
    private DialogBillTemplateAdapter billTemplateAdapter;

    private onObjectOnclickListener onObjectOnclickListener;
    private onDissOnclickListener onDissOnclickListener;

    private RecyclerView phone_recyclerview;
    private PhoneListAdapter phoneListAdapter;
    private RecyclerView.LayoutManager phone_layoutManager;


    // 故障
    private LinearLayout post_fault, post_fault_l1, post_fault_l2, post_fault_l3;
    /**
     * Radio-style indicators for the three fault rows; setType11 swaps their backgrounds so that
     * only the chosen one shows icon_text_biaozhu_2.
     */
    private ImageView post_fault_iv1, post_fault_iv2, post_fault_iv3;
    private TextView post_fault_tv1, post_fault_tv2, post_fault_tv3;

    /**
     * Index of the chosen fault row, 0 to 2; it starts at 0, so confirming a type 11 dialog
     * without tapping a row reports the first row.
     */
    private int setType11 = 0;

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the earlier value, so the button keeps its layout text unless a string
        // was given.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * position is 0 when no row was tapped, otherwise a 1-based row number, or a 0-based fault
     * index for type 11.
     */
    public interface onYesOnclickListener {
        public void onYesClick(int position);
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * Called on type 5 item taps with the whole list, the 0-based row index and the tag "add_to".
     */
    public interface onObjectOnclickListener {
        public void onObjectClick(List<Map> list_map, int position, String tag);
    }

    /**
     * 设置列表项的点击监听（str 不使用）
     *
     * @param str
     * @param onObjectOnclickListener
     */
    public void setObjectOnclickListener(String str, onObjectOnclickListener onObjectOnclickListener) {
        this.onObjectOnclickListener = onObjectOnclickListener;
    }

    /**
     * type is 4 when a type 4 dialog is closed from its exit icon or background, and 0 in every
     * other case.
     */
    public interface onDissOnclickListener {
        public void onDissClick(int type);
    }

    public void setOnDissOnclickListener(onDissOnclickListener onDissOnclickListener) {
        this.onDissOnclickListener = onDissOnclickListener;
    }

    /**
     * 构造方法
     *
     * @param context
     */
    public DeliveryDialog(Context context, List<Map> list_map, int type, boolean isModel) {
        // The list is kept by reference; type and isModel are read later in onCreate and in every
        // click handler.
        super(context, R.style.MyDialog);

        this.list_map = list_map;
        this.type = type;
        this.isModel = isModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window dimensions are set to MATCH_PARENT before setContentView so
        // dialog_background can span the whole screen and act as the outside area.
        Window window = this.getWindow();
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;

        setContentView(R.layout.add_delivery_dialog);

        // initView must run first because initData and initEvent use the views it looks up;
        // reversing the order would fail on null fields.
        initView();
        // initData applies strings stored by setTitle, setMessage and the button setters, so those
        // setters only take effect if called before onCreate runs.
        initData();
        initEvent();

        // 拦截点击，避免触发背景的点击事件
        dialog_bottom_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void initEvent() {
        /**
         * 按钮的点击事件
         */
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (yesOnclickListener != null) {
                    // Type 11 reports the fault index 0 to 2, other types report selectPosition;
                    // for example, tapping the third phone row (position 2) sets it to 3, and
                    // confirming then calls onYesClick(3).
                    if (type == 11) {
                        yesOnclickListener.onYesClick(setType11);
                    } else {
                        yesOnclickListener.onYesClick(selectPosition);
                    }
                }
            }
        });


        /**
         * 按钮的点击事件
         */
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        dialog_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("---测试---", "dialog_background: ");
                // Type 5 ignores background taps entirely; setType5 also turns off
                // cancel-on-touch-outside for it.
                if (type != 5) {
                    int setType = 0;
                    if (type == 4) {
                        setType = 4;
                    }

                    // Without isModel a background tap does nothing here and the dialog stays
                    // open.
                    if (isModel && onDissOnclickListener != null) {
                        onDissOnclickListener.onDissClick(setType);
                    }
                }
            }
        });
    }

    /**
     * 初始化界面的文本内容
     */
    private void initData() {

        //设置窗口的内容
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }

        //设置按钮的文本
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    /**
     * 初始化界面控件
     */
    private void initView() {

        // The exit listener is attached here rather than in initEvent; in model mode it reports 4
        // for type 4 and 0 otherwise, matching the background tap.
        dialog_exit = (ImageView) findViewById(R.id.dialog_exit);
        dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isModel) {
                    int setType = 0;
                    if (type == 4) {
                        setType = 4;
                    }
                    if (onDissOnclickListener != null) {
                        onDissOnclickListener.onDissClick(setType);
                    }
                } else {
                    dismiss();
                }
            }
        });

        yes = (Button) findViewById(R.id.yes);
        dialog_top = (LinearLayout) findViewById(R.id.dialog_top);
        dialog_background = (RelativeLayout) findViewById(R.id.dialog_background);
        dialog_bottom_linear = (LinearLayout) findViewById(R.id.dialog_bottom_linear);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);

        dialog_recyclerview = (RecyclerView) findViewById(R.id.dialog_recyclerview);
        dialog_remark_recyclerview = (RecyclerView) findViewById(R.id.dialog_remark_recyclerview);
        phone_recyclerview = (RecyclerView) findViewById(R.id.phone_recyclerview);

        post_fault = (LinearLayout) findViewById(R.id.post_fault);

        // 故障
        post_fault_l1 = (LinearLayout) findViewById(R.id.post_fault_l1);
        post_fault_l2 = (LinearLayout) findViewById(R.id.post_fault_l2);
        post_fault_l3 = (LinearLayout) findViewById(R.id.post_fault_l3);

        post_fault_iv1 = (ImageView) findViewById(R.id.post_fault_iv1);
        post_fault_iv2 = (ImageView) findViewById(R.id.post_fault_iv2);
        post_fault_iv3 = (ImageView) findViewById(R.id.post_fault_iv3);

        // Visibility is set for every type, but adapters are bound only when the list has rows;
        // with a null or empty list the type 11 fault rows get no click listeners either, since
        // setType11 is reached only through isShowRecyclerview.
        isShowUi(type);

        if (list_map != null) {
            if (list_map.size() > 0) {
                isShowRecyclerview(type);
            }
        }

        // 拦截点击，避免触发背景的点击事件
        dialog_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Binds adapters and row listeners for types 1, 4, 5, 6 and 11; any other type gets no list
     * setup.
     */
    private void isShowRecyclerview(int type) {

        switch (type) {
            case 1:
                setType1();
                break;
            case 4:
                setType4();
                break;
            case 5:
                setType5();
                break;
            case 6:
                setType6();
                break;
            case 11:
                setType11();
                break;
        }
    }

    private void setType1() {

        // A one-column vertical GridLayoutManager lays the rows out as a plain list.
        phone_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        phone_recyclerview.setLayoutManager(phone_layoutManager);

        //设置Adapter
        phoneListAdapter = new PhoneListAdapter(getContext(), list_map);
        phone_recyclerview.setAdapter(phoneListAdapter);

        phoneListAdapter.setMyDialUpOnItemClickListener(new PhoneListAdapter.setMyDialUpOnItemClickListener() {
            @Override
            public void onClick(int position, View v) {

                // Stored 1-based so that 0 can mean nothing was chosen; position 0 becomes 1.
                selectPosition = position + 1;
            }
        });
    }

    /**
     * Sets margins in pixels and requests a relayout so they apply; if the view's layout params do
     * not support margins it does nothing.
     */
    public void margin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Remark rows get no click handling here, so selectPosition stays 0 and the confirm button
     * reports 0 for type 4.
     */
    private void setType4() {

        dialog_remark_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        dialog_remark_recyclerview.setLayoutManager(dialog_remark_layoutManager);

        //设置Adapter
        dialogRemarkAdapter = new DialogRemarkAdapter(getContext(), list_map);
        dialog_remark_recyclerview.setAdapter(dialogRemarkAdapter);
    }

    /**
     * Hiding the exit icon and disabling cancel on outside touch, together with the background and
     * back-key rules for type 5, leave closing to code that reacts to the button or item
     * callbacks.
     */
    private void setType5() {

        if (type == 5) {
            dialog_exit.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
        }

        dialog_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        dialog_recyclerview.setLayoutManager(dialog_layoutManager);

        //设置Adapter
        addToDialogAdapter = new AddToDialogAdapter(getContext(), list_map, type);
        // The adapter also receives type, passed on unchanged.
        dialog_recyclerview.setAdapter(addToDialogAdapter);

        addToDialogAdapter.setMyDialUpOnItemClickListener(new AddToDialogAdapter.setMyDialUpOnItemClickListener() {
            @Override
            public void onClick(int position, View v) {

                // Two indexes leave this tap: selectPosition is 1-based for the confirm button,
                // while onObjectClick gets the 0-based position, so tapping the first row sets
                // selectPosition to 1 and passes 0 to the listener.
                selectPosition = (position + 1);
                if (onObjectOnclickListener != null) {
                    onObjectOnclickListener.onObjectClick(list_map, position, "add_to");
                }
            }
        });
    }

    /**
     * Each of the three rows sets setType11 to its own 0-based index and restyles all three icons,
     * so after any tap exactly one shows the selected drawable.
     */
    private void setType11() {

        post_fault_l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType11 = 0;
                post_fault_iv1.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_2));
                post_fault_iv2.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_1));
                post_fault_iv3.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_1));
            }
        });

        post_fault_l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType11 = 1;
                post_fault_iv1.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_1));
                post_fault_iv2.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_2));
                post_fault_iv3.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_1));
            }
        });

        post_fault_l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType11 = 2;
                post_fault_iv1.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_1));
                post_fault_iv2.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_1));
                post_fault_iv3.setBackground(getContext().getResources().getDrawable(R.drawable.icon_text_biaozhu_2));
            }
        });
    }

    /**
     * Hiding dialog_bottom_linear removes the button bar, so a type 6 dialog never raises confirm
     * or cancel callbacks; its bill templates share the remark RecyclerView with type 4.
     */
    private void setType6() {

        dialog_bottom_linear.setVisibility(View.GONE);

        dialog_remark_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        dialog_remark_recyclerview.setLayoutManager(dialog_remark_layoutManager);

        //设置Adapter
        billTemplateAdapter = new DialogBillTemplateAdapter(getContext(), list_map);
        dialog_remark_recyclerview.setAdapter(billTemplateAdapter);
    }


    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments; it only stores the text, which
     * initData later writes into the title view.
     */
    public void setTitle(String titleStr) {

        this.titleStr = titleStr;
    }

    /**
     * Like setTitle, the message is stored here and shown only if it is set before onCreate runs.
     */
    public void setMessage(String messageStr) {

        this.messageStr = messageStr;
    }

    public void isShowDialog() {

    }


    /**
     * 隐藏无用的ui
     *
     * @param type
     */
    private void isShowUi(int type) {

        // Views not named in a case keep whatever visibility the layout gave them.
        switch (type) {
            case 2:
            case 111:
                post_fault.setVisibility(View.GONE);
                dialog_recyclerview.setVisibility(View.GONE);
                dialog_remark_recyclerview.setVisibility(View.GONE);
                phone_recyclerview.setVisibility(View.GONE);
                yes.setVisibility(View.GONE);
                break;
            case 1:
                yes.setVisibility(View.VISIBLE);
                no.setVisibility(View.VISIBLE);
                post_fault.setVisibility(View.GONE);
                dialog_recyclerview.setVisibility(View.GONE);
                dialog_remark_recyclerview.setVisibility(View.GONE);
                phone_recyclerview.setVisibility(View.VISIBLE);
                break;
            case 3:
                post_fault.setVisibility(View.GONE);
                dialog_recyclerview.setVisibility(View.GONE);
                break;
            case 4:
                post_fault.setVisibility(View.GONE);
                dialog_recyclerview.setVisibility(View.GONE);
                phone_recyclerview.setVisibility(View.GONE);
                dialog_remark_recyclerview.setVisibility(View.VISIBLE);
                break;
            case 5:
                post_fault.setVisibility(View.GONE);
                dialog_recyclerview.setVisibility(View.VISIBLE);
                phone_recyclerview.setVisibility(View.GONE);
                dialog_remark_recyclerview.setVisibility(View.GONE);
                break;
            case 6:
                post_fault.setVisibility(View.GONE);
                dialog_recyclerview.setVisibility(View.GONE);
                phone_recyclerview.setVisibility(View.GONE);
                dialog_remark_recyclerview.setVisibility(View.VISIBLE);
                yes.setVisibility(View.GONE);
                no.setVisibility(View.GONE);
                break;
            case 11:
                post_fault.setVisibility(View.VISIBLE);
                dialog_recyclerview.setVisibility(View.GONE);
                phone_recyclerview.setVisibility(View.GONE);
                dialog_remark_recyclerview.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * keyCode 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, so the dialog's default
     * cancel on back never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 返回键：type 为 5 时直接拦截
        if (type == 5 && keyCode == 4) {
            return true;
        }

        // Other types also consume back; in model mode they report 0 to onDissOnclickListener even
        // for type 4, unlike the exit icon and background, and without isModel back does nothing.
        if (type != 5 && keyCode == 4) {
            if (isModel) {
                if (onDissOnclickListener != null) {
                    onDissOnclickListener.onDissClick(0);
                }
            }
            return true;
        }
        // Keys other than back keep the default Dialog handling.
        return super.onKeyDown(keyCode, event);
    }


    private void getDoor(String s) {

    }
}

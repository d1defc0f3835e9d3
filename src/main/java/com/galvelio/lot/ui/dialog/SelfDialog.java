/*
 * Shows one configurable confirm dialog whose body and yes-button behaviour are chosen by the type
 * string given to the constructor, together with a list of maps it reads rows from and a row index
 * into that list. onCreate runs initView, which binds views and calls isShowUi to show or hide the
 * edit box, mark list and no button per type; then initData, which applies the title, message and
 * button text stored by the setters; then initEvent, which wires the buttons. A yes click
 * validates the input for its type and reports an index, a text tag and the SMS flag to
 * onYesOnclickListener. Setter text must be stored before the dialog is shown, since onCreate
 * reads it once. The mark selection lives in add_mark_position, and custom mark text in the static
 * UiBeanListUtils.addmarkcontent.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.ui.adapter.AddMarkAdapter1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class SelfDialog extends Dialog {
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView titleTv;//消息标题文本
    private TextView messageTv;//消息提示文本
    private TextView tv_video_tips;//原因提示
    private String titleStr;//从外界设置的title文本
    private String messageStr;//从外界设置的消息文本
    //确定文本和取消文本的显示内容
    private String yesStr, noStr;

    private EditText dialog_edit;
    private RecyclerView dialog_mark;
    /**
     * Index passed to the listener by the default and is_open_check_add_to branches; nothing in
     * this class changes it from 0.
     */
    private int selectPosition = 0;
    private String edit_mobile = "";

    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器

    private RelativeLayout dialog_background;
    private LinearLayout dialog_bottom_linear;
    private View dialog_line;
    private ImageView dialog_exit;
    private TextView title_body;


    private AddMarkAdapter1 addMarkAdapter;
    private RecyclerView.LayoutManager mark_layoutManager;

    /**
     * Rows shared with the mark adapter. Each type reads its own keys (mobile, bar_code,
     * express_company, type, isClicks, tag), so the caller must supply maps holding the keys its
     * type needs.
     */
    private List<Map> list_map = new ArrayList<>();
    /**
     * Selects both the layout set up in isShowUi and the branch taken on a yes click; an
     * unrecognised value leaves the layout as inflated and falls to the default branch.
     */
    private String type = "";
    /**
     * SMS flag sent with every yes callback; it starts true and is changed only by the two SMS
     * option labels.
     */
    private boolean isSedn = true;
    private TextView tv_no_msm_send, tv_msm_send;


    /**
     * A null str keeps the earlier text while still replacing the listener, so passing null
     * changes only the callback.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = onYesOnclickListener;
    }

    private LinearLayout ll_ed_phone;


    /**
     * position is the row in list_map that change_mobile and change_barcode prefill from and echo
     * back to the listener; the list reference itself is stored and later handed to the adapter.
     */
    public SelfDialog(Context context, List<Map> list_map, String isShow, int position) {
        super(context, R.style.MyDialog);
        this.list_map = list_map;
        this.type = isShow;
        this.position = position;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_to_box_dialog);      //设置dialog布局
        setCanceledOnTouchOutside(true);


        // Order matters: initData may hide views that isShowUi just configured, and initEvent
        // needs the buttons bound in initView.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No branch dismisses the dialog; each one only validates and calls the listener,
                // so closing is up to the listener.
                if (yesOnclickListener != null) {
                    switch (type) {
                        case "open_door_no":
                            yesOnclickListener.onYesClick(0, type, isSedn);
                            break;
                        case "add_mark":
                            // add_mark_position is the tapped row plus one, so 0 means no row has
                            // been tapped yet.
                            if (add_mark_position == 0) {
                                ToastUtils.show("请选择标注");
                                return;
                            }
                            // Selecting the last row asks for free text. With four rows, tapping
                            // index 3 gives 4, which equals the size and requires
                            // UiBeanListUtils.addmarkcontent; tapping index 1 instead reports
                            // index 1 with an empty tag.
                            if (add_mark_position == list_map.size()) {

                                //判断addmarkcontent
                                if (TextUtils.isEmpty(UiBeanListUtils.addmarkcontent)) {
                                    ToastUtils.show("请输入标注信息");
                                    return;
                                } else {
                                    String tag = UiBeanListUtils.addmarkcontent;
                                    // The text is cleared before the callback so the next use
                                    // starts without it; dismiss clears it as well.
                                    UiBeanListUtils.addmarkcontent = "";
                                    yesOnclickListener.onYesClick(add_mark_position - 1, tag, isSedn);
                                }

                            } else {
                                yesOnclickListener.onYesClick(add_mark_position - 1, "", isSedn);
                            }

                            break;
                        case "change_mobile":
                            if (isPhone(dialog_edit.getText().toString())) {
                                yesOnclickListener.onYesClick(position, dialog_edit.getText().toString(), isSedn);

                            } else {
                                ToastUtils.show("手机号错误");
                            }
                            break;
                        case "change_barcode":
                            ToastUtils.show("change_mobile1");
                            // Only a barcode longer than 10 characters reaches the listener;
                            // shorter or empty input does nothing further.
                            if (!TextUtils.isEmpty(dialog_edit.getText().toString()) && dialog_edit.getText().toString().length() > 10) {
                                yesOnclickListener.onYesClick(position, dialog_edit.getText().toString(), isSedn);

                            }
                            break;
                        case "change_express_company":
                            String express_company = "";
                            // With no row selected this reads get(-1), which throws; the empty
                            // catch leaves the name empty, so the listener gets -1 and an empty
                            // tag. A missing express_company key ends the same way.
                            try {
                                express_company = list_map.get(add_mark_position - 1).get("express_company").toString();
                            } catch (Exception e) {
                            }
                            yesOnclickListener.onYesClick(add_mark_position - 1, express_company, isSedn);
                            break;
                        case "is_open_check_add_to":
                            // Needs a non-empty list whose first map has a type key; the reported
                            // position is selectPosition.
                            yesOnclickListener.onYesClick(selectPosition, list_map.get(0).get("type").toString(), isSedn);
                            break;
                        case "PermissionUtil":
                            yesOnclickListener.onYesClick(0, "PermissionUtil", isSedn);
                            break;
                        case "video":
                            if (add_mark_position == 0) {
                                ToastUtils.show("请选择审核原因");
                                return;
                            }
                            JSONArray jsonArray = new JSONArray();
                            // The (boolean) cast unboxes isClicks, so each map read here needs a
                            // Boolean under that key. When row 2 is ticked, the typed text must be
                            // non-empty and pass isValid before anything is sent.
                            if ((boolean) list_map.get(2).get("isClicks")) {

                                if (!TextUtils.isEmpty(UiBeanListUtils.addmarkcontent)) {
                                    String content = UiBeanListUtils.addmarkcontent;
                                    if (isValid(content)) {

                                        for (int i = 0; i < list_map.size(); i++) {
                                            if ((boolean) list_map.get(i).get("isClicks")) {
                                                // Each ticked row adds its tag, and the row with
                                                // this literal tag gets a colon and the typed text
                                                // appended; ticking a row tagged A and this row with
                                                // text xyz yields a two-element JSON array.
                                                if (list_map.get(i).get("tag").toString().equals("其它")) {

                                                    jsonArray.put(list_map.get(i).get("tag") + ":" + content);

                                                } else {
                                                    jsonArray.put(list_map.get(i).get("tag"));
                                                }
                                            }
                                        }
                                        LogUtils.e("cxl  jsonArray" + jsonArray.toString());
                                        yesOnclickListener.onYesClick(add_mark_position - 1, jsonArray.toString(), isSedn);


                                    } else {
                                        // No return is needed here, because falling through to
                                        // break also sends nothing.
                                        ToastUtils.show("仅支持汉字、字母、数字");
                                    }

                                } else {
                                    ToastUtils.show("请输入其它审核信息");
                                    return;
                                }

                            } else {
                                boolean isChose = false;
                                // The loop stops before the last row, so with five rows it checks
                                // indexes 0 to 3, and a tick on the last row alone does not count
                                // as a reason.
                                for (int i = 0; i < list_map.size() - 1; i++) {
                                    if ((boolean) list_map.get(i).get("isClicks")) {
                                        jsonArray.put(list_map.get(i).get("tag"));
                                        isChose = true;
                                    }
                                }

                                LogUtils.e("cxl  jsonArray" + jsonArray.toString());
                                if (isChose) {

                                    // The first argument is only the last tapped row; the full set
                                    // of ticked reasons travels in the JSON tag.
                                    yesOnclickListener.onYesClick(add_mark_position - 1, jsonArray.toString(), isSedn);
                                } else {
                                    ToastUtils.show("请选择审核原因");
                                    return;
                                }
                            }


                            break;
                        default:

                            // Confirm-only types, and any unknown type, report selectPosition and
                            // an empty tag.
                            yesOnclickListener.onYesClick(selectPosition, "", isSedn);


                            break;
                    }


                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        // The two SMS labels act as a radio pair: each swaps both backgrounds and sets isSedn,
        // which the next yes click reads.
        tv_msm_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSmsSend();
            }
        });
        tv_no_msm_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvNoMsmSend();
            }
        });

    }


    /**
     * 正则表达式：验证手机号
     */
    private boolean isPhone(String phone) {
        //手机号段正则表达式
        String pat1 = "^[1][3456789][0-9]{9}$";
        //验证手机号
        if (phone.length() != 11) return false;
        // The length must be 11 first; the pattern then needs a leading 1, a second digit from 3
        // to 9 and nine more digits, so an eleven-digit string starting 13 passes and one starting
        // 12 fails.
        String pat = pat1;
        Pattern pattern = Pattern.compile(pat);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 匹配中英文字符串，排除火星文
     */
    public boolean isValid(String text) {
        // Every character must be a Unicode letter, an ASCII digit, a CJK unified ideograph or
        // ASCII punctuation, so spaces or emoji fail, and the plus makes an empty string fail.
        return text.matches("^[\\p{L}\\p{Digit}\\p{InCJK Unified Ideographs}\\p{Punct}]+$");

    }


    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }

        Log.e("---messageStr---", "initData: " + messageStr);
        // A non-empty message turns the dialog into a message box, overriding isShowUi by hiding
        // the edit box and list and giving the yes button 40-pixel side margins.
        if (!TextUtils.isEmpty(messageStr)) {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(messageStr);

            dialog_edit.setVisibility(View.GONE);
            dialog_mark.setVisibility(View.GONE);

            margin(yes, 40, 0, 40, 0);
        } else {
            messageTv.setVisibility(View.GONE);
        }

        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

        // The video type shows the reason tips, uses a 17sp title and makes the list full-width
        // with content height.
        if ("video".equals(type)) {
            tv_video_tips.setVisibility(View.VISIBLE);
            titleTv.setTextSize(17);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT
            );
            dialog_mark.setLayoutParams(params);

        } else {
            tv_video_tips.setVisibility(View.GONE);
        }

    }

    /**
     * 定义按钮的边距
     */
    public void margin(View v, int l, int t, int r, int b) {
        // Margins are in pixels and are applied only when the view's layout params support
        // margins; requestLayout makes the change take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initView() {
        //获取界面的id
        yes = (Button) findViewById(R.id.yes);
        dialog_background = (RelativeLayout) findViewById(R.id.dialog_background);
        dialog_bottom_linear = (LinearLayout) findViewById(R.id.dialog_bottom_linear);
        dialog_exit = (ImageView) findViewById(R.id.dialog_exit);
        dialog_line = (View) findViewById(R.id.dialog_line);
        tv_no_msm_send = (TextView) findViewById(R.id.tv_no_msm_send);
        tv_msm_send = (TextView) findViewById(R.id.tv_msm_send);
        ll_ed_phone = (LinearLayout) findViewById(R.id.ll_ed_phone);

        // The exit icon dismisses directly and does not call the no listener.
        dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.title_body);
        dialog_edit = (EditText) findViewById(R.id.dialog_edit);
        dialog_mark = (RecyclerView) findViewById(R.id.dialog_mark);
        tv_video_tips = (TextView) findViewById(R.id.tv_video_tips);


        // Runs last, so every view it touches is already bound.
        isShowUi(type);

    }

    private int position;
    /**
     * Tapped mark row plus one, written only by the adapter click callback and not reset by this
     * class.
     */
    private int add_mark_position;

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so only titleStr
     * is stored and initData copies it into titleTv.
     */
    public void setTitle(String title) {
        titleStr = title;

    }

    public void setMessage(String message) {
        messageStr = message;

    }

    private void isShowUi(String type) {
        switch (type) {

            case "open_door_no":
            case "is_open_check_add_to":
            case "is_open_check":
            case "video_audit":
            case "give_up_dialog_isshow":
            case "error_dialog_isshow":
                //隐藏编辑框、标注列表和取消按钮
                dialog_edit.setVisibility(View.GONE);
                dialog_mark.setVisibility(View.GONE);
                no.setVisibility(View.GONE);

                break;
            case "add_mark":
                isShowAddMark(type);
                break;
            case "change_express_company":

                isShowAddMark(type);
                break;

            case "video":
                isShowAddMark(type);

                break;
            case "change_mobile":
                // Prefills from the map at position; a missing mobile key makes toString throw
                // during onCreate.
                ll_ed_phone.setVisibility(View.VISIBLE);
                dialog_edit.setVisibility(View.VISIBLE);
                dialog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialog_edit.setHint("请输入手机号");
                dialog_edit.setText(list_map.get(position).get("mobile").toString());
                break;
            case "change_barcode":
                dialog_edit.setVisibility(View.VISIBLE);
                dialog_edit.setHint("请输入快递单号");
                dialog_edit.setText(list_map.get(position).get("bar_code").toString());
                break;
            case "PermissionUtil":
                // The message view may still be hidden again by initData when no message was set.
                dialog_edit.setVisibility(View.GONE);
                dialog_mark.setVisibility(View.GONE);
                messageTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void isShowAddMark(String type) {
        dialog_edit.setVisibility(View.GONE);
        dialog_mark.setVisibility(View.VISIBLE);
        // A one-column vertical grid, so the marks stack as a single list.
        mark_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);// 创建布局管理
        dialog_mark.setLayoutManager(mark_layoutManager);

        addMarkAdapter = new AddMarkAdapter1(getContext(), list_map, type);
        dialog_mark.setAdapter(addMarkAdapter);
        addMarkAdapter.setOnItemClickListener(new AddMarkAdapter1.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map> list_map) {
                // Stores the tapped index plus one so that 0 can mean nothing selected; the list
                // argument is not used.
                add_mark_position = (position + 1);
            }
        });
    }


    @Override
    public void dismiss() {
        // Clearing after super.dismiss resets the shared static text however the dialog closes,
        // including the exit icon and outside touches.
        super.dismiss();
        UiBeanListUtils.addmarkcontent = "";
    }

    /**
     * The meaning of position and tag depends on the type: a row index or selectPosition, together
     * with custom text, an express company, a JSON array of reasons, a phone number, a barcode or
     * an empty string.
     */
    public interface onYesOnclickListener {
        public void onYesClick(int position, String tag, boolean isSend);//position带过去的位置意义，tag位显示的内容，isSend为是否短信通知消费者
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    private void tvSmsSend() {
        tv_msm_send.setBackgroundResource(R.drawable.icon_text_biaozhu_2);
        tv_no_msm_send.setBackgroundResource(R.drawable.icon_text_biaozhu_1);
        isSedn = true;
    }

    private void tvNoMsmSend() {
        tv_msm_send.setBackgroundResource(R.drawable.icon_text_biaozhu_1);
        tv_no_msm_send.setBackgroundResource(R.drawable.icon_text_biaozhu_2);
        isSedn = false;
    }

}

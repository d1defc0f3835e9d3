/*
 * Switches a receiver phone field between a plain EditText and a masked layout made of a fixed
 * prefix label, a length-limited middle input and a fixed suffix label. showMaskFromPattern reads
 * the '*' run in a pattern and sizes the middle input so the joined value comes to 11 characters.
 * It then attaches watchers that hide the keyboard at 11 characters, and on a valid masked entry
 * they switch back to the plain field holding the joined number. getValue returns whichever form
 * is visible. The empty-input state is kept as the plain field's hint colour, which isNowNeedInput
 * reads back.
 */
package com.galvelio.lot.ui.activity.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.MyApplication;
import com.galvelio.lot.app.util.GYUtils;

public class ReceiverInputHelper {
    public enum InputMode {
        SINGLE, // 单独输入框
        PREFIX, // 前固定位，后输入
        SUFFIX, // 前输入，后固定位
        MIDDLE  // 前后固定位，中间输入
    }

    private final EditText normalInput;//默认模式控件
    private final ImageView ivPhoneClear;//清除按钮
    private final LinearLayout maskContainer;//匿名模式容器
    private final EditText maskHint;//下划线提示
    private final EditText maskInput;//中间输入位
    private final TextView prefixText;//前固定位
    private final TextView suffixText;//后固定位
    private final AppCompatActivity mActivity;
    private int underlineLength = 0;

    public ReceiverInputHelper(View rootView, AppCompatActivity activity) {
        normalInput = rootView.findViewById(R.id.receiver_text);
        maskContainer = rootView.findViewById(R.id.receiver_container_mask);
        maskHint = rootView.findViewById(R.id.mask_hint);
        maskInput = rootView.findViewById(R.id.mask_input);
        prefixText = rootView.findViewById(R.id.mask_fixed_prefix);
        suffixText = rootView.findViewById(R.id.mask_fixed_suffix);
        ivPhoneClear = rootView.findViewById(R.id.ed_phone_clear);
        mActivity = activity;// 将传入的activity赋值给mActivity
    }

    // 显示普通输入框
    public void showNormal() {
        normalInput.setVisibility(View.VISIBLE);
        maskContainer.setVisibility(View.GONE);
        inputHeightLight(false);
        // clear also detaches both watchers, so returning to the plain field stops any pending
        // 11-character checks.
        clear();
    }

    // 显示带掩码的输入框
    public void showMask(InputMode mode, String prefix, String suffix, int underlineLength) {
        normalInput.setVisibility(View.GONE);
        maskContainer.setVisibility(View.VISIBLE);
        this.underlineLength = underlineLength;
        // 根据不同的输入模式设置前固定位和后固定位的文本内容
        switch (mode) {
            // Null prefix or suffix becomes empty text. PREFIX shows only the suffix label, with
            // the input in front of it, and SUFFIX shows only the prefix label, with the input
            // after it.
            case SINGLE:
                prefixText.setText("");
                suffixText.setText("");
                break;
            case PREFIX:
                prefixText.setText("");
                this.suffixText.setText(suffix != null ? suffix : "");
                break;
            case SUFFIX:
                this.prefixText.setText(prefix != null ? prefix : "");
                suffixText.setText("");
                break;
            case MIDDLE:
                this.prefixText.setText(prefix != null ? prefix : "");
                this.suffixText.setText(suffix != null ? suffix : "");
                // Only MIDDLE mode requests focus, schedules the keyboard and highlights the
                // input. The other modes leave focus and colours as they were.
                maskInput.requestFocus();
                Handler handler = new Handler(Looper.getMainLooper());
                // The keyboard is shown 300 ms later on the main looper, and only if it is not
                // already visible.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 设置焦点，请求弹出键盘
                        if (!GYUtils.isKeyboardVisible(mActivity)) {
                            GYUtils.showKeyboard(maskInput);
                        }
                    }
                }, 300); // Delay time in milliseconds
                inputHeightLight(true);
                break;
        }
        setUnderlineHint(underlineLength); // 设置掩码输入框的提示文本
        InputFilter[] filterArray = new InputFilter[1]; // 创建一个输入过滤器数组
        // setFilters replaces any filters already on maskInput and caps it at underlineLength
        // characters. For the pattern "*******5678" that cap is 6.
        filterArray[0] = new InputFilter.LengthFilter(underlineLength); // 创建一个长度过滤器，并设置最大长度为underlineLength
        maskInput.setFilters(filterArray); // 将输入过滤器数组设置给maskInput
        // When called from showMaskFromPattern, this clearing happens before disposeKeyboard
        // attaches the new watchers, so it does not trigger them.
        maskInput.setText(""); // 清空maskInput的文本内容
    }

    /**
     * The hint colour doubles as the "needs input" flag that isNowNeedInput reads.
     * inputHeightLight(false), reached through showNormal, resets it to the theme default.
     */
    public void disposeEmptyInput() {
        //全部无内容
        normalInput.setHintTextColor(mActivity.getColor(R.color.theme_color));
        normalInput.requestFocus();
    }

    /**
     * Returns true only while the plain field's hint still has the theme colour set by
     * disposeEmptyInput.
     */
    public boolean isNowNeedInput() {
        //全部无内容
        return normalInput.getCurrentHintTextColor() == mActivity.getColor(R.color.theme_color);
    }

    /**
     * true colours the mask hint and the middle input with the theme colour. false sets both
     * labels to black and the hints of all three fields to the theme default.
     */
    private void inputHeightLight(boolean isHeight) {
        int themeColor = mActivity.getColor(R.color.theme_color);
        int normalColor = mActivity.getColor(R.color.black);
        if (isHeight) {
            maskHint.setHintTextColor(themeColor);
            maskInput.setTextColor(themeColor);

        } else {
            prefixText.setTextColor(normalColor);
            suffixText.setTextColor(normalColor);
            restoreDefaultHintColor(maskHint);
            restoreDefaultHintColor(maskInput);
            restoreDefaultHintColor(normalInput);
        }
    }

    /**
     * 恢复为当前主题的默认hint颜色
     */
    private void restoreDefaultHintColor(TextView editText) {
        Context context = editText.getContext();

        // 1. 从当前主题解析hint颜色
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference attribute resolves to its final resource id. That id
        // is then loaded as a ColorStateList, which keeps state-dependent hint colours.
        context.getTheme().resolveAttribute(
                android.R.attr.textColorHint,
                typedValue,
                true
        );

        // 2. 获取ColorStateList
        ColorStateList systemHintColor = ContextCompat.getColorStateList(
                context,
                typedValue.resourceId
        );

        // 3. 覆盖xml中指定的hint颜色
        editText.setHintTextColor(systemHintColor);
    }

    // 获取输入值
    public String getValue() {
        // Visibility decides the source. The plain field's text is returned as typed. Otherwise
        // the result is prefix, middle and suffix joined, such as "138" + "1234" + "5678".
        if (normalInput.getVisibility() == View.VISIBLE) {
            return normalInput.getText().toString();
        }
        String prefix = prefixText.getText().toString();
        String middle = maskInput.getText().toString();
        String suffix = suffixText.getText().toString();
        return prefix+middle+suffix;
    }

    // 清空输入
    public void clear() {
        // The texts are emptied while the watchers are still attached, so each watcher sees this
        // change before it is removed.
        normalInput.setText("");
        maskInput.setText("");
        if (normalInputWatcher != null) {
            normalInput.removeTextChangedListener(normalInputWatcher);
            normalInputWatcher = null;
        }
        if (maskInputWatcher != null) {
            maskInput.removeTextChangedListener(maskInputWatcher);
            maskInputWatcher = null;
        }
    }

    private TextWatcher normalInputWatcher;

    private TextWatcher maskInputWatcher;

    // 根据掩码模板设置掩码
    public void showMaskFromPattern(String pattern, boolean isNeedMask) {
        // Without masking, the pattern is shown as plain text. This early return, like the one for
        // a pattern with no '*', leaves ivPhoneClear as it was.
        if (!isNeedMask) {
            showNormal();
            normalInput.setText(pattern);
            return;
        }
        // 假设只支持一个*号区域
        int maskStart = pattern.indexOf('*');
        int maskEnd = pattern.lastIndexOf('*');
        if (maskStart == -1) {
            showNormal();
            normalInput.setText(pattern);
            return;
        }
        int maskLength = maskEnd - maskStart + 1;
        String prefix = pattern.substring(0, maskStart);
        String suffix = pattern.substring(maskEnd + 1);
        // calculation is how many characters are left in 11 after the fixed text, and min is the
        // larger of that and the run length. For "138****5678" the prefix is "138", the suffix is
        // "5678", calculation is 4, maskLength is 4, and min is 4.
        int calculation = 11 - (prefix.length() + suffix.length());
        int min = Math.max(calculation, maskLength);
        // Stars at the start: for "*******5678", calculation is 7, so MIDDLE mode gets a fixed "1"
        // prefix and a 6-character input. With 3 or fewer free characters, PREFIX mode instead
        // takes min characters in front of the suffix.
        if (maskStart == 0 && maskEnd < pattern.length() - 1) {
            if (min >= 4 && calculation >= 4) {
                showMask(InputMode.MIDDLE, "1", suffix, min - 1);
            } else {
                showMask(InputMode.PREFIX, null, suffix, min);
            }
            disposeKeyboard();
        } else if (maskEnd == pattern.length() - 1 && maskStart > 0) {
            // Stars at the end: for "138****", calculation is 8, which exceeds the 4 stars, so the
            // label "138" is followed by an 8-character input.
            showMask(InputMode.SUFFIX, prefix, null, min);
            disposeKeyboard();
        } else if (maskStart > 0 && maskEnd < pattern.length() - 1) {
            showMask(InputMode.MIDDLE, prefix, suffix, min);
            disposeKeyboard();
        } else {
            // Reached only when the pattern is nothing but the star run, such as "****". The input
            // then takes 11 characters and no watchers are attached.
            showMask(InputMode.SINGLE, null, null, 11);
        }
        ivPhoneClear.setVisibility(View.VISIBLE);
    }

    private void disposeKeyboard() {
        // Remove any previously added watchers to avoid duplicates
        if (normalInputWatcher != null) {
            normalInput.removeTextChangedListener(normalInputWatcher);
        }
        if (maskInputWatcher != null) {
            maskInput.removeTextChangedListener(maskInputWatcher);
        }

        // Create and add new watcher for normal input
        normalInputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // getValue reads the plain field only while it is visible. At exactly 11
                // characters the keyboard is hidden and this watcher detaches itself, though the
                // field still references it until clear.
                String value = getValue();
                if (value.length() == 11) {
                    GYUtils.hideKeyboard(MyApplication.getApplication(), normalInput);
                    normalInput.removeTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        normalInput.addTextChangedListener(normalInputWatcher);

        // Create and add new watcher for mask input
        maskInputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 11 joined characters a valid number switches to the plain field holding that
                // number. showNormal inside clears and nulls both watchers before the text is set,
                // so the plain watcher does not fire. An invalid number shows a toast and keeps
                // the watcher, so each later edit that still gives 11 characters toasts again.
                String value = getValue();
                if (value.length() == 11) {
                    if (GYUtils.isValidPhoneNumber(value)) {
                        showMaskFromPattern(getValue(), false);
                        GYUtils.hideKeyboard(MyApplication.getApplication(), normalInput);
                        maskInput.removeTextChangedListener(this);
                    } else {
                        ToastUtils.show("请输入正确的手机号!");
                    }
                }
            }
        };
        maskInput.addTextChangedListener(maskInputWatcher);
    }

    /**
     * 根据可输入长度动态生成下划线hint
     *
     * @param maxLength {可输入长度}
     */
    private void setUnderlineHint(int maxLength) {
        // Writes maxLength + 1 underscores, with a thin space (U+2009) before the first and after
        // the last. For maxLength 3 that is a thin space, four underscores and a thin space. For 0
        // it is only a thin space and one underscore.
        StringBuilder hint = new StringBuilder();
        for (int i = 0; i < maxLength + 1; i++) {
            if (i == 0) {
                hint.append("\u2009_");
            } else if (i == maxLength) {
                hint.append("_\u2009");
            } else {
                hint.append("_");
            }
        }
        maskHint.setHint(hint.toString());
    }
}

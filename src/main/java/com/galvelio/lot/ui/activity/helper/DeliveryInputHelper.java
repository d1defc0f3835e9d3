/*
 * Watches a tracking-number field and, once the trimmed text is at least 9 characters, looks up
 * the courier through RegularUtils. On a match it writes the courier code and display name into
 * the owning activity's fields, updates the label, asks the activity to speak the name and shows
 * the barcode view. Shorter text puts the label back to its placeholder and hides the barcode
 * view. A remembered last-handled number stops the same text from being processed twice in a row.
 */
package com.galvelio.lot.ui.activity.helper;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.galvelio.lot.app.util.RegularUtils;
import com.galvelio.lot.ui.activity.DeliveryPackageJavaActivity;

/**
 * 输入框管理：监听输入内容，识别快递公司
 */
public class DeliveryInputHelper {
    private final DeliveryPackageJavaActivity activity;
    private final EditText editText;
    private final TextView tvExpressCompany;
    /**
     * Reset to null whenever the text drops under 9 characters, so a number typed again later is
     * handled again. It is also set when no courier matched.
     */
    private String lastHandledTrackingNumber = null; // 记录上次处理的单号，用于过滤通知次数,主要为了防止多次设置

    public DeliveryInputHelper(DeliveryPackageJavaActivity activity, EditText editText, TextView tvExpressCompany) {
        this.activity = activity;
        this.editText = editText;
        this.tvExpressCompany = tvExpressCompany;

        setupListeners();
    }

    private void setupListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trackingNumber = s.toString().trim();
                if (trackingNumber.length() < 9) {
                    clearExpressCompany();
                    lastHandledTrackingNumber = null; // 清空时重置，允许后续新单号触发提示
                    return;
                }
                // The courier code is looked up before the duplicate check, so this lookup runs on
                // every change of 9 or more characters, even when the result is then discarded.
                String company = RegularUtils.getTrackingCompanyEn(trackingNumber);

                // The text is trimmed first, so adding or removing surrounding spaces gives the
                // same string and returns here.
                if (trackingNumber.equals(lastHandledTrackingNumber)) {
                    return;
                }
                // 防御性检查，避免 Activity 已销毁后继续弹窗/设置
                if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity.isDestroyed())) {
                    // Returning here leaves lastHandledTrackingNumber unchanged, so the same
                    // number is processed again on the next edit if the activity is still alive.
                    return;
                }
                // An empty result skips every activity update but still records the number below.
                // The label therefore keeps whatever it showed before, which may be an earlier
                // courier's name.
                if (!TextUtils.isEmpty(company)) {
                    String s2 = RegularUtils.getTrackingCompanyZh(trackingNumber);
                    activity.express_company = company;
                    activity.express_company_name = s2;
                    setExpressCompany(s2);
                    activity.DevTtsMsg(s2);
                    activity.setBarCodeView(true);
                }
                lastHandledTrackingNumber = trackingNumber;
            }
        });
    }

    // 清空显示
    private void clearExpressCompany() {
        tvExpressCompany.setText("面单条形码");
        activity.setBarCodeView(false);
    }

    // 设置快递显示
    private void setExpressCompany(String name) {
        tvExpressCompany.setText(name);
    }

    // 获取当前输入的单号
    public String getCurrentTrackingNumber() {
        return editText.getText().toString().trim();
    }

    // 清空输入框
    public void clearInput() {
        // Clearing fires afterTextChanged with an empty string, which resets the label, hides the
        // barcode view and forgets the last number.
        editText.getText().clear();
    }
}

/*
 * Runs the login screen, which switches between phone-and-password login and phone-and-SMS-code
 * login and only submits once the agreement checkbox is ticked. Button clicks validate the input
 * and call view-model callbacks, while onRequestSuccess also observes three view-model streams and
 * parses their JSON replies here. Every successful path does the same steps: it stores isLogin,
 * token and phone in MMKV, initialises UmUtils, connects the SocketManager if it is not connected,
 * opens MainActivity and finishes. The isTure flag selects the mode, and sendSms with
 * countDownTimer keeps a 60-second lock on requesting another code.
 */
package com.galvelio.lot.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.socket.SocketManager;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.app.util.UmUtils;
import com.galvelio.lot.app.util.store.CacheUtil;
import com.galvelio.lot.databinding.ActivityLoginpswBinding;
import com.galvelio.lot.ui.viewmodel.LoginPwdViewModel;

import java.util.Map;

import me.hgj.mvvmhelper.ext.CommExtKt;
import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPwdActivity extends BaseDBActivity<LoginPwdViewModel, ActivityLoginpswBinding> {


    /**
     * True while the SMS-code form is shown; isShowLoginUi flips it, and the login button reads it
     * to choose which request to send.
     */
    boolean isTure = false;

    /**
     * Set when a countdown starts and cleared when it finishes or the screen resumes;
     * getLoginMessage refuses to request a code while it is true.
     */
    private boolean sendSms = false;
    /**
     * Holds the one active resend countdown, so setSmsCountDown and onDestroy can cancel it before
     * replacing it or leaving the screen.
     */
    public CountDownTimer countDownTimer;
    private SparseArray<CountDownTimer> countDownMap;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setVisibility(View.GONE);
        mBind.setViewModel(mViewModel);
        setAgreement();
        CacheUtil.saveAppVersion("");
    }

    @Override
    public void onRequestSuccess() {
        // 登录结果
        mViewModel.getLoginData().observe(this,
                json -> {
                    // Gson reads a JSON number in a raw Map as a Double, so code arrives as 1.0;
                    // String.valueOf gives "1.0", which parseDouble turns into 1.0, and that
                    // equals 1. A missing code becomes the text "null", and parseDouble throws on
                    // it.
                    Map map = GsonUtils.fromJson(json, Map.class);
                    double code = Double.parseDouble(String.valueOf(map.get("code")));
                    String msg = String.valueOf(map.get("msg"));
                    if (code == 1) {
                        StorageExtKt.getMmkv().putBoolean("isLogin", true);
                        //初始化app
                        UmUtils.init(this);

                        LogUtils.e("UMCrash", "登录页面初始化成功");
                        String token = String.valueOf(map.get("token"));
                        StorageExtKt.getMmkv().putString("token", token);
                        StorageExtKt.getMmkv().putString("phone", mViewModel.getMobile().get());
                        // Connects only when the socket is idle, so an already connected socket is
                        // not connected again.
                        if (!SocketManager.getSocketManager().isConnected()) {
                            SocketManager.getSocketManager().connect();
                        }
                        CommExtKt.toStartActivity(MainActivity.class);
                        // Finishing removes the login screen, so pressing back in MainActivity
                        // does not return here.
                        finish();
                    } else {
                        ToastUtils.show(msg);
                    }

                });
        // 发送短信
        mViewModel.getSmsData().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                ToastUtils.show(jsonObject.optString("msg"));
                // Only status 0 starts the countdown. The server message is toasted in every case,
                // and text that cannot be parsed is only logged.
                if (jsonObject.optInt("status") == 0) {
                    setSmsCountDown();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // 验证码登录
        mViewModel.getLoginSMSData().observe(this, msg -> {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                ToastUtils.show(jsonObject.optString("msg"));
                if (jsonObject.optInt("status") == 0) {
                    // UiBeanListUtils extracts the token from the raw reply. If the result is
                    // empty, the user stays on this screen and sees a generic error toast instead
                    // of being logged in.
                    String token = UiBeanListUtils.get_log_token(msg);
                    if (!(TextUtils.isEmpty(token))) {

                        StorageExtKt.getMmkv().putBoolean("isLogin", true);
                        //初始化app
                        UmUtils.init(this);

                        LogUtils.e("UMCrash", "登录页面初始化成功");

                        StorageExtKt.getMmkv().putString("token", token);
                        StorageExtKt.getMmkv().putString("phone", mViewModel.getMobile().get());
                        if (!SocketManager.getSocketManager().isConnected()) {
                            SocketManager.getSocketManager().connect();
                        }
                        CommExtKt.toStartActivity(MainActivity.class);
                        finish();
                    } else {
                        ToastUtils.show("登录异常");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void onRequestError(LoadStatusEntity error) {
        // Every failed request both logs its error message and toasts it to the user.
        Log.i("LoginPwdActivity", "onRequestError: " + error.getErrorMessage());
        ToastUtils.show(error.getErrorMessage());
    }


    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        //登录
        mBind.tvLogin.setOnClickListener(view -> {
            // Nothing is sent until the agreement checkbox is ticked; otherwise checkLoginBtn
            // shows its own toast.
            if (checkLoginBtn()) {
                // 手机验证码  短信登录
                if (isTure) {
                    // In SMS mode the code must be non-empty before the phone is checked, and
                    // phoneLegitimacy toasts its own reason when it rejects the number.
                    if (!TextUtils.isEmpty(getMBind().smsEt.getText().toString())) {
                        if (phoneLegitimacy(mViewModel.getMobile().get())) {
                            mViewModel.loginBySmsCallback(mViewModel.getMobile().get(), getMBind().smsEt.getText().toString())
                                    .observe(this, mLoginResponse -> {
                                        String token = mLoginResponse.getToken();
                                        UmUtils.init(this);
                                        LogUtils.e("UMCrash", "登录页面初始化成功");

                                        StorageExtKt.getMmkv().putBoolean("isLogin", true);
                                        StorageExtKt.getMmkv().putString("token", token);
                                        StorageExtKt.getMmkv().putString("phone", mViewModel.getMobile().get());
                                        if (!SocketManager.getSocketManager().isConnected()) {
                                            SocketManager.getSocketManager().connect();
                                        }
                                        CommExtKt.toStartActivity(MainActivity.class);
                                        finish();
                                    });

                        }
                    } else {
                        ToastUtils.show("验证码不能为空");
                    }
                } else {
                    // 手机密码登录
                    if (mViewModel.getMobile().get().isEmpty()) {
                        ToastUtils.show("手机号不能为空");
                        return;
                    }
                    if (mViewModel.getPassword().get().isEmpty()) {
                        ToastUtils.show("密码不能为空");
                        return;
                    }

                    // The pattern needs exactly 11 digits, a leading 1 and a second digit from 3
                    // to 9: 13800000000 passes, while 12800000000 and the 10-digit 1380000000
                    // fail.
                    if (!mViewModel.getMobile().get().matches("^[1][3456789][0-9]{9}$")) {
                        ToastUtils.show("手机号格式不正确");
                        return;
                    }
                    mViewModel.loginByPasswordCallback(mViewModel.getMobile().get(), mViewModel.getPassword().get())
                            .observe(this, mLoginResponse -> {
                                String token = mLoginResponse.getToken();
                                StorageExtKt.getMmkv().putBoolean("isLogin", true);
                                //初始化app
                                UmUtils.init(this);

                                LogUtils.e("UMCrash", "登录页面初始化成功");

                                StorageExtKt.getMmkv().putString("token", token);
                                StorageExtKt.getMmkv().putString("phone", mViewModel.getMobile().get());
                                if (!SocketManager.getSocketManager().isConnected()) {
                                    SocketManager.getSocketManager().connect();
                                }
                                CommExtKt.toStartActivity(MainActivity.class);
                                finish();

                            });

                }
            }
        });


        // Mirrors the checkbox state into the view model's isShowPwd field.
        mBind.cbShowpwd.setOnCheckedChangeListener((compoundButton, b) -> mViewModel.isShowPwd().set(b));
        // 短信登录
        mBind.tvJumpLoginsms.setOnClickListener(view -> isShowLoginUi());
        // 忘记密码
        mBind.tvJumpForgetpwd.setOnClickListener(view -> CommExtKt.toStartActivity(ForgetPwdActivity.class));
        //注册账号
        mBind.tvRegister.setOnClickListener(view -> CommExtKt.toStartActivity(RegisterEntryActivity.class));
        // 获取登入验证码
        mBind.smsBtn.setOnClickListener(view -> getLoginMessage());
    }

    // 切换 ui  短信登录, 手机密码登录
    private void isShowLoginUi() {
        // Entering SMS mode clears the code field and resets the code button's text, though a
        // running countdown rewrites that text on its next tick. Leaving SMS mode clears pwdSmsEt
        // and shows the password toggle again.
        if (!isTure) {
            isTure = true;
            getMBind().smsLl.setVisibility(View.VISIBLE);
            getMBind().pwdLl.setVisibility(View.GONE);
            getMBind().tvJumpLoginsms.setText("密码登录");
            getMBind().smsBtn.setText("获取验证码");
            getMBind().smsEt.setText("");
        } else {
            isTure = false;
            getMBind().smsLl.setVisibility(View.GONE);
            getMBind().pwdLl.setVisibility(View.VISIBLE);
            getMBind().cbShowpwd.setVisibility(View.VISIBLE);
            getMBind().tvJumpLoginsms.setText("验证码登录");
            getMBind().pwdSmsEt.setText("");
        }

    }

    // 获取登入验证码
    private void getLoginMessage() {
        // 判断手机号是否合法,不合法直接结束
        if (phoneLegitimacy(mViewModel.getMobile().get())) {
            //如果没倒计时,执行发送验证码, 如果有则直接结束
            if (!sendSms) {
                // The verify type "login" requests a login code, and whatever the callback emits
                // starts the countdown. An invalid phone stops this before any request is made.
                mViewModel.getCodeByVerifyTypeCallback(mViewModel.getMobile().get(), "login")
                        .observe(this, msg -> setSmsCountDown());
            } else {
                ToastUtils.show("倒计时未结束");
            }
        }
    }

    // 判断手机号是否合法
    private Boolean phoneLegitimacy(String phoneNumber) {
        // Returns false after toasting the reason, so callers only need to stop. The regex is the
        // same one the password branch applies.
        if (phoneNumber.isEmpty()) {
            ToastUtils.show("手机号不能为空");
            return false;
        }
        if (!phoneNumber.matches("^[1][3456789][0-9]{9}$")) {
            ToastUtils.show("手机号格式不正确");
            return false;
        }
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the resend guard each time the screen comes back to the foreground, so
        // getLoginMessage may request a code again even while an earlier timer is still counting.
        sendSms = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from writing to the binding after the
        // activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    // 重置倒计时 并启动
    private void setSmsCountDown() {
        // Cancels the old timer before replacing it, so two timers never update smsBtn at once;
        // both the direct callback and getSmsData can start a countdown.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        sendSms = true;
            // Runs for sixty seconds with one-second ticks. The label is the remaining seconds
            // rounded down, so 42 500 ms left shows "42S".
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    getMBind().smsBtn.setText(millisUntilFinished / 1000 + "S");

                }
                public void onFinish() {
                    // Unlocks resending and changes the button to invite a new request.
                    sendSms = false;
                    getMBind().smsBtn.setText("重新获取");

                }
            };

        countDownTimer.start();
    }


    /**
     * Time of the last back press that only showed the exit hint; 0 means there has been none yet.
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second back press within 2000 ms exits. Pressing at t and again at t+1500 ends the
            // process, while a press at t+2500 only shows the hint again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                com.blankj.utilcode.util.ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process, not just this screen.
                System.exit(0);
            }
            // Consuming the event stops the default back handling from closing the screen on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // spannableString实现协议
    private void setAgreement() {
        String info = "我已阅读并同意《隐私政策》和《用户服务协议》";
        SpannableString spannableString = new SpannableString(info);
        // The first 《 and first 》 bound 《隐私政策》, and the last pair bound 《用户服务协议》. Adding 1 to each
        // end index is needed because span ends are exclusive, so the closing bracket is included.
        int privacy = spannableString.toString().indexOf("《");
        int privacyEnd = spannableString.toString().indexOf("》") + 1;
        int user = spannableString.toString().lastIndexOf("《");
        int userEnd = spannableString.toString().lastIndexOf("》") + 1;
        int linkColor = getResources().getColor(R.color.theme_color);
        ForegroundColorSpan linkColorSpan = new ForegroundColorSpan(linkColor);
        spannableString.setSpan(linkColorSpan, privacy, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(linkColorSpan, user, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginPwdActivity.this, AgreementActivity.class);
                // The privacy link passes the agreement value "2" to AgreementActivity, and the
                // user-agreement link below passes "1".
                intent.putExtra("agreement", "2");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);        //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        ClickableSpan userClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginPwdActivity.this, AgreementActivity.class);
                intent.putExtra("agreement", "1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(privacyClick, privacy, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userClick, user, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getMBind().tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpans.
        getMBind().tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Gate for both login modes: returns true only when the agreement checkbox is ticked.
     */
    private boolean checkLoginBtn() {
        if (getMBind().checkbox.isChecked()) {
            return true;
        }
        ToastUtils.show("请勾选同意协议");
        return false;
    }
}

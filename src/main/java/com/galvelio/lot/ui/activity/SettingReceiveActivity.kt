/*
 * Lets the user turn receiving on or off and saves that choice to the server. Each resume asks the
 * view model for the current status, passing the token stored in mmkv. The getReceiveData observer
 * sets the switch from the reply. The switch's change listener mirrors the checked state into
 * `switch`. Submit sends that value, and the setReceiveData observer either closes the screen or
 * shows the server's msg.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityReceivesettingBinding
import com.galvelio.lot.ui.viewmodel.SettingReceiveViewModel

class SettingReceiveActivity : BaseDBActivity<SettingReceiveViewModel, ActivityReceivesettingBinding>() {


    /**
     * Holds 1 when the switch is checked and 0 otherwise; the change listener keeps it in step
     * with the switch.
     */
    var switch: Int = 0 //收件开关状态

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("收件设置") {
            finish()
        }



        //点击事件监听
        mBind.switchButton.setOnCheckedChangeListener { buttonView, isChecked -> // 这里是处理点击事件的逻辑代码
            if (isChecked){
                switch = 1
            }else{
                switch = 0
            }
            Log.i("TAG", "initView: 打开状态：$isChecked--switch--:$switch")
        }


    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so the switch is refreshed from the server each
        // time, using the token read at call time.
        mViewModel.getReceiveStatus(mmkv.getString("token", "").toString())

    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        //点击提交
        mBind.tvReceiveSubmit.setOnClickListener {
            // The state is sent as a string, so a checked switch sends "1" and an unchecked one
            // sends "0".
            mViewModel.setReceiveStatus(mmkv.getString("token", "").toString(),""+switch)
        }

    }

    override fun onRequestSuccess() {
        mViewModel.getReceiveData.observe(this, Observer {
            //收件状态请求成功
            Log.i("TAG", "onRequestSuccess: $it")
            val jsonObject = GsonUtils.fromJson(it, Map::class.java) as Map<String, Any>
            val code = jsonObject["code"].toString().toDouble()
            val msg = jsonObject["msg"].toString()
            if (code == 1.0) {
                // Only a data value equal to 1 checks the switch; any other number, such as 0,
                // unchecks it.
                mBind.switchButton.isChecked = (jsonObject["data"].toString().toDouble() == 1.0)

            }else{
                ToastUtils.show(msg)
            }
        })

        mViewModel.setReceiveData.observe(this, Observer {
            Log.i("TAG", "onRequestSuccess: $it")

            val jsonObject = GsonUtils.fromJson(it, Map::class.java) as Map<String, Any>
            val code = jsonObject["code"].toString().toDouble()
            val msg = jsonObject["msg"].toString()
            if (code == 1.0){
                ToastUtils.show("设置成功")
                // The screen closes only after the server accepts the setting; on any other code
                // it stays open and shows msg so the user can retry.
                finish()
            }else{
                ToastUtils.show(msg)
            }


        })
    }


}

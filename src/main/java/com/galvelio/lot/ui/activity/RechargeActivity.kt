/*
 * Lets the user top up an account balance by picking an amount and a payment method, sending a
 * recharge request and passing its response to a payment handler. onResume asks for the balance
 * and the allowed recharge methods. The observers set up in onRequestSuccess turn the view model's
 * JSON replies into view state and field values. The click handlers in onBindViewClick write money
 * and payType, which the recharge button then reads. out_trade_no carries the order number from
 * the recharge reply to the next onResume, where it is checked once. Every request sends the token
 * read from mmkv, or an empty string when none is stored.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.MoneyUtils
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.databinding.ActivityRechargeBinding
import com.galvelio.lot.ui.viewmodel.RechargeViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity

class RechargeActivity : BaseDBActivity<RechargeViewModel, ActivityRechargeBinding>() {

    /**
     * Amount sent with the recharge request, kept as a string. It stays "10" until an amount
     * button is tapped, and each amount button then sets it to that button's value.
     */
    var money: String = "10"
    /**
     * Selected method: "1" and "2" match the two method rows, and "0" means none. The recharge
     * button sends a request only for "1" or "2", so "0" makes a tap do nothing.
     */
    var payType: String = "0"
    /**
     * Set to "1" or "2" each time a recharge request is sent, recording which channel that request
     * used.
     */
    var requestWX_Ali: String = "0"
    /**
     * Order number of the last recharge reply. It is empty when no order is waiting to be checked.
     */
    var out_trade_no = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("充值") {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe call means nothing is observed here when the getter returns null. The balance
        // can also reach the same text view through the balance observer in onRequestSuccess.
        mViewModel.getBalanceByJavaCallback()?.observe(this) {
            mBind.rechargeMonery.text = MoneyUtils.getfen2Yuan(it.fee)
        }
        // A pending order from the payment app is checked once on return
        if (out_trade_no.isNotEmpty()) {
            // The order is checked with the number stored by the recharge observer. It is cleared
            // right after, so a later resume does not check the same order again.
            mViewModel.checkRecharge(mmkv.getString("token", "").toString(), out_trade_no)
            out_trade_no = ""
        }

        // The methods are fetched again on every resume. The reply goes to the rechargeType
        // observer, which resets payType and the method rows, so a choice made earlier can be
        // replaced.
        mViewModel.RechargeType(mmkv.getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        mViewModel.rechargeType.observe(this) {
            // Gson reads untyped JSON numbers as Double, so a code of 1 arrives as 1.0. That is
            // why the value is converted and compared with 1.0.
            val map = GsonUtils.fromJson<Map<*, *>>(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            // Any other code leaves the method rows and payType as they were.
            if (code == 1.0) {
                // Methods 1 and 2 are tested separately, using the numbers payType uses, which
                // gives four cases. With both, both rows and the divider show and method 1 is
                // preselected. With only 1, only its row shows and it is preselected. With only 2,
                // only its row shows and payType becomes "2". With neither, all rows hide, payType
                // is "0" and a toast is shown.
                if (UiBeanListUtils.rechargeType(it, 1)) {
                    if (UiBeanListUtils.rechargeType(it, 2)) {
                        payType = "1"
                        mBind.llRechargetypeWechat.visible()
                        mBind.llRechargetypeAli.visible()
                        mBind.tvDeliverLine.visible()
                        mBind.ivRechargeWechat.background = getDrawable(R.mipmap.icon_paytype_pressed)
                        mBind.ivRechargeAli.background = getDrawable(R.mipmap.icon_paytype_normal)
                    } else {
                        mBind.llRechargetypeWechat.visible()
                        mBind.llRechargetypeAli.gone()
                        mBind.tvDeliverLine.gone()
                        payType = "1"
                        mBind.ivRechargeWechat.background = getDrawable(R.mipmap.icon_paytype_pressed)
                        mBind.ivRechargeAli.background = getDrawable(R.mipmap.icon_paytype_normal)
                    }
                } else {
                    mBind.tvDeliverLine.gone()
                    if (UiBeanListUtils.rechargeType(it, 2)) {
                        mBind.llRechargetypeWechat.gone()
                        mBind.llRechargetypeAli.visible()
                        payType = "2"
                        mBind.ivRechargeWechat.background = getDrawable(R.mipmap.icon_paytype_normal)
                        mBind.ivRechargeAli.background = getDrawable(R.mipmap.icon_paytype_pressed)
                    } else {
                        // With "0" the recharge button sends nothing until this observer sees a
                        // method offered again.
                        payType = "0"
                        mBind.llRechargetypeWechat.gone()
                        mBind.llRechargetypeAli.gone()
                        mBind.tvDeliverLine.gone()
                        ToastUtils.show("请选中充值方式！")
                    }
                }
            }
        }


        // The order number is stored before sendPay hands the reply to the payment step with this
        // activity. When the user comes back, onResume finds it non-empty and checks it.
        mViewModel.recharge.observe(this) {
            out_trade_no = UiBeanListUtils.getOutTradeNo(it)
            UiBeanListUtils.sendPay(it, this)
        }

        // On code 1.0 the "data" value is formatted with MoneyUtils.getfen2Yuan. Any other code
        // shows "0.00" and toasts the server's "msg".
        mViewModel.balance.observe(this) {
            val map = GsonUtils.fromJson<Map<*, *>>(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                val data = map["data"].toString()
                mBind.rechargeMonery.text = MoneyUtils.getfen2Yuan(data)
            } else {
                mBind.rechargeMonery.text = "0.00"
                ToastUtils.show(msg)
            }
        }
        // The result of the order check from onResume is handed as it stands to
        // UiBeanListUtils.getRechargeMsg.
        mViewModel.checkRecharge.observe(this){
            UiBeanListUtils.getRechargeMsg(it)
        }
    }

    /**
     * Errors are matched by their request code. Only the balance request's error resets the shown
     * balance to "0.00"; errors from other requests change nothing here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "https://lot-api.example/javaApiStage/community/balance") {
            mBind.rechargeMonery.text="0.00"
        }

    }

    override fun onBindViewClick() {
        mBind.run {
            // The six amount buttons and the two method rows share one listener and are told apart
            // by view id. Each amount branch sets money, gives its own button the shape_theme_10
            // background with white text, and gives the other five the gray stroke with gray text.
            // This keeps exactly one amount highlighted.
            setOnclick(llRechargetypeWechat, llRechargetypeAli, tv10, tv20, tv50, tv100, tv200, tv500) {
                when (it.id) {
                    R.id.tv_10 -> {
                        money = "10"
                        tv10.background = getDrawable(R.drawable.shape_theme_10)
                        tv10.setTextColor(resources.getColor(R.color.colorWhite))
                        tv20.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv20.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv50.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv50.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv100.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv100.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv200.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv200.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv500.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv500.setTextColor(resources.getColor(R.color.colorBlackGry))
                    }
                    R.id.tv_20 -> {
                        money = "20"
                        tv10.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv10.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv20.background = getDrawable(R.drawable.shape_theme_10)
                        tv20.setTextColor(resources.getColor(R.color.colorWhite))
                        tv50.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv50.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv100.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv100.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv200.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv200.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv500.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv500.setTextColor(resources.getColor(R.color.colorBlackGry))
                    }
                    R.id.tv_50 -> {
                        money = "50"
                        tv10.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv10.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv20.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv20.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv50.background = getDrawable(R.drawable.shape_theme_10)
                        tv50.setTextColor(resources.getColor(R.color.colorWhite))
                        tv100.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv100.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv200.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv200.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv500.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv500.setTextColor(resources.getColor(R.color.colorBlackGry))
                    }
                    R.id.tv_100 -> {
                        money = "100"
                        tv10.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv10.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv20.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv20.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv50.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv50.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv100.background = getDrawable(R.drawable.shape_theme_10)
                        tv100.setTextColor(resources.getColor(R.color.colorWhite))
                        tv200.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv200.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv500.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv500.setTextColor(resources.getColor(R.color.colorBlackGry))
                    }
                    R.id.tv_200 -> {
                        money = "200"
                        tv10.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv10.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv20.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv20.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv50.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv50.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv100.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv100.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv200.background = getDrawable(R.drawable.shape_theme_10)
                        tv200.setTextColor(resources.getColor(R.color.colorWhite))
                        tv500.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv500.setTextColor(resources.getColor(R.color.colorBlackGry))
                    }
                    R.id.tv_500 -> {
                        money = "500"
                        tv10.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv10.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv20.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv20.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv50.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv50.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv100.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv100.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv200.background = getDrawable(R.drawable.shape_stroke_gray)
                        tv200.setTextColor(resources.getColor(R.color.colorBlackGry))
                        tv500.background = getDrawable(R.drawable.shape_theme_10)
                        tv500.setTextColor(resources.getColor(R.color.colorWhite))
                    }
                    // The method rows set payType and swap the pressed and normal icons, the same
                    // state the rechargeType observer sets for a preselected method. This lets the
                    // user switch methods when both rows are visible.
                    R.id.ll_rechargetype_wechat -> {
                        payType = "1"
                        ivRechargeWechat.background = getDrawable(R.mipmap.icon_paytype_pressed)
                        ivRechargeAli.background = getDrawable(R.mipmap.icon_paytype_normal)
                    }
                    R.id.ll_rechargetype_ali -> {
                        payType = "2"
                        ivRechargeWechat.background = getDrawable(R.mipmap.icon_paytype_normal)
                        ivRechargeAli.background = getDrawable(R.mipmap.icon_paytype_pressed)
                    }
                }
            }
        }

        mBind.run {
            // The recharge button is bound on its own through setOnclickNoRepeat rather than the
            // plain setOnclick used for the selectors.
            setOnclickNoRepeat(tvRecharge) {
                when (it.id) {
                    R.id.tv_recharge -> {
                        // payType "1" is sent as channel "wechat" and "2" as "ali". For example,
                        // tapping tv_50 and then the ali row gives money "50" and payType "2", so
                        // this tap calls recharge(token, "ali", "50") and sets requestWX_Ali to
                        // "2".
                        if ("1" == payType) {
                            requestWX_Ali = "1"
                            mViewModel.recharge(mmkv.getString("token", "").toString(), "wechat", money)
                        }
                        if ("2" == payType) {
                            requestWX_Ali = "2"
                            mViewModel.recharge(mmkv.getString("token", "").toString(), "ali", money)
                        }

                    }
                }
            }
        }

    }
}

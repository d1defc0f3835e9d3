/*
 * Shows the signed-in user's profile screen with a name, a balance that refreshes, and entry rows
 * that open settings, wallet, device binding, help and account screens. Balance loads through
 * getBalance on pull-to-refresh, onResume and when the fragment is shown again, and each call
 * swaps the previous LiveData observer for a new one. Other server replies arrive as JSON strings
 * on view-model LiveData fields observed in onRequestSuccess. Logout, logout-all and account
 * removal all clear the whole mmkv store before leaving the screen. Row visibility depends on the
 * stored "express_car" and "daopai_switch" flags.
 */
package com.galvelio.lot.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.socket.SocketManager
import com.galvelio.lot.app.util.MoneyUtils
import com.galvelio.lot.data.BalanceResponse
import com.galvelio.lot.databinding.FragmentMineBinding
import com.galvelio.lot.ui.activity.AboutUsActivityJava
import com.galvelio.lot.ui.activity.CarManageActivity
import com.galvelio.lot.ui.activity.FeedbackActivity
import com.galvelio.lot.ui.activity.HelpCenterActivity
import com.galvelio.lot.ui.activity.LoginPwdActivity
import com.galvelio.lot.ui.activity.MainActivity
import com.galvelio.lot.ui.activity.MessageCenterActivity
import com.galvelio.lot.ui.activity.QrCodeActivity
import com.galvelio.lot.ui.activity.ReportProblemActivity
import com.galvelio.lot.ui.activity.SettingDeliveryActivity
import com.galvelio.lot.ui.activity.SettingPaidActivity
import com.galvelio.lot.ui.activity.SettingPwdActivity
import com.galvelio.lot.ui.activity.SettingReceiveActivity
import com.galvelio.lot.ui.activity.SettingSignJavaActivity
import com.galvelio.lot.ui.activity.WalletActivity
import com.galvelio.lot.ui.activity.delivery.DeliveryManagementActivity
import com.galvelio.lot.ui.activity.dp.ArriveDeliveryActivity
import com.galvelio.lot.ui.dialog.AboutUsDialog
import com.galvelio.lot.ui.viewmodel.FragmentViewModel

import me.hgj.mvvmhelper.ext.finishActivity
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Binds FragmentMineBinding as mBind and FragmentViewModel as mViewModel; the base class calls
 * initView, onRequestSuccess, onRequestError and onBindViewClick.
 */
class MineFragment : BaseFragment<FragmentViewModel, FragmentMineBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()

        // An empty or absent stored token opens the login screen, but setup below still runs and
        // the fragment stays in place.
        if (TextUtils.isEmpty(mmkv.getString("token", ""))) {
            toStartActivity(LoginPwdActivity::class.java)
        }
        // Shows the stored nickname, or the stored phone when the nickname is empty; the same rule
        // is repeated after each balance reply.
        mBind.tvUsername.setText(if (!TextUtils.isEmpty(mmkv.getString("nickname", ""))) mmkv.getString("nickname", "") else mmkv.getString("phone", ""))

        // Pull-to-refresh only reloads the balance; the spinner is stopped by the balance observer
        // or by onRequestError.
        mBind.swipeRLayout.refresh {
            getBalance()
        }

    }

    /**
     * Each observer here uses the fragment itself as lifecycle owner and parses a raw JSON string
     * into an untyped Map, reading "code" and "msg" from it.
     */
    override fun onRequestSuccess() {
        mViewModel.balanceData.observe(this, Observer<String> { data ->
            val it = GsonUtils.fromJson(data, Map::class.java)
            // Gson puts untyped JSON numbers into a Map as Double, so a reply of {"code":1} gives
            // 1.0 here, and the checks below compare against 1.0, 1002.0 and 200.0.
            val code = it["code"].toString().toDouble()
            val msg = it["msg"].toString()
            if (code == 1.0) {
                val fee = it["data"].toString()
                mBind.tvUsername.setText(if (!TextUtils.isEmpty(mmkv.getString("nickname", ""))) mmkv.getString("nickname", "") else mmkv.getString("phone", ""))
                mBind.tvBalance.setText(MoneyUtils.getfen2Yuan(fee))
                if (mBind.swipeRLayout.isRefreshing) {
                    mBind.swipeRLayout.finishRefresh()
                }
            } else if (code == 1002.0) {
                // Code 1002 resets the balance, wipes every stored key, opens login and closes
                // MainActivity; any other non-1 code only resets the balance and shows the
                // message.
                mBind.tvBalance.setText("0.00")
                ToastUtils.show(msg)
                mmkv.clearAll()
                toStartActivity(LoginPwdActivity::class.java)
                finishActivity(MainActivity::class.java)
            } else {
                mBind.tvBalance.setText("0.00")
                ToastUtils.show(msg)
            }
        })

        //getViewCtrl事件监听
        mViewModel.getViewCtrl.observe(this, Observer<String> {
            // Code 1 shows both account-removal rows; any other code hides them.
            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                mBind.llMineUsLogoutTx.visible()
                mBind.llMineUsLogout.visible()
            } else {
                mBind.llMineUsLogoutTx.gone()
                mBind.llMineUsLogout.gone()
            }
        })

        // Only code 1 wipes storage and returns to login; other codes give no feedback.
        mViewModel.writeOff.observe(this, Observer<String> {
            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                ToastUtils.show(msg)
                mmkv.clearAll()
                toStartActivity(LoginPwdActivity::class.java)
                finishActivity(MainActivity::class.java)
            }
        })

        // The message is shown for every code, but storage is wiped and login opened only when the
        // code is 200, a different success value from the other replies.
        mViewModel.javaLogOff.observe(this, Observer<String> {
            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()

            ToastUtils.show(msg)
            if (code == 200.0) {
                mmkv.clearAll()
                toStartActivity(LoginPwdActivity::class.java)
                finishActivity(MainActivity::class.java)
            }
        })

    }

    /**
     * Reloads the balance only when the fragment becomes visible, but reapplies the row visibility
     * on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getBalance()
        }

        // With express_car true and daopai_switch true, the car rows and llMineBinding show and
        // llMineBinding1 hides; with express_car false and daopai_switch true, the car rows and
        // llMineBinding hide and llMineBinding1 shows, so at most one binding row pair is visible.
        if (mmkv.getBoolean("express_car", false)) {
            mBind.llMineCatTv.visible()
            mBind.llMineCat.visible()
            llMineBinding(mmkv.getBoolean("daopai_switch", false))
            llMineBinding1(false)
        } else {
            mBind.llMineCatTv.gone()
            mBind.llMineCat.gone()
            llMineBinding(false)
            llMineBinding1(mmkv.getBoolean("daopai_switch", false))
        }
    }

    /**
     * Shows or hides the second binding row together with its caption.
     */
    private fun llMineBinding1(show: Boolean) {
        mBind.llMineBinding1.visibility = if (show) View.VISIBLE else View.GONE
        mBind.llMineBindingTv1.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the first binding row together with its caption.
     */
    private fun llMineBinding(show: Boolean) {
        mBind.llMineBinding.visibility = if (show) View.VISIBLE else View.GONE
        mBind.llMineBindingTv.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Repeats the balance load and visibility rules of onHiddenChanged, so returning from another
     * activity also refreshes them.
     */
    override fun onResume() {
        super.onResume()
        getBalance()

        if (mmkv.getBoolean("express_car", false)) {
            mBind.llMineCatTv.visible()
            mBind.llMineCat.visible()
            llMineBinding(mmkv.getBoolean("daopai_switch", false))
            llMineBinding1(false)
        } else {
            mBind.llMineCatTv.gone()
            mBind.llMineCat.gone()
            llMineBinding(false)
            llMineBinding1(mmkv.getBoolean("daopai_switch", false))
        }
    }

    /**
     * Hold the last balance LiveData and its observer so the next getBalance call can detach them.
     */
    private var balanceLiveData: LiveData<BalanceResponse>? = null
    private var balanceObserver: Observer<BalanceResponse>? = null

    /**
     * Asks the view model for a fresh balance LiveData; when it returns null nothing is observed
     * and a running refresh is not finished here.
     */
    private fun getBalance() {
        val balanceByJavaCallback = mViewModel.getBalanceByJavaCallback()
        if (balanceByJavaCallback != null) {
            // Detaching the old observer first keeps repeated calls from resume, show and refresh
            // from stacking observers that would each update the views.
            balanceObserver?.let { balanceLiveData?.removeObserver(it) }
            balanceLiveData = balanceByJavaCallback
            // Each emitted response sets the name and the balance, passing fee through
            // MoneyUtils.getfen2Yuan, then stops the refresh spinner if it is running.
            balanceByJavaCallback.observe(this, Observer<BalanceResponse> { response ->
                val fee = response.fee
                mBind.tvUsername.setText(if (!TextUtils.isEmpty(mmkv.getString("nickname", ""))) mmkv.getString("nickname", "") else mmkv.getString("phone", ""))
                mBind.tvBalance.setText(MoneyUtils.getfen2Yuan(fee))
                if (mBind.swipeRLayout.isRefreshing) {
                    mBind.swipeRLayout.finishRefresh()
                }
            }.also { balanceObserver = it })
        }
    }


    /**
     * The balance text is reset to 0.00 only when the failed request matches one of the two
     * balance request codes.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "https://admin.example/api_server/Finace/getBalance"
            || loadStatus.requestCode == "https://expressapi.example/javaApiStage/community/balance"
        ) {
            mBind.tvBalance.setText("0.00")
        }
        // The spinner is stopped for any failed request, not just balance requests.
        if (mBind.swipeRLayout.isRefreshing) {
            mBind.swipeRLayout.finishRefresh()
        }
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        // Lets ImmersionBar choose dark status bar icons from the bar color, using 0.2 as its
        // alpha argument.
        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Registers one shared click handler for all listed rows and dispatches on the clicked view
     * id.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclick(
                tvSettingPwd,
                tvLogoutAll,
                llMineWallet,
                llMineMessage,
                llMineSignsetting,
                llMineReceivesetting,
                llMinePayforsome,
                llMineDevicelogin,
                llMineHelpcenter,
                llMineFeedback,
                llMineProblemreport,
                llMineLogout,
                llMineAboutus,
                llDeliverSetting,
                llMineUsLogout,
                llMineCat,
                llMineBinding1,
                llMineBinding,
                llExpressSheet,
            ) {
                // Each case opens one activity or starts one flow; both binding rows open
                // ArriveDeliveryActivity, so whichever one is visible leads to the same screen.
                when (it.id) {
                    //修改密码
                    R.id.tv_setting_pwd -> {
                        toStartActivity(SettingPwdActivity::class.java)
                    }
                    //退出登录 跳转登陆页面
                    R.id.tv_logout_all -> {
                        logoutAll()
                    }

                    R.id.ll_mine_wallet -> {
                        toStartActivity(WalletActivity::class.java)
                    }
                    R.id.ll_mine_message -> {
                        toStartActivity(MessageCenterActivity::class.java)
                    }
                    R.id.ll_mine_signsetting -> {
                        toStartActivity(SettingSignJavaActivity::class.java)
                    }
                    R.id.ll_mine_receivesetting -> {
                        toStartActivity(SettingReceiveActivity::class.java)
                    }
                    R.id.ll_mine_payforsome -> {
                        toStartActivity(SettingPaidActivity::class.java)
                    }
                    //绑定当前设备
                    R.id.ll_mine_devicelogin -> {
                        // Asks for camera permission before opening QrCodeActivity with the
                        // "NextActivity" extra set to "getQrBindDevice".
                        XXPermissions.with(this@MineFragment) // 申请单个权限
                            .permission(Permission.CAMERA)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean,
                                ) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            QrCodeActivity::class.java
                                        )
                                            .putExtra(
                                                "NextActivity",
                                                "getQrBindDevice"
                                            )
                                    )
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean,
                                ) {
                                    // A plain denial does nothing; a permanent denial shows a
                                    // toast and opens the system permission page for the denied
                                    // permissions.
                                    if (doNotAskAgain) {
                                        ToastUtils.show("需要相机权限，请前往应用管理授予权限！")
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(
                                            context,
                                            permissions
                                        )
                                    }
                                }
                            })
                    }
                    //帮助中心
                    R.id.ll_mine_helpcenter -> {
                        toStartActivity(HelpCenterActivity::class.java)
                    }
                    //建议反馈
                    R.id.ll_mine_feedback -> {
                        toStartActivity(FeedbackActivity::class.java)
                    }
                    //问题举报
                    R.id.ll_mine_problemreport -> {
                        toStartActivity(ReportProblemActivity::class.java)
                    }
                    R.id.ll_mine_logout -> {
                        logout()
                    }

                    R.id.ll_mine_aboutus -> {
                        toStartActivity(AboutUsActivityJava::class.java)
                    }

                    //送货设置
                    R.id.ll_deliver_setting -> {
                        toStartActivity(SettingDeliveryActivity::class.java)
                    }
                    //注销
                    R.id.ll_mine_us_logout -> {
                        is_show_dialog()
                    }

                    R.id.ll_mine_cat -> {
                        toStartActivity(CarManageActivity::class.java)
                    }

                    R.id.ll_mine_binding1 -> {
                        toStartActivity(ArriveDeliveryActivity::class.java)
                    }

                    R.id.ll_mine_binding -> {
                        toStartActivity(ArriveDeliveryActivity::class.java)
                    }
                    //表单管理
                    R.id.ll_express_sheet -> {
                        toStartActivity(DeliveryManagementActivity::class.java)
                    }
                }
            }
        }
    }


    /**
     *   退出登录 只退出app
     */
    private fun logout() {
        // Passing true selects this flow; any emitted value, whatever its content, wipes storage,
        // disconnects the socket if connected and ends the process with System.exit(0).
        val data = mViewModel.logoutByTypeCallBack(
            true,
            mmkv.getString("token", "").toString()
        )
        if (data != null) {
            data.observe(viewLifecycleOwner) {
                mmkv.clearAll()
                ToastUtils.show("退出成功")
                // Disconnect is only called when the socket reports a connection.
                if (SocketManager.getSocketManager().isConnected) {
                    SocketManager.getSocketManager().disconnect()
                }
                System.exit(0)
            }
        }
    }


    /**
     *   退出登录 跳转登陆页面
     */
    private fun logoutAll() {
        // Passing false selects this flow; on any emitted value it wipes storage, disconnects the
        // socket if connected, opens login and finishes the host activity without ending the
        // process.
        val data = mViewModel.logoutByTypeCallBack(
            false,
            mmkv.getString("token", "").toString()
        )
        if (data != null) {
            data.observe(viewLifecycleOwner) {
                mmkv.clearAll()
                ToastUtils.show("退出成功")
                if (SocketManager.getSocketManager().isConnected) {
                    SocketManager.getSocketManager().disconnect()
                }
                toStartActivity(LoginPwdActivity::class.java)
                activity?.finish()
            }

        }
    }

    /**
     * Replaced by a new dialog each time the removal row is tapped.
     */
    private var aboutUsDialog: AboutUsDialog? = null

    /**
     * Builds a confirm dialog for account removal; confirm calls logoffCallback with the stored
     * token, cancel only dismisses.
     */
    private fun is_show_dialog() {
        aboutUsDialog = AboutUsDialog(context)
        aboutUsDialog!!.setMessage("温馨提示")
        aboutUsDialog!!.setTitle("温馨提示")
        aboutUsDialog!!.setYesOnclickListener("确定") {
            try {
                aboutUsDialog!!.dismiss()
                val token = mmkv.getString("token", "")
                // A null token skips the request but the dialog is already dismissed; a null
                // LiveData from logoffCallback also ends the flow silently.
                if (token != null) {
                    val data = mViewModel.logoffCallback(token)
                    if (data != null) {
                        // Any emitted value counts as success: it shows a toast, wipes storage,
                        // opens login and closes MainActivity.
                        data.observe(viewLifecycleOwner) {
                            ToastUtils.show("操作成功")
                            mmkv.clearAll()
                            toStartActivity(LoginPwdActivity::class.java)
                            finishActivity(MainActivity::class.java)
                        }
                    }
                }
            } catch (err: Exception) {
            }

        }
        // Exceptions from dismissing are caught and ignored, as in the confirm handler.
        aboutUsDialog!!.setNoOnclickListener("取消") {
            try {
                aboutUsDialog!!.dismiss()
            } catch (err: Exception) {
            }
        }
        aboutUsDialog!!.setOnDismissListener {

        }
        aboutUsDialog!!.show()
    }
}

package com.galvelio.lot.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.data.LocationData
import com.galvelio.lot.databinding.ActivityEmptyCabQuery2Binding
import com.galvelio.lot.ui.adapter.TabAdapter
import com.galvelio.lot.ui.dialog.MessageDialog
import com.galvelio.lot.ui.fragment.emptyCab.MyCollectionFragment
import com.galvelio.lot.ui.fragment.emptyCab.NearbyOutletsFragment
import com.galvelio.lot.ui.fragment.emptyCab.PreviousDeliveryFragment
import com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel
import me.hgj.mvvmhelper.base.FragmentPagerAdapter
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.ext.textString

class EmptyCabQueryActivity2 : BaseDBActivity<EmptyCabQueryViewModel, ActivityEmptyCabQuery2Binding>(), TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*, *>>? = null
    private var tabAdapter: TabAdapter? = null
    private var initialize: Boolean = false
    private var currLocalData: LocationData ?= null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("空箱查询") {
            finish()
        }
        // Fragment order must match the tab titles added below and the indexes 1 and 2 used in
        // handleSearchClick. Tabs and pages are paired only by position.
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*, *>>(this).apply {
            addFragment(MyCollectionFragment.newInstance())
        }
        pagerAdapter?.addFragment(PreviousDeliveryFragment.newInstance())
        pagerAdapter?.addFragment(NearbyOutletsFragment.newInstance())
        mBind.vpHomePager.adapter = pagerAdapter
        mBind.vpHomePager.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(this).apply {
            addItem("我的收藏")
        }
        tabAdapter?.addItem("曾经投递")
        tabAdapter?.addItem("附近网点")
        mBind.rvHomeTab.adapter = tabAdapter
        tabAdapter?.setOnTabListener(this)
    }

    override fun onBindViewClick() {
        mBind.tvSearch.clickNoRepeat {
            checkPermission()
        }
    }

    override fun initObserver() {
        mViewModel.locationData.observe(this) {
            disposeLocationData(it)
        }
        mViewModel.localAddress.observe(this) {
            mBind.tvLocalAddress.text = it
        }
    }

    private fun disposeLocationData(it: LocationData) {
        dismissLoadingExt()
        // The loading dialog has already been closed on both paths. An unsupported fix only shows
        // a toast and does not search.
        if (it.isSupported) {
            currLocalData = it
            handleSearchClick(mBind.etCompanyName.textString(), it.longitude.toString(), it.latitude.toString())
        } else {
            ToastUtils.show("获取位置信息失败！")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the settings screen or the
        // permission dialog. Each resume therefore repeats the location check and the search.
        checkPermission()
    }

    private fun checkPermission() {
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // 如果已经授予权限，判断手机定位开关
            val enableLocation = isLocationEnabled(this)
            if (!enableLocation) {
                showEnableLocationDialog(this)
                return
            }
            // A fix younger than 60 000 ms is reused. Writing the same value back re-notifies
            // observers, so disposeLocationData runs and the search repeats without a new location
            // request.
            if (mViewModel.locationData.value != null && System.currentTimeMillis() - mViewModel.locationData.value!!.timestamp <= 60 * 1000) {
                Log.d("EmptyCabQueryActivity2", "位置信息可用，请求间隔小于1分钟，直接使用之前位置信息")
                //使用缓存数据
                // 重新赋值以再次通知观察者
                mViewModel.locationData.value = mViewModel.locationData.value
            } else {
                // 显示加载框
                showLoadingExt("获取位置信息中...")
                // The fresh request starts one second after the loading dialog appears. Its result
                // reaches disposeLocationData through the locationData observer, which dismisses
                // the dialog.
                Handler().postDelayed(
                    {
                        mViewModel.getCurrentLocation(this)
                    }, 1000
                )
            }
        } else {
            // This dialog cannot be dismissed by tapping outside. The user must either request the
            // permission or leave, because "取消" finishes the activity.
            MessageDialog().setTitleText("提示").setContentText("此功能需要授予应用手机定位权限，并打开手机定位，是否继续？")
                .setYesButton("继续") {
                    requestPermission()
                }
                .setNoButton("取消") {
                    finish()
                }
                .setOnDismissListener {
                }
                .setCancelableOutside(false)
                .show(supportFragmentManager, "MessageDialog")
        }
    }

    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // 判断手机定位开关
                    val enableLocation = isLocationEnabled(this@EmptyCabQueryActivity2)
                    if (!enableLocation) {
                        showEnableLocationDialog(this@EmptyCabQueryActivity2)
                        return
                    }
                    // currLocalData is set only for supported fixes. If it is still null, the
                    // cached branch does nothing: no search and no dialog dismissal.
                    if (mViewModel.locationData.value != null && System.currentTimeMillis() - mViewModel.locationData.value!!.timestamp <= 60 * 1000) {
                        Log.d("EmptyCabQueryActivity2", "位置信息可用，请求间隔小于1分钟，直接使用之前位置信息")
                        //使用缓存数据
                        currLocalData?.apply {
                            disposeLocationData(this)
                        }
                    } else {
                        mViewModel.getCurrentLocation(this@EmptyCabQueryActivity2)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial the system dialog no longer appears, so the app's
                    // permission settings page is opened instead.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(
                            this@EmptyCabQueryActivity2,
                            permissions
                        )
                    } else {
                        Toast.makeText(
                            this@EmptyCabQueryActivity2,
                            "获取定位权限失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    fun isLocationEnabled(context: Context): Boolean {
        // API 28 and above ask LocationManager directly. Older versions read LOCATION_MODE, and a
        // missing setting counts as off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            return mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    private fun handleSearchClick(keyword: String, longitude: String, latitude: String) {
        getCurrentFragment()?.onSearch(keyword, longitude, latitude)
        // Pages 1 and 2 get the first keyword and coordinates once, even when not visible. Later
        // searches reach only the page shown at that moment.
        if (!initialize) {
            pagerAdapter?.getItem(1)?.setSearchData(keyword, longitude, latitude)
            pagerAdapter?.getItem(2)?.setSearchData(keyword, longitude, latitude)
            initialize = true
        }
    }

    private fun getCurrentFragment(): BaseFragment<*, *>? = pagerAdapter?.showFragment

    override fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean {
        Log.d("EmptyCabQueryActivity2", "onTabSelected: $position")
        // Selecting a tab moves the pager. onPageSelected then moves the tab highlight back,
        // keeping both in step after swipes as well.
        mBind.vpHomePager.currentItem = position
        return true
    }
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }
    override fun onPageScrollStateChanged(state: Int) {

    }
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }
    
    /**
     * Unlike the permission dialog, this one can be dismissed by tapping outside, which leaves the
     * activity open. The next onResume shows it again while location stays off.
     */
    fun showEnableLocationDialog(activity: Activity) {
        MessageDialog().setTitleText("温馨提示")
            .setContentText("为了提供更好的服务，请开启定位功能")
            .setYesButton("去设置") {
                openLocationSettings(activity)
            }
            .setNoButton("取消") {
                finish()
            }
            .setCancelableOutside(true)
            .show(this@EmptyCabQueryActivity2.supportFragmentManager,"EnableLocation")
    }

    private fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Without a matching settings activity, a toast is shown instead of calling startActivity,
        // which would throw.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "无法打开定位设置", Toast.LENGTH_SHORT).show()
        }
    }
}

// Stand-in for MvvmHelper's BaseVmActivity (me.hgj.mvvmhelper): title bar, view model, loading dialog and request callbacks.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import me.hgj.mvvmhelper.R
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    private lateinit var contentFrame: FrameLayout

    protected abstract fun initViewDataBind(): View

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        MvvmHelper.init(application)
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseViewModel::class.java)]
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (showToolBar()) getTitleBarView()?.let { root.addView(it, MATCH_PARENT, WRAP_CONTENT) }
        contentFrame = FrameLayout(this).apply { addView(initViewDataBind(), MATCH_PARENT, MATCH_PARENT) }
        root.addView(contentFrame, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
        initView(savedInstanceState)
        addLoadingUiChange()
        initObserver()
        onRequestSuccess()
        onBindViewClick()
    }

    private fun addLoadingUiChange() {
        mViewModel.loadingChange.run {
            loading.observe(this@BaseVmActivity) { if (it.isShow) showLoading(it, true) else dismissLoading(it) }
            showEmpty.observe(this@BaseVmActivity) { onRequestEmpty(it) }
            showError.observe(this@BaseVmActivity) { onRequestError(it) }
        }
    }

    open fun showToolBar(): Boolean = true

    open fun getTitleBarView(): View? = null

    open fun initObserver() {}

    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    open fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    open fun onRequestError(loadStatus: LoadStatusEntity) {
        ToastUtils.show(loadStatus.errorMessage)
    }

    open fun showEmptyUi() {
        contentFrame.showEmptyView()
    }

    open fun showLoading(setting: LoadingDialogEntity, cancelable: Boolean) {
        showLoadingExt(setting.loadingMessage, cancelable)
    }

    open fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    override fun onDestroy() {
        dismissLoadingExt()
        super.onDestroy()
    }
}

/**
 * Once the empty view is added, the content stays hidden. The library's base classes switch state
 * views through LoadSir and can show the content again.
 */
internal fun FrameLayout.showEmptyView() {
    if (findViewById<View>(R.id.state_empty_linear) != null) return
    getChildAt(0).visibility = View.GONE
    LayoutInflater.from(context).inflate(R.layout.layout_empty, this, true)
}

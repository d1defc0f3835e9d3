// Stand-in for MvvmHelper's BaseVmFragment (me.hgj.mvvmhelper): view model, lazy first load, loading dialog and request callbacks.
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    private lateinit var contentFrame: FrameLayout

    private var loaded = false

    open val layoutId: Int get() = 0

    protected abstract fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loaded = false
        contentFrame = FrameLayout(inflater.context).apply { addView(initViewDataBind(inflater, this), MATCH_PARENT, MATCH_PARENT) }
        return contentFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseViewModel::class.java)]
        initView(savedInstanceState)
        mViewModel.loadingChange.run {
            loading.observe(viewLifecycleOwner) { if (it.isShow) showLoading(it) else dismissLoading(it) }
            showEmpty.observe(viewLifecycleOwner) { onRequestEmpty(it) }
            showError.observe(viewLifecycleOwner) { onRequestError(it) }
        }
        initObserver()
        onRequestSuccess()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    open fun lazyLoadData() {}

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

    open fun showLoading(setting: LoadingDialogEntity) {
        mActivity.showLoadingExt(setting.loadingMessage)
    }

    open fun dismissLoading(setting: LoadingDialogEntity) {
        mActivity.dismissLoadingExt()
    }
}

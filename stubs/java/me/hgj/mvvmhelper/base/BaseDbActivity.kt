// Stand-in for MvvmHelper's BaseDbActivity (me.hgj.mvvmhelper): the data binding is inflated from the DB type argument.
package me.hgj.mvvmhelper.base

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mBind: DB

    override fun initViewDataBind(): View {
        mBind = inflateBinding(ViewDataBinding::class.java, layoutInflater, null)
        mBind.lifecycleOwner = this
        return mBind.root
    }
}

// Stand-in for MvvmHelper's BaseDbFragment (me.hgj.mvvmhelper): the data binding is inflated from the DB type argument.
package me.hgj.mvvmhelper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mBind: DB

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mBind = inflateBinding(ViewDataBinding::class.java, inflater, container)
        mBind.lifecycleOwner = viewLifecycleOwner
        return mBind.root
    }
}

// Stand-in for MvvmHelper's BaseVbFragment (me.hgj.mvvmhelper): the view binding is inflated from the VB type argument.
package me.hgj.mvvmhelper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mBind = inflateBinding(ViewBinding::class.java, inflater, container)
        return mBind.root
    }
}

// Stand-in for MvvmHelper's BaseVbActivity (me.hgj.mvvmhelper): the view binding is inflated from the VB type argument.
package me.hgj.mvvmhelper.base

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(): View {
        mBind = inflateBinding(ViewBinding::class.java, layoutInflater, null)
        return mBind.root
    }
}

package com.galvelio.lot.app.base

import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * @description Fragment基类,统一处理一些常用操作
 */
abstract class BaseNewFragment<VM : BaseViewModel, DB : ViewBinding> :
    BaseVbFragment<VM, DB>()

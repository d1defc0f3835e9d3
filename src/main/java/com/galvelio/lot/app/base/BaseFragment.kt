package com.galvelio.lot.app.base

import androidx.databinding.ViewDataBinding
import me.hgj.mvvmhelper.base.BaseDbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * @description Fragment基类,统一处理一些常用操作
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseDbFragment<VM, DB>()
{
    /**
     * 搜索的文本信息和定位信息
     */
    open fun onSearch(keyword: String, longitude: String, latitude: String){

    }

    /**
     * 设置搜索的文本信息和定位信息
     */
    open fun setSearchData(keyword: String, longitude: String, latitude: String){

    }
}

/*
 * Lets the user enter a name and pick an express company, then opens RegisterActivity with both.
 * The company choices come from two observers, and both only append to expressCompanyList. The
 * first is the view-model list callback set up in initView. The second is a JSON response observed
 * after onRequestSuccess, whose "data" field is parsed into beans. select_express shows that list
 * in a popup and writes the pick into tvCompany. getExpressCompany then maps the picked text back
 * to a company key through expressCompanyListBean.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.databinding.ActivityRegisterentryBinding
import com.galvelio.lot.ui.viewmodel.RegisterEntryViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toStartActivity

class RegisterEntryActivity :
    BaseDBActivity<RegisterEntryViewModel, ActivityRegisterentryBinding>() {

    /**
     * Labels shown by the select popup; nothing in this class ever clears it, so both observers
     * add to it.
     */
    var expressCompanyList : ArrayList<String> = arrayListOf()
    /**
     * Lookup table for getExpressCompany. initView appends to it, but getExpressCompanyIsShow
     * replaces it outright.
     */
    var expressCompanyListBean : ArrayList<ExpressCompanyBean> = arrayListOf()

    data class ExpressCompanyBean(val express_company: String, val express_company_text: String)


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.gone()
        mBind.viewModel = mViewModel
        mBind.click = RegisterEntryClickProxy()
        // Each emitted item adds a bean whose key is item.name and whose text is item.value, and
        // the list label is item.name.
        mViewModel.getExpressCompanyListCallBack()?.observe(this, {
            val expressCompanyData = it
            for (item in expressCompanyData) {
                expressCompanyListBean.add(
                    ExpressCompanyBean(
                        item?.name ?: "",
                        item?.value ?: ""
                    )
                )
                expressCompanyList.add(item.name?:"")
            }
        })

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getExpressCompanyData.observe(this, {
            val getExpressCompanyData = it
            val getExpressCompanyData_map =
                GsonUtils.fromJson(getExpressCompanyData, Map::class.java)
            val code = getExpressCompanyData_map["code"].toString().toDouble()
            val msg = getExpressCompanyData_map["msg"].toString()
            val data = getExpressCompanyData_map["data"].toString()
            // Only a code of 1.0 loads companies. Any other code just shows msg.
            if (code == 1.0) {
                getExpressCompanyIsShow(data)
            } else {
                ToastUtils.show(msg)
            }
        })
    }

    fun getExpressCompanyIsShow(getExpressCompanyData_List: String) {
        val getExpressCompanyData_ListType =
            object : TypeToken<List<ExpressCompanyBean>>() {}.type
        // Gson builds an ArrayList for a List type, so the cast holds. The labels added here are
        // express_company_text, not the key.
        expressCompanyListBean = Gson().fromJson<List<ExpressCompanyBean>>(
            getExpressCompanyData_List, getExpressCompanyData_ListType
        ) as ArrayList<ExpressCompanyBean>
        for (item in expressCompanyListBean) {
            expressCompanyList.add(item.express_company_text)
        }
    }

    // Returns the company text of the first bean whose company key equals the given name, else the
    // company key of the first bean whose company text equals it, or "" if none
    fun getExpressCompany(name : String):String{
        expressCompanyListBean.forEach {
            if (name == it.express_company){
                 return it.express_company_text
            }
        }
        expressCompanyListBean.forEach {
            if (name == it.express_company_text){
                 return it.express_company
            }
        }
        return ""
    }

    inner class RegisterEntryClickProxy {
        fun getExpressCompany() {
            Log.e("tvCompany","mBind.tvCompany.text.toString()")
            // Both the picked company label and the user name must be non-empty before
            // RegisterActivity is started.
            if (!TextUtils.isEmpty(mBind.tvCompany.text.toString())&&
                !TextUtils.isEmpty(mViewModel.userName.get())
            ) {
                val bundle = Bundle()
                bundle.putString("userName", mViewModel.userName.get())
                bundle.putString("express_company_text", mBind.tvCompany.text.toString())
                // Holds "" when no bean's key or text equals the chosen text.
                bundle.putString(
                    "express_company",
                    this@RegisterEntryActivity.getExpressCompany(mBind.tvCompany.text.toString())
                )
                toStartActivity(RegisterActivity::class.java, bundle)
            } else {
                // Toast text says the name or express company is empty.
                ToastUtils.show("姓名或快递公司为空")
            }
        }

        fun select_express() {
            // The popup is anchored below llRegisterCompany with no shadow and a height cap of
            // 500. It copies the labels at the moment it opens, and the chosen text goes into
            // tvCompany for getExpressCompany to read.
            XPopup.Builder(this@RegisterEntryActivity).atView(mBind.llRegisterCompany)
                .hasShadowBg(false).maxHeight(500)
                .asAttachList(expressCompanyList.toTypedArray(), null
                ) { position, text -> mBind.tvCompany.text = text }
                .show()
        }

        fun back() {
            finish()
        }
    }
}

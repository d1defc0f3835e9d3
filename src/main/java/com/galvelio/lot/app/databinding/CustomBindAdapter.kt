/*
 * Data-binding adapters that attach behaviour to views from layout attributes. They cover a click
 * listener that drops rapid repeat taps, a checkbox change listener, a password show/hide toggle,
 * and a text-change callback.
 */
package com.galvelio.lot.app.databinding

import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter
import me.hgj.mvvmhelper.ext.textString

object CustomBindAdapter {

    @BindingAdapter("noRepeatClick")
    @JvmStatic
    fun setOnClick(view: View, clickListener: () -> Unit) {
        view.setOnClickListener(object : View.OnClickListener {
            //如果超过500毫秒才执行点击,避免暴力点击
            private val mHits = LongArray(2)
            override fun onClick(v: View?) {
                // With two slots, this moves the previous click time into mHits[0] before the
                // current time is written into mHits[1].
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                //实现数组的移位操作，点击一次，左移一位，实现重复点击
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // The click runs only if the previous click was more than 500 ms ago. Clicks at
                // 1000 and 1300 compare 1000 with 800, so the second is dropped. A dropped click
                // still records its time, so repeated tapping stays blocked until the user pauses
                // for 500 ms.
                if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                    clickListener()
                }
            }
        })
    }


    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(checkbox: CheckBox, it: CompoundButton.OnCheckedChangeListener?) {
        checkbox.setOnCheckedChangeListener(it)
    }

    @BindingAdapter("showPwd")
    @JvmStatic
    fun showPwd(view: EditText, showPwd: Boolean) {
        if (showPwd) {
            // The visible-password variation shows the characters; the password variation below
            // masks them.
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        view.setSelection(view.textString().length) // 设置光标到文本最后
    }

    /**
     * EditText text改变事件
     */
    @BindingAdapter("afterTextChanged")
    @JvmStatic
    fun EditText.afterTextChanged(action: (text: String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The callback runs from onTextChanged with the whole current text; the before and
            // after hooks do nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action(s.toString())
            }
        })
    }
}

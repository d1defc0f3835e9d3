// Stand-in for MvvmHelper's TextViewExt (me.hgj.mvvmhelper).
package me.hgj.mvvmhelper.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView

fun TextView.textString(): String = text.toString()

fun showPwd(view: EditText, isChecked: Boolean) {
    view.transformationMethod = if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    view.setSelection(view.text.length)
}

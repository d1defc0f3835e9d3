// Stand-in for MvvmHelper's DialogExt (me.hgj.mvvmhelper): one loading dialog at a time.
package me.hgj.mvvmhelper.ext

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity

private var loadingDialog: ProgressDialog? = null

@JvmOverloads
fun AppCompatActivity.showLoadingExt(message: String = "", cancelable: Boolean = true) {
    if (isFinishing) return
    if (loadingDialog?.ownerActivity !== this) {
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(this).apply { setOwnerActivity(this@showLoadingExt) }
    }
    loadingDialog!!.run {
        setMessage(message)
        setCancelable(cancelable)
        show()
    }
}

fun AppCompatActivity.dismissLoadingExt() {
    if (loadingDialog?.ownerActivity !== this) return
    loadingDialog?.dismiss()
    loadingDialog = null
}

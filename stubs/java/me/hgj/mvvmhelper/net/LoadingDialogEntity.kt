// Stand-in for MvvmHelper's LoadingDialogEntity (me.hgj.mvvmhelper).
package me.hgj.mvvmhelper.net

data class LoadingDialogEntity(
    var loadingType: Int = LoadingType.LOADING_NULL,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = ""
)

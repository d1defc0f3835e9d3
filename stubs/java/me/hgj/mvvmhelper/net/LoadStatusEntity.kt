// Stand-in for MvvmHelper's LoadStatusEntity (me.hgj.mvvmhelper): what a failed or empty request reports.
package me.hgj.mvvmhelper.net

data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: String,
    val errorMessage: String,
    val isRefresh: Boolean = false,
    val loadingType: Int = LoadingType.LOADING_NULL
)

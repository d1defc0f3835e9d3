// Stand-in for MvvmHelper's LoadingType (me.hgj.mvvmhelper): the app sets 0 (none) or 1 (dialog).
package me.hgj.mvvmhelper.net

object LoadingType {
    const val LOADING_NULL = 0
    const val LOADING_DIALOG = 1
}

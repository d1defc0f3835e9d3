// Stand-in for MvvmHelper's DividerOrientation (me.hgj.mvvmhelper).
package me.hgj.mvvmhelper.util.decoration

enum class DividerOrientation { VERTICAL, HORIZONTAL }

// Stand-in for MvvmHelper's BooleanObservableField (me.hgj.mvvmhelper): an ObservableField<Boolean> that never returns null.
package me.hgj.mvvmhelper.core.databinding

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}

// Stand-in for MvvmHelper's StringObservableField (me.hgj.mvvmhelper): an ObservableField<String> that never returns null.
package me.hgj.mvvmhelper.core.databinding

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}

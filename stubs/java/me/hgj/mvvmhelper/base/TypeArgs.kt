// Stand-in for MvvmHelper's generic helpers (me.hgj.mvvmhelper): view model and binding from a class's type arguments.
package me.hgj.mvvmhelper.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    var c: Class<*>? = javaClass
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
        }
        c = c.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName}")
}

@Suppress("UNCHECKED_CAST")
internal fun <B> Any.inflateBinding(bound: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): B =
    typeArgument<B>(bound).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as B

/*
 * Adapts a function that takes a nullable argument into an Observer, so two wrappers around the
 * same function are equal and hash alike.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

//Observer<T>实现方式之一——FunctionObserver，相等性取决于被包装的函数
class FunctionObserver<T>(private val function: (T?) -> Unit):Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate():Function<*> = function
    override fun onChanged(t:T) { function.invoke(t) }
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate compares equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

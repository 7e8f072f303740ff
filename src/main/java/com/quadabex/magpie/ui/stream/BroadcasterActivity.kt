package com.quadabex.magpie.ui.stream

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class BroadcasterActivity {
    class FunctionObserver<T>(private val function: Function1<in T, Unit>) :
        Observer<T>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()

        override fun onChanged(t: T) = function.invoke(t)
    }
}

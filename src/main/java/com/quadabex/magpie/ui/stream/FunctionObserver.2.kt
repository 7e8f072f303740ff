/*
 * Adapts a nullable-argument function into a LiveData Observer, so each change is passed straight
 * to that function.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T?, Unit>) : Observer<T>, FunctionAdapter {

	override val functionDelegate: Function<*>
		get() = function

	/**
	 * Two observers are equal when both wrap the same function, even if they are separate wrapper
	 * instances.
	 */
	override fun equals(other: Any?) =
		other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode() = functionDelegate.hashCode()

	override fun onChanged(t: T?) = function(t)

}

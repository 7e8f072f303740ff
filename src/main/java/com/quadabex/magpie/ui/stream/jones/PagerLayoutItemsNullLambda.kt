package com.quadabex.magpie.ui.stream.jones

/**
 * Returns null for every item and ignores the argument.
 */
object PagerLayoutItemsNullLambda : kotlin.jvm.functions.Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? = null
}

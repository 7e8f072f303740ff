/*
 * Turns a per-item contentType function into an index lookup over the captured items list.
 */
package com.quadabex.magpie.ui.stream.jones

class OpenRecordItemsContentTypeLambda(
  private val `$contentType`: Function1<Any?, Any?>,
  private val `$items`: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = `$contentType`.invoke(`$items`.get(index))
}

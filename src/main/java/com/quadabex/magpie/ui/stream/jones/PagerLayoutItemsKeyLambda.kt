/*
 * Maps an index to the key that the per-item key function gives its element.
 */
package com.quadabex.magpie.ui.stream.jones

class PagerLayoutItemsKeyLambda(
  private val `$key`: Function1<Any?, Any>,
  private val `$items`: List<Any?>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = `$key`.invoke(`$items`.get(index))
}

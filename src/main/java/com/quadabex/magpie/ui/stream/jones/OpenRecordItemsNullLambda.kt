/*
 * A per-item function that returns null for any item, whatever its value.
 */
package com.quadabex.magpie.ui.stream.jones

object OpenRecordItemsNullLambda : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}

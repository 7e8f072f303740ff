/*
 * Starts a load on a pager that finished successfully yet holds no items.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.compose.LoadState
import com.quadabex.magpie.compose.Pager

internal suspend fun Pager<*>.ensureLoaded() {
  if (items.isEmpty() && state == LoadState.Success) {
    load(true)
  }
}

/*
 * Sealed state for loading groups: pending, a loaded list, or a failure.
 */
package com.quadabex.magpie.ui.family

import com.quadabex.magpie.model.DataGroup

sealed class GroupListResult {
  object Loading : GroupListResult()
  data class Success(val groups: List<DataGroup>) : GroupListResult()
  data class Error(val error: Throwable) : GroupListResult()
}

/*
 * Sealed state for loading users: pending, a loaded list, or a failure.
 */
package com.quadabex.magpie.ui.family

import com.quadabex.magpie.model.User

sealed class UserListResult {
  object Loading : UserListResult()
  data class Success(val users: List<User>) : UserListResult()
  data class Error(val error: Throwable) : UserListResult()
}

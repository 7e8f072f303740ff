/*
 * Pairs an auth token with its biz_id, compared by value.
 */
package com.quadabex.magpie.model

data class DataStreamAuth(
  val auth_token: String,
  val biz_id: String
)

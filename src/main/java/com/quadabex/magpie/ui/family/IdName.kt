/*
 * Value pair holding a string id and its display name.
 */
package com.quadabex.magpie.ui.family

data class IdName(
  val id: String,
  val name: String
)

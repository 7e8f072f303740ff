/*
 * Wraps one optional DataFamily value, null by default, with no behaviour.
 */
package com.quadabex.magpie.model

data class ClipperSniff(
  val family: DataFamily? = null
)

/*
 * Holds one mission entry; only countdown can change after construction.
 */
package com.quadabex.magpie.model

class DataStreamMission(
  var countdown: Int = 0,
  val id: String = "",
  val packet_id: String?,
  val is_show: Boolean?,
  val thumb: String?,
  val level: String?,
  val gift_success: Boolean?
)

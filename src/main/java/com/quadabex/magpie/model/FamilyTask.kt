/*
 * Immutable task record holding an icon, a name, an Int active value and a success flag.
 */
package com.quadabex.magpie.model

data class FamilyTask(val icon: String,
                      val name: String,
                      val active: Int,
                      val success: Boolean)

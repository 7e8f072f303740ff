/*
 * Manager setting flags; only add can change after construction.
 */
package com.quadabex.magpie.model

data class LiveManagerSetting(var add: Boolean, val show: Boolean, val disable: Boolean)

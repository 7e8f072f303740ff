/*
 * Pairs an enable flag with a reason string that may be null.
 */
package com.quadabex.magpie.model

data class DataLineCheck(val enable: Boolean, val reason: String?)

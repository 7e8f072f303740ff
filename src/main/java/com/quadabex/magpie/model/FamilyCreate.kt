/*
 * Pairs an enable flag with a message string.
 */
package com.quadabex.magpie.model

data class FamilyCreate(
    val enable:Boolean,
    val msg:String
)

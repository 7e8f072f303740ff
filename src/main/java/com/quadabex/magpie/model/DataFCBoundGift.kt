/*
 * Pairs one member with a gift list, without data-class equality.
 */
package com.quadabex.magpie.model

class DataFCBoundGift(
    val member: DataFCMember,
    val gifts: List<DataFCGift>
)

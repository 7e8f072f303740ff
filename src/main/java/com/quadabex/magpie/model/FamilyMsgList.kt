/*
 * One page of FamilyMsg items, where next and last_at_id may be null.
 */
package com.quadabex.magpie.model

data class FamilyMsgList(val next: String?,
                         val list: List<FamilyMsg>,
                         val last_at_id: String?)

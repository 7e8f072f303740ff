/*
 * Carries a count, one Gift and a rule string together as one value.
 */
package com.quadabex.magpie.model

data class DataJonesTicket(val count: Int, val item: Gift, val rule: String)

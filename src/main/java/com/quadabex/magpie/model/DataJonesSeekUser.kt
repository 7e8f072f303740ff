/*
 * Holds the single avatar string used as a seek entry's optional user.
 */
package com.quadabex.magpie.model

data class DataJonesSeekUser(val avatar: String)

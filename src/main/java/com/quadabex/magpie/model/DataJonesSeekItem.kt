/*
 * A seek entry with an id, an optional user and Gift, and two flags that default to false; it is
 * marked stable for Compose.
 */
package com.quadabex.magpie.model

import androidx.compose.runtime.Immutable

@Immutable
data class DataJonesSeekItem(val id: String, val user: DataJonesSeekUser? = null, val item: Gift? = null,
          val is_copy: Boolean = false,val is_boom:Boolean = false)

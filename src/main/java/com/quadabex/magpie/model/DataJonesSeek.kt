/*
 * Pairs the seek item list with an optional history list that may be null.
 */
package com.quadabex.magpie.model

data class DataJonesSeek(val list:List<DataJonesSeekItem>, val history:List<DataJonesHistory>?)

/*
 * Immutable data holder for a dub entry: id, name, source, icon, duration.
 */
package com.quadabex.magpie.model

data class DataDub(val id: Int,
                   val name: String,
                   val src: String,
                   val icon: String,
                   val duration: Int)

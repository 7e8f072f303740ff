/*
 * Plain data for one mount entry; exp is the only nullable field.
 */
package com.quadabex.magpie.model

data class DataMyMount(
    val id: String,
    val name: String,
    val icon: String,
    val exp: String?,
    val is_use: Boolean,
    val mount_id: String
)

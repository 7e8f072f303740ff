/*
 * Groups a list of DataMount entries under a name and a name image.
 */
package com.quadabex.magpie.model

data class DataTypedMount(
    val name: String,
    val name_img: String,
    val list: List<DataMount>
)

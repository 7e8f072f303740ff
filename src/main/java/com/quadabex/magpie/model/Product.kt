/*
 * Mutable product record that holds current and original prices alongside a coin count and a
 * selection flag.
 */
package com.quadabex.magpie.model

data class Product(
    var id: String,
    var price: Int,
    var name: String,
    var type: Int,
    var selected: Boolean,
    var title: String?,
    var original_price: Int,
    var coin_count: Int
)

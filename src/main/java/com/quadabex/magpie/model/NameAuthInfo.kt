/*
 * Plain holder of an ID card value, a real name and a numeric date.
 */
package com.quadabex.magpie.model

data class NameAuthInfo(
    val id_card: String,
    val real_name: String,
    val name_auth_date: Double
)

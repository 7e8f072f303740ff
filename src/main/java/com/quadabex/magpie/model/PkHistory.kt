/*
 * Plain record tying a user to a result string and creation time.
 */
package com.quadabex.magpie.model

data class PkHistory(
    val id: String,
    val user: User,
    val pk_result: String,
    val created_at: Double)

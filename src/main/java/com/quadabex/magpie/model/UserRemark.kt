/*
 * Pairs a user ID with the remark text set for that user.
 */
package com.quadabex.magpie.model

data class UserRemark(
    val user_id: String,
    val remark: String
)

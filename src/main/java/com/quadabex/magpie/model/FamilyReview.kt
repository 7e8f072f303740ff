/*
 * Image entry with its user, owner and pixel size; only is_like and like_count are mutable, so a
 * like can update them in place.
 */
package com.quadabex.magpie.model

data class FamilyReview(val id: String,
                        val user: User,
                        val owner: User,
                        val img: String,
                        var is_like: Boolean,
                        val img_width: Int,
                        val img_height: Int,
                        var like_count: Int)

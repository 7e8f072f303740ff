/*
 * Immutable message record in which every field after msg_type is nullable, so callers must
 * null-check msg, img, audio, from_member, at_users, bg_color and link.
 */
package com.quadabex.magpie.model

data class FamilyMsg(val id: String,
                     val ts: Long,
                     val msg_type: String,
                     val msg: String?,
                     val img: Attachment?,
                     val audio: Attachment?,
                     val from_member: FamilyMember?,
                     val at_users: List<String>?,
                     val bg_color: List<String>?,
                     val link: String?)

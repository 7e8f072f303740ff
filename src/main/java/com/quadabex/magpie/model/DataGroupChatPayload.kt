/*
 * Mutable payload fields (link, size, dimensions, seconds, thumbnail, local path), each nullable
 * and defaulting to null.
 */
package com.quadabex.magpie.model

data class DataGroupChatPayload(
    var url: String? = null,
    var height: Int? = null,
    var width: Int? = null,
    var seconds: Long? = null,
    var size: Long? = null,
    var thumb_url: String? = null,
    var path_local: String? = null
)

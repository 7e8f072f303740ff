/*
 * Link record where subTitle defaults to empty and fallback_link defaults to empty but may be
 * null.
 */
package com.quadabex.magpie.model

data class DataGroupChatLink(
    var img_link: String,
    var title: String,
    var button: String,
    var link: String,
    var subTitle: String = "",
    var fallback_link: String? = "",
)

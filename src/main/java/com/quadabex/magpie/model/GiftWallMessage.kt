/*
 * Holds a nullable title, subtitle, cover and link; fromMap reads keys title, sub_title, cover and
 * link and throws on any non-String value.
 */
package com.quadabex.magpie.model

class GiftWallMessage(
    val title: String?,
    val subTitle: String?,
    val cover: String?,
    val link: String?,
) {
    companion object {
        fun fromMap(map: HashMap<String, Any?>): GiftWallMessage =
            GiftWallMessage(
                map["title"] as String?,
                map["sub_title"] as String?,
                map["cover"] as String?,
                map["link"] as String?,
            )
    }
}

package com.quadabex.magpie.util

import java.net.URLDecoder

object StringUtil2 {
    private val URL_PATTERN = Regex("""(https?|simu)://[^\s"'<>]+""")

    /** A link's text parameter, trimmed; null gives "". */
    fun sanitize(text: String?): String = text?.trim().orEmpty()

    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    fun decodeUrl(url: String): String = URLDecoder.decode(url, "UTF-8")

    /** The first web or app link in the text, or null. */
    fun extractUrl(text: String): String? = URL_PATTERN.find(text)?.value
}

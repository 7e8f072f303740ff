/*
 * Paged AngelBox list carrying stone data, send_get_stone and two HTML strings for rules and
 * introduction.
 */
package com.quadabex.magpie.model

class AngelBoxList(
    cursor: String? = "",
    list: List<AngelBox>? = ArrayList(),
    total: Int? = 0,
    val stone: AngelBoxStone,
    val send_get_stone: Int,
    val rule_html: String,
    val introduce_html: String
) : DataList<AngelBox>(cursor, list, total)

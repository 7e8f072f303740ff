/*
 * Immutable holder pairing an av-chat id with its label text and color.
 */
package com.quadabex.magpie.ui.one2one

class AvChatLabel(
    val avChatId: String,
    val text: String,
    val color: String,
)

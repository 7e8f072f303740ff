/*
 * Pairs a piece of text with the action run when it is clicked.
 */
package com.quadabex.magpie.ext

class ClickableText(
    val text: String,
    val onClick: () -> Unit
)

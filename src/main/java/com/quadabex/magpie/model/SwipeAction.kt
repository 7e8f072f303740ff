/*
 * Names the two swipe directions, each with its lowercase string value.
 */
package com.quadabex.magpie.model

enum class SwipeAction(var value: String) {
    Left("left"),
    Right("right")
}

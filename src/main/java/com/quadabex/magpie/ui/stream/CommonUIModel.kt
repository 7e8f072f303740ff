package com.quadabex.magpie.ui.stream

/**
 * One result sent to a screen: the data, or the message of the error that stopped it.
 */
class CommonUIModel<T>(val data: T? = null, error: String? = null) {
    val msg: String? = error
}

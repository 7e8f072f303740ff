/*
 * Only value is mutable; generated equality compares list by array reference, not contents.
 */
package com.quadabex.magpie.model

data class DataTrekLuck(
    val list: IntArray,
    var value: Int
)

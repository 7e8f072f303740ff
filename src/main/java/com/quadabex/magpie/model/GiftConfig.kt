/*
 * Wraps a mimic_box setting whose nested Type carries one rule string.
 */
package com.quadabex.magpie.model

data class GiftConfig constructor(val mimic_box: Type) {
    data class Type(val rule: String)
}

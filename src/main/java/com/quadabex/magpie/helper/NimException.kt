/*
 * Exception holding an error code; toString prints "code: <code> ==> <msg>".
 */
package com.quadabex.magpie.helper

class NimException(val code: Int, val msg: String) : Exception(msg) {
    override fun toString(): String {
        return "code: $code ==> $msg"
    }
}

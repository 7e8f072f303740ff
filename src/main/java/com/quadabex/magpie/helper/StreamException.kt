/*
 * Exception carrying an integer code; toString prints the code and message.
 */
package com.quadabex.magpie.helper

class StreamException(val code: Int, val msg: String) : Exception(msg) {
    override fun toString(): String {
        return "code: $code ==> $msg"
    }
}

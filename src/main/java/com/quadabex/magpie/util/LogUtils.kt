/*
 * Every logging method here has an empty body, so calls run but discard tag, object and message
 * alike; d simply forwards to logTag.
 */
package com.quadabex.magpie.util

/**
 * 日志管理（当前不输出任何日志）
 */
object LogUtils {

    fun logObject(obj: Any, message: String) {
    }

    fun logTag(tag: String, message: String) {
    }

    fun d(tag: String, message: String) = logTag(tag, message)

    fun logObjectError(obj: Any, message: String?) {
    }

    fun logTagError(tag: String, message: String?) {
    }

    fun logObjectVerbose(obj: Any, message: String) {
    }

    fun logTagVerbose(tag: String, message: String) {
    }

    fun logObjectWarning(obj: Any, message: String) {
    }
}

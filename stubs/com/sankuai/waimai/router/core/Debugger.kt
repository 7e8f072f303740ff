// Stand-in for WMRouter: router logging switch.
package com.sankuai.waimai.router.core

import android.util.Log

object Debugger {
    private var enableDebug = false

    @JvmStatic
    fun setEnableDebug(enable: Boolean) {
        enableDebug = enable
    }

    fun w(message: String) {
        if (enableDebug) Log.w("WMRouter", message)
    }
}

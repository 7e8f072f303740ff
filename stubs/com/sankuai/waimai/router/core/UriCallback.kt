// Stand-in for WMRouter: how a handler answers a request (pass it on, or finish with a result code).
package com.sankuai.waimai.router.core

interface UriCallback {
    fun onNext()
    fun onComplete(resultCode: Int)
}

// Stand-in for WMRouter: told how a started request ended.
package com.sankuai.waimai.router.core

interface OnCompleteListener {
    fun onSuccess(request: UriRequest)
    fun onError(request: UriRequest, resultCode: Int)
}

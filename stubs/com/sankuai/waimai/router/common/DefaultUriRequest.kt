// Stand-in for WMRouter: a UriRequest with extras for the activity it may start.
package com.sankuai.waimai.router.common

import android.content.Context
import android.os.Bundle
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest

class DefaultUriRequest(context: Context, uri: String) : UriRequest(context, uri) {
    val extras = Bundle()

    override fun onComplete(listener: OnCompleteListener?): DefaultUriRequest = apply { super.onComplete(listener) }

    fun putExtra(key: String, value: String?): DefaultUriRequest = apply { extras.putString(key, value) }
}

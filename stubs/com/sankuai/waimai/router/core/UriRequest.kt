// Stand-in for WMRouter (com.sankuai.waimai.router): a request to open a URI, with its fields and completion listener.
package com.sankuai.waimai.router.core

import android.content.Context
import android.net.Uri

open class UriRequest(val context: Context, val uri: Uri) {
    constructor(context: Context, uri: String) : this(context, Uri.parse(uri))

    private val fields = HashMap<String, Any?>()
    var onCompleteListener: OnCompleteListener? = null
        private set

    open fun onComplete(listener: OnCompleteListener?): UriRequest = apply { onCompleteListener = listener }

    fun putField(key: String, value: Any?): UriRequest = apply { fields[key] = value }

    fun <T> getField(clazz: Class<T>, key: String): T? = fields[key]?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }

    override fun toString(): String = uri.toString()
}

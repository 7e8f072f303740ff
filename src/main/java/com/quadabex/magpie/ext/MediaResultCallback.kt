/*
 * Adapts a plain lambda to the picker's result listener: a non-null selection goes to success,
 * while a null result or a cancel is ignored.
 */
package com.quadabex.magpie.ext

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class MediaResultCallback(val success: (result: ArrayList<LocalMedia>) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            success(it)
        }
    }

    override fun onCancel() {
    }
}

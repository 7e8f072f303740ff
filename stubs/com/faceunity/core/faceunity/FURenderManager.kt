// Stand-in for FaceUnity's licence registration: a licence check, which here always refuses.
package com.faceunity.core.faceunity

import android.content.Context
import callback.RenderRegisterCallback

object FURenderManager {
    const val LICENSE_REFUSED = 10001

    fun registerFURender(context: Context, auth: ByteArray, callback: RenderRegisterCallback) {
        callback.onFail(LICENSE_REFUSED, "licence refused")
    }
}

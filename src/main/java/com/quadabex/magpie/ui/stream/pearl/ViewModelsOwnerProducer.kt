/*
 * Turns an untyped owner producer into one that yields a ViewModelStoreOwner.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A null result, or one that is not a ViewModelStoreOwner, makes this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}

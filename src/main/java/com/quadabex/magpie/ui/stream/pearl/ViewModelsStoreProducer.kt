/*
 * Yields the ViewModelStore of the lazily resolved owner, where reading the Lazy value resolves
 * the owner on first invocation.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

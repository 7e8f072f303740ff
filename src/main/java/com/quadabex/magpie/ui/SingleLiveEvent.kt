/*
 * LiveData that hands each set value to observers once. setValue raises an atomic pending flag,
 * and the wrapping observer delivers only when it can clear that flag. A value that is already
 * present when an observer re-subscribes, for example after rotation, is therefore not replayed.
 */
package com.quadabex.magpie.ui

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T> {

    private val pending = AtomicBoolean(false)

    constructor() : super()

    /**
     * The constructor value does not raise pending, so observers never receive it.
     */
    constructor(value: T?) : super(value)

    @MainThread()
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver only when a new value is pending
        super.observe(owner, Observer {
            // The first wrapped observer to clear the flag delivers the value; any others skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun clear() {
        value = null
    }
}

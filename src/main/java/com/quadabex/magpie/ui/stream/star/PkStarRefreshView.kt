/*
 * Drives periodic refreshes for a PK star view through hooks that subclasses override. While the
 * view is attached, an RxJava interval emits on the main thread every second, and each tick clears
 * the refreshing state and may call onRefreshTick. Setting pk marks the view as refreshing and
 * hands the previous pk to onPkChanged.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Context
import android.widget.LinearLayout

import com.quadabex.magpie.model.RoomPK

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

open class PkStarRefreshView(context: Context) : LinearLayout(context) {
    private var refreshDisposable: Disposable? = null

    var pk: RoomPK? = null
        set(value) {
            val oldPk = field
            field = value
            setRefreshing(true)
            // The argument is the old value, and the field already holds the new one.
            onPkChanged(oldPk)
        }

    private fun onTick(tick: Long) {
        setRefreshing(false)

        val star = pk?.star

        if (star != null) {
            // The tick counter restarts from 0 on each attach.
            val ms_tick = star.refresh_tick

            // Refresh every refresh_tick seconds
            if (tick > 0 && ms_tick > 0 && tick % ms_tick == 0L) {
                onRefreshTick()
            }
        }
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }

    open fun onRefreshTick() {}

    open fun onPkChanged(pk: RoomPK?) {}

    open fun setRefreshing(refreshing: Boolean) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposes any earlier subscription so that two intervals never run together.
        refreshDisposable?.dispose()
        refreshDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { onTick(it) },
            { printError(it) }
        )
        setRefreshing(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshDisposable?.dispose()
    }
}

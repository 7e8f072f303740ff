/*
 * Keeps weak references to the current activity and to the main and stream screens, and tracks
 * whether the app is in the foreground. The activity callbacks update these references as screens
 * are created, started, resumed and destroyed. A new stream screen finishes any existing one
 * first. onStateChanged sets isForeground and emits into a shared flow that observers read through
 * foregroundDebouncedFlow.
 */
package com.quadabex.magpie.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quadabex.magpie.deeplink.UriProxyActivity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

object ActivityManager : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Weak references let this singleton point at screens without keeping them from being garbage
     * collected; get() returns null once a screen is collected or cleared below.
     */
    var currentActivityRef = WeakReference<Activity?>(null)
    var mainActivityRef = WeakReference<MainActivity?>(null)
    var audienceActivityRef = WeakReference<AudienceActivity?>(null)
    var broadcasterActivityRef = WeakReference<BroadcasterActivity?>(null)

    private val foregroundFlow = MutableSharedFlow<Boolean>()
    /**
     * Repeated values are dropped, and a value passes only after 400 ms with no newer one. For
     * example, ON_STOP then ON_START within 400 ms sends false and then true upstream, but
     * collectors see only true.
     */
    val foregroundDebouncedFlow: Flow<Boolean> = foregroundFlow.distinctUntilChanged().debounce(400)

    var isForeground: Boolean = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // UriProxyActivity is skipped here, in onActivityStarted and in onActivityResumed, so it
        // never becomes the current activity.
        if (activity !is UriProxyActivity) {
            currentActivityRef = WeakReference(activity)
        }
        // Only one stream screen (audience or broadcaster) is kept alive at a time
        if (activity is MainActivity) {
            mainActivityRef = WeakReference(activity)
        } else if (activity is AudienceActivity) {
            // The old screens are finished before the reference is reassigned; in the other order,
            // get() would return the new activity and finish it.
            audienceActivityRef.get()?.finish()
            broadcasterActivityRef.get()?.finish()
            audienceActivityRef = WeakReference(activity)
        } else if (activity is BroadcasterActivity) {
            broadcasterActivityRef.get()?.finish()
            audienceActivityRef.get()?.finish()
            broadcasterActivityRef = WeakReference(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            mainActivityRef = WeakReference(null)
        } else if (activity is AudienceActivity) {
            // The reference is cleared only if the destroyed instance is the tracked one, so an
            // older screen that finishes after its replacement was created does not wipe the newer
            // reference.
            if (audienceActivityRef.get() != null && activity == audienceActivityRef.get()) {
                audienceActivityRef = WeakReference(null)
            }
        } else if (activity is BroadcasterActivity) {
            if (broadcasterActivityRef.get() != null && activity == broadcasterActivityRef.get()) {
                broadcasterActivityRef = WeakReference(null)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is UriProxyActivity) {
            currentActivityRef = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (activity is UriProxyActivity) return
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    // Tracks whether the app as a whole is in the foreground
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                isForeground = true
                // Emitting from a launched coroutine means the lifecycle callback does not wait
                // for collectors. A value emitted while no one is collecting is lost, because the
                // flow has no replay.
                AppConfig.instance.scope.launch {
                    foregroundFlow.emit(true)
                }
                if (UserMgr.user != null) {
                    CallManager.instance.onAppForeground()
                }
            }
            Lifecycle.Event.ON_STOP -> {
                isForeground = false
                AppConfig.instance.scope.launch {
                    foregroundFlow.emit(false)
                }
            }
            else -> Unit
        }
    }
}

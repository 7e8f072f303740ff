/*
 * Keeps a broadcaster activity's list of dubs, the dub being played as an audio effect, and a
 * floating label for a selected dub. Dubs are fetched by stream id into dubs. initDub then
 * restores the saved selection into floatingDub, whose setter updates the floating view and saves
 * the id. playDub drives the engine's audio effect manager and records playingDub, which a
 * listener registered through the lifecycle clears when LiveManager reports a version.
 */
package com.quadabex.magpie.ui.stream.music

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.network.ApiClient

import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.gone
import com.quadabex.magpie.ui.launchCoroutine
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.VersionCallback
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataDub
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.stream.BroadcasterActivity

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle as o

class DubsManager(val activity: BroadcasterActivity) {
    var playingDub: DataDub? = null
    var dubs: List<DataDub> = emptyList()
    var floatingDub: DataDub? = null
        set(value) {
            field = value
            // The first assignment triggers the lazy floatingView, so the view is built and added
            // here if it does not exist yet.
            floatingView.tvName.text = value?.name
            floatingView.showOrHide(value != null)
            // Persist the selected dub id, -1 when nothing is selected
            activity.launchCoroutine({
                withContext(Dispatchers.Default) {
                    UserMgr.saveFloatingDub(value?.id ?: -1)
                }
            })
        }
    /**
     * Built on first access, attached to the right of the content layout at 32dp high, then hidden
     * until a dub is set.
     */
    val floatingView: FloatingDubView by lazy {
        val view = FloatingDubView(activity)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dpToPx(32)
        )
        lp.gravity = Gravity.RIGHT
        lp.rightMargin =
            dpToPx(15)
        lp.topMargin =
            dpToPx(110)
        activity.contentLayout.addView(view, lp)
        view.gone()
        view
    }

    init {
        // An observer added after creation still receives a catch-up ON_CREATE, so the listener is
        // installed either way and is removed on destroy.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        LiveManager.versionListener = ManagerListener(this@DubsManager)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        LiveManager.versionListener = null
                    }
                    else -> {}
                }
            }
        })
    }

    suspend fun getDubs() {
        val response = ApiClient.smApi.getDubList(activity.streamEntity.id)
            .o()
        dubs = response.data!!.list!!
    }

    fun initDub() {
        activity.launchCoroutine({
            getDubs()
            val lastDubId =
                withContext(Dispatchers.Default) { UserMgr.floatingDub }
            // With no match, for example a saved -1, this yields null, which hides the view and
            // saves -1 again.
            floatingDub = dubs.find { it.id == lastDubId }
        })
    }

    fun playDub(dub: DataDub?) {
        val mgr = LiveManager.rtcEngine.audioEffectManager
        // Effects are stopped only when a dub is recorded as playing, so passing null stops
        // playback and clears the state.
        if (playingDub != null) {
            mgr.stopAllEffects()
        }
        playingDub = dub
        if (dub == null) {
            return
        }
        mgr.setEffectsVolume(100.0)
        mgr.playEffect(dub.id, dub.src, 0, 1.0, 0.0, 100.0, true, 0)
    }

    // Holds the manager weakly and clears the playing dub when the callback fires
    class ManagerListener(manager: DubsManager) : VersionCallback {
        val managerRef: WeakReference<DubsManager> = WeakReference(manager)
        override fun onVersion(id: Int) {
            // Does nothing once the manager has been collected.
            val manager = managerRef.get()
            manager?.playingDub = null
        }
    }

    fun showDialog() {
        DubsDialog().show(activity.supportFragmentManager, "dialog_dubs")
    }

    fun showDubDialog() {
        // An empty list is fetched first, and the dialog opens only after getDubs finishes, so a
        // stream with no dubs fetches on every call.
        if (dubs.isEmpty()) {
            activity.launchInActivity({
                getDubs()
                showDialog()
            })
        } else {
            showDialog()
        }
    }
}

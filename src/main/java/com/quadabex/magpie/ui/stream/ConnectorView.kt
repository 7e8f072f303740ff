/*
 * Shows one connected participant: a pending placeholder, a surface for their video that starts
 * hidden, the user's badge at the bottom right and a mute toggle at the top right.
 * refreshConnector binds the user to the badge and then loads the follow state in a coroutine.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.User

class ConnectorView(context: Context) : BasePendingLayout(context) {
    /**
     * Public so other code can render into it and reveal it; it is hidden right after being added.
     */
    val surfaceView = SurfaceView(context)
    private val muteButton: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_unmuted)
        // The safe cast makes the tap do nothing when the activity is not a StreamInviteView.
        setOnClickListener {
            (getAppCompatActivity() as? StreamInviteView)?.mute()
        }
    }
    val userView: ConnectUserView = ConnectUserView(context)

    init {
        // The order of these calls sets drawing order, so the surface covers the pending view and
        // the badge and button are drawn above the surface.
        addView(pendingView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(surfaceView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        surfaceView.hideIfVisible()
        addView(userView, FrameLayout.LayoutParams(WRAP_CONTENT, 32.dpToPx()).apply {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
            bottomMargin = 10.dpToPx()
            rightMargin = 10.dpToPx()
        })
        addView(muteButton, FrameLayout.LayoutParams(28.dpToPx(), 28.dpToPx()).apply {
            gravity = Gravity.RIGHT
            topMargin = 10.dpToPx()
            rightMargin = 10.dpToPx()
        })
    }

    fun updateMuteIcon(muted: Boolean) {
        muteButton.setImageResource(if (muted) R.drawable.ic_muted else R.drawable.ic_unmuted)
    }

    /**
     * The badge is bound and its click set right away. The follow state comes later from suIsLike,
     * in a coroutine tied to the activity.
     */
    fun refreshConnector(user: User) {
        userView.bindUser(user, true)
        val activity = getAppCompatActivity() as BaseStreamActivity
        userView.setOnClickListener { activity.showUserInfo(user) }
        launchInActivity(activity) {
            userView.bindFollow(liked = activity.suIsLike(user.id))
        }
    }
}

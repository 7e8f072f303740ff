/*
 * Shows a vertical stack of a spacer and a card swipe view, and connects that view to
 * MatchViewModel's card list and cursor. Card swipes, likes, profile opening and undo flow from
 * the view to the fragment through HomeSwipeCallback, and on to the view model. Load states and
 * like results come back from the view model as observed streams. EventBus events keep the cached
 * users' paired flags in step and replay likes made elsewhere as card animations. The view must
 * exist before bindViewModel runs, because it assigns the delegate and observers before calling
 * initialize.
 */
package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.withResumed
import app.widget.DialogHelper
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.ProfileAlertDialog
import event.PairEvent
import event.UserLikeEvent
import home.swipe.HomeSwipeCallback
import home.swipe.HomeSwipeView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hosts the swipe deck as its HomeSwipeCallback, so the view reads the current and next users and
 * forwards actions through these overrides.
 */
class MatchFragment : DialogHostFragment(), HomeSwipeCallback {

    private val viewModel by viewModels<MatchViewModel>()

    /**
     * Assigned in onCreateView; any earlier access throws because the property is lateinit.
     */
    private lateinit var swipeView: HomeSwipeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not the view's, so events can arrive while no
        // view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        addView(SpacerView(requireContext()))

        swipeView = HomeSwipeView(requireContext())

        addView(
            swipeView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onPairEvent(event: PairEvent) {
        // Only users already loaded into the view model are updated; an unknown id is ignored.
        viewModel.users.find {
            it.id == event.userId
        }?.apply {
            this.isPaired = true
        }
    }

    @Subscribe
    fun onUserLikeAction(event: UserLikeEvent) {
        // Only events for the card on top are replayed. The 500 ms wait and withResumed make the
        // like or dislike animation run once the fragment is resumed again.
        if (event.userId == viewModel.currentUser?.id) {
            launchInFragment({
                delay(500)
                withResumed {
                    if (event.liked) {
                        swipeView.likeCard()
                    } else {
                        swipeView.dislikeCard()
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        // A null user maps to 0, so swiping to like is disabled. A count of 3 gives canLike =
        // true, and 0 gives false.
        observeWhenFragment(UserMgr.userLiveData.asFlow().map {
            it?.available_swipe_count ?: 0
        }) {
            swipeView.canLike = it > 0
        }
    }

    private fun bindViewModel() {
        swipeView.delegate = this

        // Both observers are attached before initialize, so the first load results reach the swipe
        // view.
        observeWhenFragment(viewModel.loadStates) {
            swipeView.onSwipeResult(it)
        }
        observeWhenFragment(viewModel.likeResults) {
            when (it) {
                is SearchResult.Success -> {
                    // A successful like may carry a profile to alert about, which opens a dialog;
                    // without one nothing is shown.
                    it.likeActionResponse.alert_profile?.let { alertProfile ->
                        ProfileAlertDialog.show(childFragmentManager, alertProfile)
                    }
                }

                is SearchResult.Error -> {
                    ToastHelper.showError(requireContext(), it.throwable.message)
                }
            }
        }
        viewModel.initialize()
    }

    override val currentUser: User?
        get() = viewModel.currentUser

    override val nextUser: User?
        get() = viewModel.users.getOrNull(viewModel.index + 1)

    override fun openProfile(position: Int) {
        viewModel.currentUser?.let {
            startActivity(HomePageActivity.createIntentWithSource(requireContext(), it, "home"))
        }
    }

    override fun onLikeAction(type: LikeType) {
        viewModel.likeCurrentUser(type)
    }

    override fun undoLastSwipe(): User? {
        // Only VIP users may undo a swipe; others are sent to the VIP page
        if (UserMgr.user?.is_vip == true) {
            // Rewinding is attempted only when busy is set and the cursor is past the first card.
            // A paired previous card yields an error message. A missing previous card yields an
            // empty message, so rewindToPrevious still runs.
            var err = if (viewModel.busy && viewModel.index != 0) {
                viewModel.users.getOrNull(viewModel.index - 1)?.let {
                    if (it.isPaired) {
                        "上一张卡片已配对，无法撤销"
                    } else ""
                } ?: ""
            } else {
                "无法撤回，请先滑动一张卡片"
            }
            if (err.isEmpty()) {
                // Returns the user restored by the view model; every other path returns null.
                return viewModel.rewindToPrevious()
            }
            DialogHelper.createConfirmDialog(
                requireContext(),
                "无法反悔",
                err,
                "",
                "我知道了"
            ) {}
        } else {
            OpenVipFragment.newInstance(1).showIn(requireContext())
        }
        return null
    }

    override fun loadMoreCards() {
        viewModel.loadUser()
    }

    override fun reloadCards() {
        // The reload request is served by revoking the current user in the view model.
        viewModel.revokeCurrentUser()
    }
}

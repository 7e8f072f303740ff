/*
 * Shows a user's gift wall: a header with avatar, nickname, gift count and monthly rank, plus a
 * two-tab pager of gift fragments. The Intent extras built by start feed a GiftWallViewModel whose
 * activeGifts and giftEvents flows are collected in onCreate to fill the header and show toasts
 * and loading states. When a gift id arrives with the Intent, getActiveGiftInfo fetches that
 * gift's activation info and picks which detail dialog to show. The choice depends on whether the
 * wall is the viewer's own and on who, if anyone, has activated the gift.
 */
package com.quadabex.magpie.ui.gift

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.RankPageBinding3 as ActivityGiftWallBinding
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchInActivityScope
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.DataActiveGiftList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.noble.NobleRuleActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import app.network.ApiClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

class GiftWallActivity : BaseActivity() {

    companion object {
        /**
         * giftId is optional; when it is null or empty, onCreate opens no gift dialog.
         */
        fun start(context: Context, user: User, giftId: String? = null) {
            context.startActivity(
                Intent(
                    context,
                    GiftWallActivity::class.java
                ).putExtra("user", user)
                    .putExtra("giftId", giftId)
            )
        }
    }

    /**
     * The factory reads the Intent extras on first access. A missing "user" extra makes the !!
     * throw, so this activity relies on being opened through start.
     */
    val viewModel: GiftWallViewModel by viewModels {
        GiftWallViewModel.ViewModelFactory(
            intent.getParcelableExtra<User>("user")!!,
            intent.getStringExtra("giftId")
        )
    }

    /**
     * The binding is looked up from the content view, so it is first touched only after
     * setContentView below.
     */
    private val binding: ActivityGiftWallBinding by viewBinding(ActivityGiftWallBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_wall)
        // The guard-rank entry is visible only on the viewer's own wall.
        binding.rankImage.showOrHide(viewModel.user.isMine())
        binding.rankImage.setOnClickListener {
            startActivity(Intent(this, GuardRankActivity::class.java))
        }
        binding.ruleImage.setOnClickListener { NobleRuleActivity.start(this, "gift_wall_rank")  }

        binding.activeRankButton.setOnClickListener {
            startActivity(Intent(this, ActiveGiftRankActivity::class.java))
        }

        binding.userCard.background = createGreenGradient(8.dpToPx())

        // The frame gets a 1 dp stroke in translucent white with 8 dp corners.
        binding.frameView.background = GradientDrawable().apply {
            setStroke(1.dpToPx(), 0x33FFFFFF)
            cornerRadius = 8f.dpToPxFloat()
        }

        ImageLoader2.loadImage(
            this,
            binding.avatarImage,
            viewModel.user.avatar,
            viewModel.user.gender,
            ImageLoader2.smallThumbSize
        )
        binding.nicknameText.text = viewModel.user.nickname

        // The adapter's two pages line up with the two tab labels set by the mediator.
        binding.viewPager.adapter = GiftPagerAdapter(this)
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->

            val print =
                arrayOf("已点亮", "未点亮")

            // position is 0 or 1 because the adapter reports two items, so this index stays in
            // range.
            tab.text = print[position]
        }.attach()


        lifecycleScope.launch {
            // Collection runs from CREATED until destroy, so header updates are applied even while
            // the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.activeGifts.collect { state ->
                    if (state is ActiveGiftState.SuccessState) {

                        // Only refresh pages update the header; later loaded pages leave the count
                        // and rank as they are.
                        if (state.pageResult.isRefresh) {
                            val data = state.pageResult.dataList as DataActiveGiftList
                            binding.giftCountText.text = "${data.gift_count ?: 0}"

                            val myRank = data.month_rank ?: -1
                            // month_rank is shown one higher than stored. For example 0 shows "1"
                            // and 99 shows "100". A value of 100 or more, or a null rank mapped to
                            // -1, shows "100+".
                            val displayRank = if (myRank >= 100 || myRank == -1) {
                                "100+"
                            } else {
                                "${myRank + 1}"
                            }

                            binding.monthRankText.text = displayRank

                        }
                    }
                }
            }
        }

        // Gift events drive a success toast, an error toast with the exception message, or the
        // loading dialog.
        lifecycleScope.launchInScope {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.giftEvents.collect { event ->
                    if (event is GiftState.Success) {
                        ToastUtil.showInfo(this@GiftWallActivity, "赠送成功")
                    } else if (event is GiftState.Error) {
                        ToastUtil.showError(this@GiftWallActivity, event.exception.message)
                    } else if (event is GiftState.Loading) {
                        if (event.loading) {
                            showLoading()
                        } else {
                            dismissLoading()
                        }
                    }
                }
            }
        }


        if (!viewModel.keyword.isNullOrEmpty()) {
            // Passing false skips the delayed spinner for this automatic lookup.
            getActiveGiftInfo(viewModel.keyword!!, false)
        }
    }

    /**
     * Fetches activation info for giftId on the shown user's wall and shows at most one detail
     * dialog, or none if no branch matches.
     */
    fun getActiveGiftInfo(
        giftId: String,
        showprogress: Boolean = true
    ) {

        // The spinner appears only if the request is still running after 500 ms. onComplete
        // cancels this job so a fast reply never shows it.
        var progressJob =
            if (showprogress) {
                launchInActivityScope(this) {
                    delay(500L)
                    showLoading()
                }
            } else {
                null
            }

        launchInActivity(this,
            block = {
                val result = ApiClient.smApi.getGiftActiveInfo(giftId, viewModel.user.id).awaitSingle()

                val data = result.data as DataActiveGift

                if (viewModel.user.isMine()) {
                    // On the viewer's own wall only an inactive gift opens a dialog. An active one
                    // falls through to the final check, which also needs inactivity, so nothing is
                    // shown.
                    if (!data.isActive()) {
                        GiftDetailFragment.newInstance(data).show(supportFragmentManager, null)
                        return@launchInActivity
                    }
                } else {
                    // On another user's wall, an active gift that nobody has activated opens the
                    // plain detail dialog.
                    if (data.isActive() && data.active_user == null) {
                        GiftDetailFragment.newInstance(data).show(supportFragmentManager, null)
                        return@launchInActivity
                    } else if (data.isActive() && (data.active_user != null) && (data.active_need_count > 0)) {
                        // With an activator and a positive need count, 20 wall entries are fetched
                        // and one is picked at random to pair with the gift.
                        val wallResult =
                            ApiClient.smApi.getGiftWall(
                                viewModel.user.id,
                                false,
                                null,
                                false,
                                20
                            )
                                .awaitSingle()

                        (wallResult.data as DataActiveGiftList).list?.randomOrNull()?.let {
                            // If the wall list is null or empty, no dialog appears, but the method
                            // still returns here.
                            GiftDetailFragment1.newInstance(data, it)
                                .show(supportFragmentManager, null)
                        }
                        return@launchInActivity
                    } else if (data.isActive() && data.active_user != null && data.active_user!!.isMine()) {
                        // This branch is reached only when active_need_count is zero or less and
                        // the viewer is the activator. It shows the same random pairing as above.
                        val wallResult =
                            ApiClient.smApi.getGiftWall(
                                viewModel.user.id,
                                false,
                                null,
                                false,
                                20
                            )
                                .awaitSingle()

                        (wallResult.data as DataActiveGiftList).list?.randomOrNull()?.let {
                            GiftDetailFragment1.newInstance(data, it)
                                .show(supportFragmentManager, null)
                        }
                        return@launchInActivity
                    }
                }

                if (!data.isActive()) {
                    // Reached for an inactive gift on another user's wall. An active gift whose
                    // activator is someone else and whose need count is not positive ends here
                    // with no dialog.
                    GiftDetailFragment2.newInstance(data).show(supportFragmentManager, null)
                    return@launchInActivity
                }

            },
            onError = {

            }, onComplete = {
                dismissLoading()
                progressJob?.cancel()
            })
    }

    /**
     * An inner class, so it holds a reference to this activity.
     */
    inner class GiftPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = 2

        /**
         * Page 0 is ActiveGiftFragment. Any other position, including the unreachable else, gives
         * ActiveGiftListFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ActiveGiftFragment()
                1 -> ActiveGiftListFragment()
                else -> ActiveGiftListFragment()
            }
        }
    }

}

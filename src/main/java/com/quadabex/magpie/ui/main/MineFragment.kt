/*
 * Shows the signed-in user's profile page and routes taps to other screens. UserMgr.userLiveData
 * drives the page: each non-null user it emits is passed to bindUser, which fills in the counts,
 * VIP texts, avatar and invite banner, and sets the click handlers that need that user.
 * onViewCreated sets up the observers, the header margin and the fixed click handlers, which read
 * UserMgr.user when tapped. Each time the fragment is shown again, onHiddenChanged asks UserMgr to
 * fetch the user, so the observer binds the page again. UserMgr.inReviewState decides whether the
 * oneone and stream entries are visible.
 */
package com.quadabex.magpie.ui.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.UserCenterBinding as FragmentMineBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserAuthStatus
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.auth.AuthCenterActivity
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.ui.setting.OneOneSettingActivity
import com.quadabex.magpie.ui.setting.SettingActivity
import com.quadabex.magpie.ui.stream.StreamAuthActivity
import com.quadabex.magpie.ui.user.CommentListActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.user.LikeListActivity
import com.quadabex.magpie.ui.user.LikePhotoListActivity
import com.quadabex.magpie.ui.user.MountsActivity
import com.quadabex.magpie.ui.user.VipActivity
import com.quadabex.magpie.ui.wallet.WalletActivity
import com.quadabex.magpie.ui.wealth.MyStreamInfoActivity
import com.quadabex.magpie.ui.wealth.MyWealthActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils

class MineFragment : DialogHostFragment() {
    /**
     * Bound lazily from the fragment's view, so it may only be read between onViewCreated and the
     * view's destruction; bindUser and the click handlers run only inside that window.
     */
    private val binding by viewBinding(FragmentMineBinding::bind)

    /**
     * Runs again on every emission, so each listener set here replaces the one from the previous
     * user rather than stacking, and each lambda captures that emission's user.
     */
    private fun bindUser(user: User) {
        val binding = this.binding

        // A null is_vip counts as not VIP; the click handlers below test is_vip == true, which
        // treats null the same way.
        val is_vip = user.is_vip ?: false
        ImageLoader2.loadImage(requireContext(), binding.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
        showOrHide(binding.tvAvatarChecking, user.honor.avatarAuth == UserAuthStatus.SUCCESS_IN)
        binding.name.text = user.nickname
        binding.userBadge.setBadge(user)
        binding.beLikeCount.text = user.be_like_count.toString()
        binding.likeCount.text = user.like_count.toString()
        binding.photoCount.text = user.media_count.toString()

        //剩余滑动次数：可用/上限
        val head = getString(R.string.swipe_count_label)
        // The counts go straight into the string without formatting, so a count of 3 is shown as
        // "3".
        val content = head + "  " +user.available_swipe_count
        val fullText = content + "/" +user.max_swipe_count
        // The spans are measured from string lengths. If the label is 5 chars, available is 3 and
        // max is 10, then content is 8 long ("label  3") and fullText is 11 long ("label  3/10").
        // The 18sp span covers 5..8, the two spaces and the 3. The 12sp and normal-style spans
        // cover 8..11, the "/10". The label keeps the TextView's own size.
        binding.tvSwipeCount.text = SpannableString(fullText).apply {
            setSpan(AbsoluteSizeSpan(12, true), content.length, fullText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(AbsoluteSizeSpan(18, true), head.length, content.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.NORMAL), content.length, fullText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        //设置vip可兑换的数量
        binding.vipSwipeCount.text =
            if (is_vip) getString(R.string.vip_swipe_hint)
            else getString(R.string.vip_swipe_count_format, user.vip_swipe_count)

        binding.tvVip.text = getString(if(is_vip) R.string.vip_status_member else R.string.vip_status_not_member)
        binding.btnVip.text = getString(if(is_vip) R.string.vip_button_member else R.string.vip_button_not_member)
        binding.isVip.text = getString(if(is_vip) R.string.vip_status_member else R.string.vip_status_not_member)

        //设置当前审核的状态
        binding.ivAvatarAuth.setImageResource(user.authIcon)

        //设置邀请好友
        if (user.share == null || UserMgr.user?.r == true) {
            binding.imgInviteBanner.hideIfVisible()
        } else {
            // The banner width is the screen width minus 40dp, and its height is set from
            // share.ratio. For example, with a width of 960px and a ratio of 3.0, the height
            // becomes 320px.
            val width = requireContext().getScreenWidth() - dpToPx(40)

            binding.imgInviteBanner.show()
            binding.imgInviteBanner.run {
                this.layoutParams = this.layoutParams.apply{
                    height = (width / user.share!!.ratio).toInt()
                }
                ImageLoader2.loadImageWithFallback(
                    requireContext(), this, user.share!!.image)

                setOnClickListener {
                    requireContext().let {
                        // Opens share.link in WebActivity. The link is read from the captured user
                        // when the banner is tapped.
                        startActivity(WebActivity.createIntent(it, user.share!!.link))
                    }
                }
            }
        }

        binding.userHeader.setOnClickListener {
            requireContext().let {
                startActivity(HomePageActivity.createIntent(it, user))
            }
        }
        // viewVip and openVip behave the same: members go to VipActivity, and everyone else gets
        // the OpenVipFragment purchase dialog created with index 0.
        binding.viewVip.setOnClickListener {
            if (user.is_vip == true) {
                startActivity(Intent(context, VipActivity::class.java))
            } else {
                //触发支付逻辑
                OpenVipFragment.newInstance(0).showIn(requireContext())
            }
        }
        binding.openVip.setOnClickListener {
            if (user.is_vip == true) {
                startActivity(Intent(context, VipActivity::class.java))
            } else {
                //触发支付逻辑
                OpenVipFragment.newInstance(0).showIn(requireContext())
            }
        }
        binding.photo.setOnClickListener { view ->
            view.context.let {
                startActivity(HomePageActivity.createIntent(it, user))
            }
        }
    }

    override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
      // Inflate the layout for this fragment
      return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    /**
     * Showing the fragment again, for example on a tab switch, triggers a refetch. The page then
     * updates only when userLiveData emits the new user.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            UserMgr.fetchUser()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // A null user is ignored, so the last bound values stay on screen.
      UserMgr.userLiveData.observe(viewLifecycleOwner) { user: User? ->
          user?.let { bindUser(it) }
      }
      val binding = this.binding

        // Pushes the header below the status bar by its height plus 15dp. The cast needs the
        // header's parent to be a LinearLayout.
        binding.userHeader.layoutParams = (binding.userHeader.layoutParams as LinearLayout.LayoutParams).apply{
            topMargin = StatusBarUtils.getStatusBarHeight(requireContext()) + dpToPx(15)
        }

        binding.tvAvatarChecking.background = createSolidRoundRect(dpToPx(30), 0x70000000)

        binding.beLike.setOnClickListener{ openBeLikeList(this, it)}
        binding.like.setOnClickListener{ openLikeList(this, it)}
        binding.oneone.setOnClickListener{ openOneOneSettings(this, it)}
        binding.stream.setOnClickListener{ openStreamInfo(this, it)}
        binding.wealth.setOnClickListener{ openWealth(this, it)}
        binding.wallet.setOnClickListener{ openWallet(this, it)}
        binding.likePostList.setOnClickListener{ openLikePhotos(this, it)}
        binding.commentList.setOnClickListener{ openComments(this, it)}
        binding.setting.setOnClickListener{ openSettings(this, it)}
        binding.auth.setOnClickListener{ openAuthCenter(this, it)}
        binding.mount.setOnClickListener{ openMounts(this, it)}

        // Each review-state value re-applies visibility: review4Call controls the oneone entry and
        // review4Live controls the stream entry.
        launchInFragment({
            this@MineFragment.observeWhenFragment(UserMgr.inReviewState) { review ->
                this@MineFragment.binding.oneone.setHiddenOrVisible(review.review4Call)
                this@MineFragment.binding.stream.setHiddenOrVisible(review.review4Live)
            }
        })
    }

    /**
     * These handlers get the fragment as a parameter and read UserMgr.user when tapped, not the
     * user captured by bindUser. A missing user gives a count of 0.
     */
    companion object {
        private fun openBeLikeList(fragment: MineFragment, view: View) {
            val user = UserMgr.user
            fragment.startActivity(LikeListActivity.createIntent(fragment.requireContext(), "be_like", user?.be_like_count ?:0))
        }

        private fun openLikeList(fragment: MineFragment, view: View) {
            val user = UserMgr.user
            fragment.startActivity(LikeListActivity.createIntent(fragment.requireContext(), "like", user?.like_count ?:0))
        }

        private fun openOneOneSettings(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, OneOneSettingActivity::class.java))
        }

        private fun openStreamInfo(fragment: MineFragment, view: View) {
            val user = UserMgr.user

            // Only a user whose id_authed is true reaches MyStreamInfoActivity. A null user or any
            // other value starts StreamAuthActivity with false and "stream".
            if (user?.id_authed == true) {
                fragment.startActivity(Intent(fragment.context, MyStreamInfoActivity::class.java))
            } else {
                StreamAuthActivity.start(fragment.requireContext(), false, "stream")
            }
        }

        private fun openWealth(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, MyWealthActivity::class.java))
        }

        private fun openWallet(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, WalletActivity::class.java))
        }

        private fun openLikePhotos(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, LikePhotoListActivity::class.java))
        }

        private fun openComments(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, CommentListActivity::class.java))
        }

        private fun openSettings(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, SettingActivity::class.java))
        }

        private fun openAuthCenter(fragment: MineFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AuthCenterActivity::class.java))
        }

        private fun openMounts(fragment: MineFragment, view: View) {
            MountsActivity.launch(fragment.requireActivity())
        }
    }
}

/*
 * Shows a two-column grid of live streams with pull-to-refresh, load-more and an optional banner,
 * plus two header popup menus that open other screens. StreamWallViewModel owns the list:
 * refresh() and loadMore() are triggered from here, and its pageState is observed and pushed into
 * the adapter together with the empty view. EventBus delivers record deletions and refresh
 * requests, which edit the adapter or restart a refresh. The popups are created lazily on first
 * tap and then reused, each item dismissing its popup before launching the next screen.
 */
package com.quadabex.magpie.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.AppConfig as ViewBindingSetup
import app.databinding.StreamListBinding as FragmentStreamBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.auth.NameAuthActivity
import com.quadabex.magpie.ui.auth.NameAuthDetailActivity
import com.quadabex.magpie.ui.club.ManageFCActivity
import com.quadabex.magpie.ui.family.FamilyActivity
import com.quadabex.magpie.ui.noble.IdentityManageActivity
import com.quadabex.magpie.ui.noble.NobleActivity
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.ui.stream.StreamAuthActivity
import com.quadabex.magpie.ui.stream.StreamRankActivity
import com.quadabex.magpie.ui.stream.guard.MyGuardActivity
import com.quadabex.magpie.ui.wealth.LiveSettingActivity
import com.quadabex.magpie.ui.wealth.MyStreamInfoActivity
import com.quadabex.magpie.ui.wealth.MyWealthActivity
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.widget.CenterDrawableTextView
import event.RecordDeleteEvent
import event.StreamsRefreshEvent
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow
import app.widget.DialogHelper

class StreamWallFragment : DialogHostFragment() {
  /**
   * Bound from the fragment's root view, so it is only usable between onViewCreated and
   * onDestroyView.
   */
  private val binding by viewBinding(FragmentStreamBinding::bindView)
  private val viewModel: StreamWallViewModel by viewModels()
  /**
   * Lazy so the load-more listener is attached once, and each time the list reaches its end it
   * asks the view model for the next page.
   */
  private val adapter by lazy {
    StreamItemAdapter().apply {
      loadMoreModule.setOnLoadMoreListener {
        viewModel.loadMore()
      }
    }
  }
  /**
   * Built lazily because requireContext() throws before the fragment is attached; handed to
   * bindPageResult for the empty-list state.
   */
  private val emptyView by lazy {
    CenterDrawableTextView(requireContext()).apply {
      setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.emptyIcon, 0, 0)
      compoundDrawablePadding = dpToPx(15)
      text = "暂无直播..."
      setTextColor(0xFF_5E5E68.toInt())
      textSize = 14f
      gravity = Gravity.CENTER_HORIZONTAL
    }
  }

  /**
   * First load: the spinner is set by hand because the swipe listener fires only on user gestures,
   * not on a programmatic refresh() call.
   */
  override fun onFirstResume() {
    binding.refreshLayout.isRefreshing = true
    viewModel.refresh()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
    return inflater.inflate(R.layout.fragment_stream, container, false)
  }

  /**
   * Pairs with the register call at the end of onViewCreated, so no event reaches the handlers
   * below once the binding's view is gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe
  fun onRecordDelete(e: RecordDeleteEvent) {
    // indexOfFirst yields -1 when no item has that id; with duplicate ids only the first match is
    // removed.
    val idx = adapter.data.indexOfFirst {
      it.id == e.id
    }
    if (idx > -1) {
      adapter.removeAt(idx)
    }
  }

  @Subscribe
  fun onStreamsRefresh(e: StreamsRefreshEvent) {
    // Same spinner-then-refresh order as onFirstResume, so an externally requested reload looks
    // like a pull-to-refresh.
    binding.refreshLayout.isRefreshing = true
    viewModel.refresh()
  }

  override fun onViewCreated(view: View, state: Bundle?) {
    super.onViewCreated(view, state)
    // Called with the binding before any of its views are configured below.
    ViewBindingSetup.bind(binding)

    binding.headerLayout.apply {
      // Pushes the header below the status bar; the cast assumes the header's parent is a
      // LinearLayout and fails otherwise.
      val lp = layoutParams as LinearLayout.LayoutParams
      lp.topMargin = StatusBarUtils.getStatusBarHeight(requireContext())
      layoutParams = lp
    }

    binding.startStreamImage.setOnClickListener {
      onStreamMenuClickInternal()
    }

    binding.manageImage.setOnClickListener {
      onProfileMenuClickInternal()
    }

    binding.rankView.setOnClickListener {
      startActivity(Intent(requireContext(), StreamRankActivity::class.java))
    }

    // Two columns; each stream card takes one cell.
    binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    binding.recyclerView.adapter = adapter
    binding.refreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }

    // Banner loading is independent of the list: it returns without binding when the response has
    // no data or when UserMgr.inReviewState.value.review4Gamble is true, leaving the banner
    // untouched.
    launchInFragment {
      val ret = ApiClient.smApi.getBanners().awaitFirst()
      val bannerList = ret.data ?: return@launchInFragment
      if (UserMgr.inReviewState.value.review4Gamble) return@launchInFragment
      // Bound against viewLifecycleOwner so the banner is tied to the view's lifetime rather than
      // the fragment's.
      binding.banner.bindBanners(bannerList, viewLifecycleOwner)
    }

    // Each page result replaces or appends adapter data and shows emptyView when there is nothing
    // to list.
    observeWhenFragment(viewModel.pageState) {
      adapter.bindPageResult(it, emptyView)
    }
    // Registered last, after binding and adapter are set up, because both @Subscribe handlers
    // touch them; EventBus rejects a second registration of the same subscriber.
    EventBus.getDefault().register(this)
  }

  private fun onStreamMenuClickInternal() {
    // The popup anchors on the icon's parent rather than the icon itself, so its position follows
    // the parent's bounds.
    streamMenu.showPopupWindow(binding.startStreamImage.parent as View)
  }

  private fun onProfileMenuClickInternal() {
    profileMenu.showPopupWindow(binding.manageImage.parent as View)
  }

  /**
   * Lazy so the popup is inflated on first tap only and the same instance is reused for later
   * taps.
   */
  private val streamMenu by lazy {
    StreamMenuPopup()
  }

  private val profileMenu by lazy {
    ProfileMenuPopup()
  }

  /**
   * A user who is null or whose id_authed isn't true goes to the auth screen instead of
   * broadcasting.
   */
  private fun startBroadcast() {
    val authed = UserMgr.user?.id_authed == true
    if (!authed) {
      StreamAuthActivity.start(requireContext(), true, "stream")
    } else {
      BroadcasterActivity.launch(requireContext())
    }
  }

  private fun startLive() {
    // startBroadcast runs only from the callback passed to DialogHelper.checkAndShowRules.
    DialogHelper.checkAndShowRules(requireContext(), "live") {
      startBroadcast()
    }
  }

  /**
   * Opens below the anchor, aligned to its right edge and shifted 6dp left, sized to its content.
   */
  inner class StreamMenuPopup : BasePopupWindow(this@StreamWallFragment) {
    init {
      setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
      setOffsetX(dpToPx(-6))
      setPopupGravityMode(
        BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
      )
      setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
      // Vertical list of items on a white rounded card with 6dp padding above and below.
      contentView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        background = createSolidRoundRect(dpToPx(10), Color.WHITE)
        setPadding(0, dpToPx(6), 0, dpToPx(6))

        addView(
          createMenuItem(
            R.drawable.startLiveIcon,
            "开始直播",
          ) {
            // The popup is dismissed first so it is not left showing when the new screen returns.
            dismiss(false)
            startLive()
          }
        )

        addView(
          createMenuItem(
            R.drawable.myLiveIcon,
            "我的直播"
          ) {
            dismiss(false)
            // Same auth check as startBroadcast, but passes false to StreamAuthActivity.start, and
            // an authed user sees the stream info screen instead of going live.
            val authed = UserMgr.user?.id_authed == true
            if (!authed) {
              StreamAuthActivity.start(requireContext(), false, "stream")
            } else {
              startActivity(Intent(requireContext(), MyStreamInfoActivity::class.java))
            }
          }
        )
      }
    }

    /**
     * Each item is a single TextView with its icon drawn on the left, so the whole row is the tap
     * target.
     */
    private fun createMenuItem(
      @DrawableRes iconRes: Int,

      text: String,

      listener: View.OnClickListener?

    ): TextView {
      return TextView(context).apply {
        setText(text)
        textSize = 14f
        setTextColor(Color.BLACK)
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        compoundDrawablePadding = dpToPx(6)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPx(15), dpToPx(6), dpToPx(15), dpToPx(6))
        setOnClickListener(listener)
      }
    }
  }

  /**
   * Same placement and card styling as StreamMenuPopup, holding the profile-related entries.
   */
  inner class ProfileMenuPopup : BasePopupWindow(this@StreamWallFragment) {
    init {
      setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
      setOffsetX(dpToPx(-6))
      setPopupGravityMode(
        BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
      )
      setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
      contentView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        background = createSolidRoundRect(dpToPx(10), Color.WHITE)
        setPadding(0, dpToPx(6), 0, dpToPx(6))

        addView(
          createMenuItem(
            R.drawable.wealthIcon,
            "财富等级",
          ) {
            // Every item below follows the same order: dismiss, then navigate.
            dismiss(false)
            startActivity(Intent(requireContext(), MyWealthActivity::class.java))
          }
        )

        addView(
          createMenuItem(
            R.drawable.nobleIcon,
            "贵族特权"
          ) {
            dismiss(false)
            NobleActivity.start(requireContext())
          }
        )

        addView(
          createMenuItem(
            R.drawable.familyIcon,
            "我的家族"
          ) {
            dismiss(false)
            startActivity(Intent(requireContext(), FamilyActivity::class.java))
          }
        )

        addView(
          createMenuItem(
            R.drawable.fanClubIcon,
            "加入的粉丝团"
          ) {
            dismiss(false)
            startActivity(Intent(requireContext(), ManageFCActivity::class.java))
          }
        )

        addView(
          createMenuItem(
            R.drawable.guardIcon,
            "我的守护"
          ) {
            dismiss(false)
            startActivity(Intent(requireContext(), MyGuardActivity::class.java))
          }
        )

        addView(
          createMenuItem(
            R.drawable.identityIcon,
            "身份展示管理",
          ) {
            dismiss(false)
            IdentityManageActivity.start(requireContext())
          }
        )

        addView(
          createMenuItem(
            R.drawable.nameAuthIcon,
            "实名认证"
          ) {
            dismiss(false)

            // A user who is null or not id-authed is sent to start name authentication; an authed
            // user sees the detail screen.
            val authed = UserMgr.user?.id_authed == true
            if (!authed) {
              NameAuthActivity.start(requireContext(), "name_auth")
            } else {
              startActivity(Intent(requireContext(), NameAuthDetailActivity::class.java))
            }
          }
        )

        addView(
          createMenuItem(
            R.drawable.liveSettingIcon,
            "直播设置"
          ) {
            dismiss(false)
            startActivity(Intent(requireContext(), LiveSettingActivity::class.java))
          }
        )
      }
    }

    /**
     * Same construction as StreamMenuPopup.createMenuItem; a change to item styling has to be made
     * in both.
     */
    private fun createMenuItem(
      @DrawableRes iconRes: Int,

      text: String,

      listener: View.OnClickListener?

    ): TextView {
      return TextView(context).apply {
        setText(text)
        textSize = 14f
        setTextColor(Color.BLACK)
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        compoundDrawablePadding = dpToPx(6)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPx(15), dpToPx(6), dpToPx(15), dpToPx(6))
        setOnClickListener(listener)
      }
    }
  }
}

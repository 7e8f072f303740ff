/*
 * Shows a bottom sheet of monthly-rank privileges for one live stream: six fixed rows with lock
 * icons, two switches, and a popup carousel that describes a privilege. onViewCreated wires the
 * listeners and the adapter, then calls getLiveUserSetting. The fetch and the switch updates both
 * store the server's LiveSetting in liveSetting and then call refreshUi, which rewrites each row's
 * isLocked flag and resyncs both switches from that one object. Tapping a row builds a list of
 * PrivilegeCard for that position and passes it to showPrivilegePopup, which shows it in a
 * non-cancelable AlertDialog around a Banner.
 */
package com.quadabex.magpie.ui.stream

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.PrivacySettingsBinding as FragmentPrivilegeBinding
import app.databinding.LockedItemBinding
import app.databinding.PrivilegePopupBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.LiveSetting
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers as RxSchedulers
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class PrivilegeFragment : PeekSheetDialogFragment() {

    companion object {
        /**
         * The lookup only finds a fragment the caller has already shown under the
         * "month_privilege" tag. When one is found, it is returned as is and liveId is ignored, so
         * the existing fragment keeps its old streamId.
         */
        fun newInstance(manager: FragmentManager, liveId: String): PrivilegeFragment {
            val tag = "month_privilege"
            return manager.findFragmentByTag(tag) as PrivilegeFragment?
                ?: PrivilegeFragment().apply {
                    arguments = Bundle().apply { putString("streamId", liveId) }
                }
        }
    }

    /**
     * Throws if the fragment was created without arguments or without the "streamId" key; build it
     * through newInstance.
     */
    private val streamId by lazy { requireArguments().getString("streamId")!! }
    /**
     * Row order is fixed, because refreshUi and the click handler both address rows by index 0 to
     * 5. Every row starts unlocked until the first setting arrives.
     */
    val adapter: PrivilegeAdapter by lazy {
        PrivilegeAdapter().apply {
            setList(
                listOf(
                    PrivilegeItem(R.drawable.medal, "专属勋章", false),
                    PrivilegeItem(R.drawable.chat_bg, "聊聊底纹", false),
                    PrivilegeItem(R.drawable.card_bg, "资料卡背景", false),
                    PrivilegeItem(R.drawable.mute, "禁言&踢人", false),
                    PrivilegeItem(R.drawable.anti_mute, "防禁言&防踢", false),
                    PrivilegeItem(R.drawable.unlock, "解封特权", false)
                )
            )
        }
    }

    val binding by viewBinding(FragmentPrivilegeBinding::bind)
    /**
     * Stays null until the first fetch or update succeeds. refreshUi dereferences it with !!, so
     * refreshUi may only run after an assignment.
     */
    var liveSetting: LiveSetting? = null

    /**
     * Expects at least one card, because cards[0] is read right away to fill the title,
     * description and lock icon.
     */
    fun showPrivilegePopup(cards: List<PrivilegeCard>) {
        val context = requireContext()
        val builder = AlertDialog.Builder(context, R.style.DialogStyle)
        val dialogBinding = DataBindingUtil.inflate<PrivilegePopupBinding>(
            LayoutInflater.from(context),
            R.layout.privilege_popup_layout,
            null,
            false
        )
        val dialog =
            builder.setView(dialogBinding.root).setCancelable(false).create().apply { show() }
        // Runs after show(), so the window exists and takes the new width: 80% of the device
        // screen width, e.g. 1080 px becomes 864 px.
        dialog.window?.apply {
            attributes =
                (attributes?.apply { width = (Resources.getSystem().displayMetrics.widthPixels * .8f).toInt() })
        }
        listOf(dialogBinding.okButton, dialogBinding.closeIcon).forEach { view ->
            view.setOnClickListener { dialog.dismiss() }
        }
        dialogBinding.banner.setIndicator(dialogBinding.indicator, false)
        val onPageChangeListener = object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the text and lock icon below the banner in step with the visible image;
            // isSelected decides whether the lock icon shows.
            override fun onPageSelected(position: Int) {
                cards[position].apply {
                    dialogBinding.titleText.text = title
                    dialogBinding.descriptionText.text = description
                    dialogBinding.lockIcon.showOrHide(isSelected)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        dialogBinding.banner.addOnPageChangeListener(onPageChangeListener)
        // The listener only fires on later page changes, so page 0 is applied by hand to fill the
        // text before the first swipe.
        onPageChangeListener.onPageSelected(0)
        (dialogBinding.banner as Banner<String, ImageAdapter>)
            .setAdapter(ImageAdapter(cards.map { it.background }.toMutableList()))
    }

    /**
     * Inner so it can reach requireContext(); each banner page loads the card's background string
     * as an image.
     */
    inner class ImageAdapter(list: List<String>?) : BannerImageAdapter<String>(list) {
        override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
            ImageLoader2.loadImage(requireContext(), holder.imageView, data)
        }

    }

    class PrivilegeCard(
        val background: String,
        val title: String,
        val description: String,
        val isSelected: Boolean
    )

    /**
     * awaitSingle suspends until the Rx call emits. If data is null, data!! throws and the error
     * lambda shows a toast instead of refreshing.
     */
    fun getLiveUserSetting() {
        launchInFragment(
            {
                liveSetting = ApiClient.smApi.getLiveUserSetting(streamId).compose(RxSchedulers.ioToMain())
                    .o().data!!;refreshUi()
            },
            { ToastUtil.showError(requireContext(), it.message) }
        )
    }

    fun updateLiveUserSetting(
        hideMonthContribute: Boolean? = null,
        hideLiveCardBg: Boolean? = null
    ) {
        // The loading indicator only appears when the request takes longer than a second
        val job = launchInFragment({
            delay(1000);(requireActivity() as BaseActivity).showLoadingDialog()
        })
        launchInFragment(
            {
                // Only arguments that were passed go into the body: calling with
                // hideMonthContribute = true sends just {"hide_month_contribute": true}.
                val map = hashMapOf<String, Any>()
                hideMonthContribute?.let { map["hide_month_contribute"] = it }
                hideLiveCardBg?.let { map["hide_card_bg"] = it }
                liveSetting = ApiClient.smApi.updateLiveUserSetting(streamId, map).compose(RxSchedulers.ioToMain())
                    .o().data!!;refreshUi()
            },
            {
                // The switch has already flipped on click, so refreshing from the last known
                // setting puts it back. It is skipped while liveSetting is null, because refreshUi
                // would throw.
                ToastUtil.showError(requireContext(), it.message);liveSetting?.let { refreshUi() }
            },
            {
                (requireActivity() as BaseActivity).dismissLoading()
                // Dismisses the loading dialog and stops the pending delayed show, whatever the
                // outcome.
                job.cancel()
            }
        )
    }

    /**
     * Example with live_month_rank 1: row 0 and row 2 become locked, row 1 stays unlocked (that
     * needs rank 0), and the card-background toggle is shown.
     */
    private fun refreshUi() {
        adapter.data.also {
            it[0].isLocked = liveSetting!!.live_month_rank in 0..2
            it[1].isLocked = liveSetting!!.live_month_rank == 0
            it[2].isLocked = liveSetting!!.live_month_rank in 0..2
            it[3].isLocked = liveSetting!!.can_kick_user
            it[4].isLocked = liveSetting!!.guard_kick
            it[5].isLocked = liveSetting!!.unlock_user
        }
        // A full refresh is used because any of the six rows may have changed.
        adapter.notifyDataSetChanged()
        binding.flHideCardBg.showOrHide(liveSetting!!.live_month_rank in 0..2)
        binding.switchHideMonthContribute.isChecked = liveSetting!!.hide_month_contribute
        // The switch means "show the card background", so its state is the inverse of
        // hide_card_bg; the click handler inverts it again when sending.
        binding.switchHideCardBg.isChecked = !liveSetting!!.hide_card_bg
    }

    override fun computePeekHeight(): Int {
        // Converts the fixed 500 dp peek height to pixels for the sheet's collapsed state.
        return dpToPx(500)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.privilege_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
        binding.layout.background =
            createSolidRoundRect(dpToPx(6), 0xFF392004.toInt())
        binding.ivQues.setOnClickListener {
            RuleFragment.newInstance("month_rank_rule")
                .show(childFragmentManager, "rule")
        }
        // Click listeners rather than change listeners are used, so the programmatic isChecked
        // writes in refreshUi do not send a request.
        binding.switchHideMonthContribute.setOnClickListener {
            updateLiveUserSetting(
                hideMonthContribute = binding.switchHideMonthContribute.isChecked
            )
        }
        binding.switchHideCardBg.setOnClickListener {
            updateLiveUserSetting(
                hideLiveCardBg = !binding.switchHideCardBg.isChecked
            )
        }
        binding.recyclerView.adapter = adapter.apply {
            setOnItemClickListener { _, _, position ->
                val config = CopsMgr.copsConfig
                // Positions 0 and 2 open three cards each, one per top-3 rank, and mark the card
                // matching the user's rank. The other positions open one card marked with that
                // row's current isLocked.
                when (position) {
                    0 -> showPrivilegePopup(
                        mutableListOf(
                            PrivilegeCard(
                                "${config?.appImg}wealth/month_medal_top1.png",
                                "TOP1 专属勋章",
                                "直播间发言时，聊聊区展示月榜对应专属勋章",
                                liveSetting != null && liveSetting!!.live_month_rank == 0
                            ),
                            PrivilegeCard(
                                "${config?.appImg}wealth/month_medal_top2.png",
                                "TOP2 专属勋章",
                                "直播间发言时，聊聊区展示月榜对应专属勋章",
                                liveSetting != null && liveSetting!!.live_month_rank == 1
                            ),
                            PrivilegeCard(
                                "${config?.appImg}wealth/month_medal_top3.png",
                                "TOP3 专属勋章",
                                "直播间发言时，聊聊区展示月榜对应专属勋章",
                                liveSetting != null && liveSetting!!.live_month_rank == 2
                            )
                        )
                    )

                    1 -> showPrivilegePopup(
                        mutableListOf(
                            PrivilegeCard(
                                "${config?.appImg}wealth/rank_chat_bg.png",
                                "TOP1 聊聊底纹",
                                "直播间发言时，享有特殊聊聊底纹，让您的发言脱颖而出",
                                adapter.getItem(position).isLocked
                            )
                        )
                    )

                    2 -> showPrivilegePopup(
                        mutableListOf(
                            PrivilegeCard(
                                "${config?.appImg}wealth/rank_data_bg1.png",
                                "TOP1 资料卡背景",
                                "月贡献榜 TOP1 享有特殊资料卡背景，直播间内彰显特殊身份",
                                liveSetting != null && liveSetting!!.live_month_rank == 0
                            ),
                            PrivilegeCard(
                                "${config?.appImg}wealth/rank_data_bg2.png",
                                "TOP2 资料卡背景",
                                "月贡献榜 TOP2 享有特殊资料卡背景，直播间内彰显特殊身份",
                                liveSetting != null && liveSetting!!.live_month_rank == 1
                            ),
                            PrivilegeCard(
                                "${config?.appImg}wealth/rank_data_bg3.png",
                                "TOP3 资料卡背景",
                                "月贡献榜 TOP3 享有特殊资料卡背景，直播间内彰显特殊身份",
                                liveSetting != null && liveSetting!!.live_month_rank == 2
                            )
                        )
                    )

                    3 -> showPrivilegePopup(
                        mutableListOf(
                            PrivilegeCard(
                                "${config?.appImg}wealth/month_mute_bg.png",
                                "禁言&踢人特权",
                                "获得本直播间内禁言其他用户&踢人的特权",
                                adapter.getItem(position).isLocked
                            )
                        )
                    )

                    4 -> showPrivilegePopup(
                        mutableListOf(
                            PrivilegeCard(
                                "${config?.appImg}wealth/rank_anti_mute_bg.png",
                                "防禁言&踢人特权",
                                "获得本直播间内防止被主播/管理员禁言&踢出的特权",
                                adapter.getItem(position).isLocked
                            )
                        )
                    )

                    5 -> showPrivilegePopup(
                        mutableListOf(
                            PrivilegeCard(
                                "${config?.appImg}wealth/month_unblock.png",
                                "解禁主播特权",
                                "获得一次为主播解禁的特权（严重违规如封号除外）",
                                adapter.getItem(position).isLocked
                            )
                        )
                    )
                }
            }
        }
        // Called last, once the adapter is attached, so refreshUi finds both the rows and the
        // bindings ready.
        getLiveUserSetting()
    }

    /**
     * isLocked is mutable because refreshUi overwrites it on every setting change instead of
     * rebuilding the list.
     */
    class PrivilegeItem(
        val icon: Int,
        val title: String,
        var isLocked: Boolean = false
    )

    /**
     * Inner so convertBinding can read the fragment's liveSetting when drawing each row.
     */
    inner class PrivilegeAdapter :
        BindingQuickAdapter<PrivilegeItem, LockedItemBinding>(R.layout.locked_item_layout) {
        override fun convertBinding(
            binding: LockedItemBinding,
            holder: BaseViewHolder,
            item: PrivilegeItem
        ) {
            binding.iconView.setImageResource(item.icon)
            binding.titleText.text = item.title
            // The lock icon is hidden on every row while hide_month_contribute is true, even for
            // locked rows; it also shows while liveSetting is null if a row is locked.
            binding.lockIcon.showOrHide(item.isLocked && liveSetting?.hide_month_contribute != true)
        }
    }
}

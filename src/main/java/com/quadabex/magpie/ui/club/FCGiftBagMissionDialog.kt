/*
 * Shows a fan-club gift bag's tasks for one level as a sheet dialog. It fetches the packet detail
 * for the current stream's club and flattens every task's rewards into one horizontal list,
 * stamping each reward with its task's status and its task's index as id. The selected reward then
 * drives updateGift, which rebuilds the action cards for that reward's task. updateGift reads the
 * lateinit task list, so it must only run after the request has assigned it. Every navigation
 * action casts the host activity, so the dialog must be shown from an AudienceActivity.
 */
package com.quadabex.magpie.ui.club

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFCGift
import com.quadabex.magpie.model.DataFCGiftBagTask
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ImageLoader2
import com.youth.banner.itemdecoration.MarginDecoration
import app.databinding.ActionCardBinding
import app.databinding.AwardItemBinding
import app.databinding.TaskListBinding
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import recycler.RecyclerHelper
import app.widget.PeekSheetDialogFragment

class FCGiftBagMissionDialog() : PeekSheetDialogFragment() {
    /**
     * Puts level into the arguments bundle so the value survives when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(level: String) : this() {
        arguments = bundleOf("level" to level)
    }

    /**
     * Throws if the arguments carry no level string.
     */
    val level by lazy { requireArguments().getString("level")!! }
    private val binding by viewBinding(TaskListBinding::bind)
    private lateinit var list: List<DataFCGiftBagTask>
    private var gift: DataFCGift? = null
    fun updateGift(value: DataFCGift?) {
        // Skips the rebuild when the same reward is selected again.
        if (gift == value) {
            return
        }
        gift = value
        adapter.notifyDataSetChanged()
        // Clears the previous task's cards first, so a null value leaves the area empty.
        binding.tasksLayout.removeAllViews()
        if (value != null) {
            // A gift's id holds the index of the task it belongs to
            value.id?.let { list[it.toInt()] }?.run {
                for (t in tasks) {
                    val actionBinding = DataBindingUtil.inflate<ActionCardBinding>(layoutInflater,
                            R.layout.item_fc_gift_bag_task, null, false)
                    // Here status is the owning task's status, not the reward's, because t is not
                    // a receiver; the button shows only when it equals 1.
                    actionBinding.btnAction.showOrHide(status == 1)
                    // Type 1 tasks open gift panel tab 0 after closing the dialogs; every other
                    // type opens the task panel with the dialogs left open.
                    if (t.type != 1) {
                        actionBinding.btnAction.setOnClickListener { openStreamPanel() }
                        actionBinding.btnAction.text = "进行中"
                    } else {
                        actionBinding.btnAction.text = "去完成"
                        actionBinding.btnAction.setOnClickListener { openCompleteTarget() }
                    }
                    FCInteractiveAwardAdapter.bind(actionBinding, t)
                    binding.tasksLayout.addView(actionBinding.root)
                }
                // With two or more tasks the header uses the first text, and with one or none it
                // uses the second.
                binding.requireText.text = if (tasks.size > 1) "完成其中一项即可获得奖励" else "完成以下任务获得奖励"
            }
        }
    }

    private fun openRewardTab() {
        (requireActivity() as AudienceActivity).clearAllFCDialogs { it.showGiftPanel(1) }
    }

    private fun openCompleteTarget() {
        (requireActivity() as AudienceActivity).clearAllFCDialogs { it.showGiftPanel(0) }
    }

    private fun openStreamPanel() {
        (requireActivity() as AudienceActivity).openTaskPanel()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fc_gift_bag_task, container, false)
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical gradient background. The radii array holds x,y pairs from the top-left corner
        // clockwise, so only the two top corners are rounded by 8dp.
        binding.backgroundView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xffa434f0.toInt(), 0xff2b39d4.toInt()))
                .apply {
                    cornerRadii = floatArrayOf(dpToPxFloat(8f), dpToPxFloat(8f), dpToPxFloat(8f), dpToPxFloat(8f),
                            0f, 0f, 0f, 0f)
                }
        binding.backButton.setOnClickListener {
            dismissDialog()
        }
        binding.packageButton.setOnClickListener {
            openRewardTab()
        }
        RecyclerHelper.setupLayoutManager(binding.recyclerView, 1)
        binding.recyclerView.addItemDecoration(MarginDecoration(dpToPx(ITEM_SPACING)))
        binding.recyclerView.adapter = adapter
        (requireActivity() as BaseStreamActivity).currentStream()?.fc?.run {
            club?.run {
                id?.run {
                    launchRequest(this@FCGiftBagMissionDialog) {
                        val packet = ApiClient.smApi
                                .getFansClubPacketDetail(this@run, this@FCGiftBagMissionDialog.level).o().data!!
                        this@FCGiftBagMissionDialog.list = packet.list
                        binding.titleText.text = packet.packet.name
                        val awards = ArrayList<DataFCGift>()
                        // Example: task 0 has two rewards and task 1 has one, giving awards with
                        // ids "0", "0", "1", each carrying its task's status.
                        this@FCGiftBagMissionDialog.list.forEachIndexed { taskIndex, task ->
                            task.rewards.forEach {
                                it.status = task.status
                                it.id = taskIndex.toString()
                            }
                            awards.addAll(task.rewards)
                        }
                        adapter.setList(awards)
                        // Picks the first reward with status 1, otherwise the last one. Statuses
                        // [2,1,0] give 1, [2,2] gives 1, and an empty list gives -1.
                        val index = awards.indexOfFirst {
                            it.status == 1
                        }.run { if (this > -1) this else null }
                                ?: awards.size - 1
                        if (index >= 0) binding.recyclerView.scrollToPosition(index)
                        // With an empty list, getOrNull(-1) yields null, so no task cards are
                        // shown.
                        updateGift(awards.getOrNull(index))
                        binding.checkAllButton.setOnClickListener {
                            FCGiftBagInteractiveDialog.show(requireActivity().supportFragmentManager, packet.packet)
                        }
                    }
                }
            }
        }
    }

    private val adapter = GiftAdapter()

    inner class GiftAdapter : BindingQuickAdapter<DataFCGift, AwardItemBinding>(R.layout.item_fc_gift_bag_award) {
        override fun convertBinding(binding: AwardItemBinding, holder: BaseViewHolder, item: DataFCGift) {
            ImageLoader2.loadImageWithFallback(context, binding.img, item.thumb)
            binding.tvAward.text = "${item.name}×${item.count}"
            // Each branch sets alpha and background explicitly because rows are reused, and the
            // dimmed 0.5 alpha from the last branch would otherwise persist.
            when (item.status) {
                1 -> {
                    binding.root.alpha = 1f
                    binding.tvStatus.show()
                    binding.tvStatus.text = "当前奖励"
                    binding.tvStatus.background = createSolidRoundRect(dpToPx(8), 0xfff109f3.toInt())
                    binding.tvStatus.setTextColor(Color.WHITE)
                    binding.root.background = createSolidRoundRect(dpToPx(8), 0x40ffffff)
                }
                2 -> {
                    binding.root.alpha = 1f
                    binding.tvStatus.show()
                    binding.tvStatus.text = "已领取"
                    binding.tvStatus.background = createSolidRoundRect(dpToPx(8), 0xffffffff.toInt())
                    binding.tvStatus.setTextColor(0xfff109f3.toInt())
                    binding.root.background = createSolidRoundRect(dpToPx(8), 0x20000000)
                }
                else -> {
                    binding.root.background = createSolidRoundRect(dpToPx(8), 0x20000000)
                    binding.root.alpha = 0.5f
                    // Hides the label through setInvisible, so unmatched rows show no status.
                    binding.tvStatus.setInvisible()
                }
            }
        }

        override fun onViewBound(binding: AwardItemBinding) {
            // Sized so that about 3.3 items fit across the screen
            val itemWidth = ((context.getScreenWidth() - dpToPx(31)) / 3.3f).toInt()
            // Replaces the layout params with a fixed width and a height of 112dp.
            binding.root.layoutParams = RecyclerView.LayoutParams(itemWidth, dpToPx(112))
        }
    }

    companion object Launcher {
        /**
         * Spacing in dp, converted to pixels before being passed to MarginDecoration.
         */
        private const val ITEM_SPACING = 8
        fun show(fragmentManager: FragmentManager, level: String) {
            // Shown under a fixed tag, which the fragment manager can use to look the dialog up
            // later.
            FCGiftBagMissionDialog(level).show(fragmentManager, "fc_gift_bag_tasks")
        }
    }
}

/*
 * A bottom sheet for the broadcaster that lists the current liner and the pending line requests,
 * and has a button that switches line requests on and off. Everything is read from the
 * streamEntity of the hosting BroadcasterActivity. onViewCreated wires the toggle, attaches the
 * adapter with its empty view, and then fills the list through updateList. LinerAdapter picks each
 * row's text, button style and click action from the item's state and timestamps, and the clicks
 * call back into the activity. The companion finds the dialog by TAG, so other code can refresh or
 * close it after streamEntity changes.
 */
package com.quadabex.magpie.ui.stream.line

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding.LineListBinding
import app.databinding.TimeItemBinding
import app.widget.MessageView
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findFragmentWithTag
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.RemoteAttrs
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.ui.stream.BroadcasterOp
import com.quadabex.magpie.util.ImageLoader2
import kotlin.math.max

class WaitingLinersDialog : PeekSheetDialogFragment() {

    lateinit var binding: LineListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LineListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setRoundedTopBackground()

        // The cast fails with ClassCastException unless the host is a BroadcasterActivity. The
        // toggle below writes its changes through p.
        val entity: StreamEntity = (requireActivity() as BroadcasterActivity).streamEntity
        val p: RemoteAttrs = entity.remoteAttrs

        // This local function is reused after each toggle. A null lineEnable shows the "closed"
        // label, the same as false.
        fun updateLineText() {
            binding.btnLineEnable.text =
                if (p.lineEnable == true) "已开启连线" else "已关闭连线"
        }

        updateLineText()

        binding.btnLineEnable.setOnClickListener {
            // A null value counts as off, so the first tap turns lining on.
            p.lineEnable = !(p.lineEnable ?: false)
            updateLineText()
            // Switching off clears every pending request and empties the visible list before the
            // sheet closes. The refreshUser call below still runs in both directions.
            if (p.lineEnable == false) {
                entity.waitingLiners.clear()
                updateList()
                dismissAllowingStateLoss()
            }
            (requireActivity() as BroadcasterOp).refreshUser()
        }

        binding.recyclerView.adapter = adapter

        // The empty view shows whenever updateList passes an empty list, for example when there is
        // no liner and waitingLiners is empty.
        adapter.setEmptyView(MessageView(requireContext()).apply {
            setContent("暂时没人申请", imageRes = R.drawable.ic_empty)
        })

        updateList()
    }

    /**
     * The adapter is created with the fragment, before any view exists, and onViewCreated attaches
     * it to the RecyclerView.
     */
    val adapter = LinerAdapter()

    inner class LinerAdapter :
        BindingQuickAdapter<DataLiner, TimeItemBinding>(R.layout.time_item) {
        override fun convertBinding(
            binding: TimeItemBinding,
            holder: BaseViewHolder,
            item: DataLiner,
        ) {

            val user: User = item.user
            ImageLoader2.loadImage(
                context,
                binding.imgAvatar,
                user.avatar, user.gender,
                ImageLoader2.smallThumbSize
            )

            binding.tvName.text = user.remarkName
            binding.badgeView.setBadge(user)

            // State 1 is an invited user. For any other state, a positive startAt means the line
            // is active, and otherwise the row shows waiting time counted from requestAt.
            when (item.state) {
                1 -> {
                    // invited
                    binding.tvTime.text =
                        buildString {
                            append("等待对方连线")
                        }
                    binding.btnLine.background = createSolidRoundRect(
                        dpToPx(1),
                        0xffa0a1ac.toInt()
                    )
                    binding.btnLine.text = "已邀请"
                    binding.btnLine.setTextColor(0xff5e5e68.toInt())
                    binding.btnLine.setOnClickListener {
                        (requireActivity() as BroadcasterActivity).onFollowed()
                    }
                }

                else ->
                    if (item.startAt > 0) {
                        binding.tvTime.text = buildString {
                            append("已连线")
                            // For example, a startAt 150000 ms ago gives 150000 / 1000 / 60 = 2,
                            // so the row reads two minutes.
                            append(minutesSince(item.startAt))
                            append("分钟")
                        }
                        binding.btnLine.background = createSolidRoundRect(
                            dpToPx(1),
                            0xffa0a1ac.toInt()
                        )
                        binding.btnLine.text = "取消连线"
                        binding.btnLine.setTextColor(0xff5e5e68.toInt())
                        binding.btnLine.setOnClickListener {
                            (requireActivity() as BroadcasterActivity).pauseStream()
                        }
                    } else {
                        binding.tvTime.text = buildString {
                            append("已等待")
                            append(minutesSince(item.requestAt))
                            append("分钟")
                        }
                        binding.btnLine.background = createSolidRoundRect(
                            dpToPx(1),
                            0xfff109f3.toInt()
                        )
                        binding.btnLine.text = "连线"
                        binding.btnLine.setTextColor(Color.WHITE)
                        binding.btnLine.setOnClickListener {
                            (requireActivity() as BroadcasterActivity).setUserFollowed(user, false)
                        }
                    }
            }
        }

        // Whole minutes elapsed since the given time, at least 1
        fun minutesSince(start: Long): Int {
            val end = System.currentTimeMillis()
            // Integer division truncates, and max raises any result below 1 to 1. A 30-second gap
            // gives 0 and shows 1. A startAt in the future gives a negative value and also shows
            // 1.
            return max(((end - start) / 1000 / 60).toInt(), 1)
        }
    }

    /**
     * The current liner, when not null, always comes first, followed by waitingLiners in their
     * stored order. setList replaces the adapter's whole data set.
     */
    fun updateList() {
        val entity = (requireActivity() as BroadcasterActivity).streamEntity
        val list = mutableListOf<DataLiner>()
        entity.liner?.let { list.add(it) }
        list.addAll(entity.waitingLiners)
        adapter.setList(list)
    }

    companion object {

        const val TAG = "waiting_liners"

        /**
         * Does nothing when no fragment with TAG is attached.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentWithTag(TAG) as WaitingLinersDialog?)?.dismissAllowingStateLoss()
        }

        /**
         * A new instance is shown on every call, with no check for one already showing.
         */
        fun show(fragmentManager: FragmentManager) {
            WaitingLinersDialog().show(fragmentManager, TAG)
        }

        /**
         * Lets callers refresh the rows after changing streamEntity, without keeping a reference
         * to the dialog.
         */
        fun refreshIfShown(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentWithTag(TAG) as WaitingLinersDialog?)
                ?.updateList()
        }
    }
}

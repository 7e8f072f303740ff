/*
 * Shows one packet's details in a bottom sheet and lets the viewer complete or confirm the
 * packet's task. The packet and its stream are kept in the fragment arguments, so first show and
 * system re-creation read the same state. On view creation it asks an activity-scoped stream view
 * model for fresh detail, then collects three of its flows while started: the countdown, join
 * results and detail results. Each successful result updates the packet, and updateView redraws
 * the card, status, family notice and button from it; updateTaskStatus fills the task part only
 * while the packet is waiting.
 */
package com.quadabex.magpie.ui.stream.packet

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.TaskDetailBinding as DialogStreamPacketDetailBinding
import com.quadabex.magpie.ext.copyToClipboard
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.AudienceViewModel
import com.quadabex.magpie.ui.stream.BaseStreamViewModel
import com.quadabex.magpie.ui.stream.BroadcasterViewModel
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import app.widget.DialogHelper
import app.widget.PeekSheetDialogFragment
import event.FollowChangedEvent as FollowEvent

/**
 * 红包详情弹窗
 * 针对不同的红包状态和任务类型，展示不同的内容
 */
class StreamPacketDetailDialog() : PeekSheetDialogFragment() {
    /**
     * Used by show. The no-argument primary constructor stays so the system can re-create the
     * fragment; the entity is held only in memory, while the packet and the entity's stream go
     * into the arguments.
     */
    constructor(packet: DataPacket, entity: StreamEntity) : this() {
        givenEntity = entity
        arguments = bundleOf("packet" to packet, "stream" to entity.stream)
    }

    /**
     * Kept in the arguments, so a dialog the system re-creates shows the packet last shown.
     */
    var packet: DataPacket
        get() = requireArguments().getParcelable("packet")!!
        set(value) = requireArguments().putParcelable("packet", value)
    /**
     * Only the secondary constructor sets this, so it is null in a re-created dialog.
     */
    private var givenEntity: StreamEntity? = null
    /**
     * The entity passed to the constructor. A dialog the system re-creates (rotation, process
     * restore) has none and builds its own from the stream kept in its arguments.
     */
    val entity: StreamEntity by lazy {
        givenEntity ?: StreamEntity.fromDataStream(requireArguments().getParcelable("stream")!!)
    }
    /**
     * Chosen by host activity: an AudienceActivity gets AudienceViewModel, any other activity gets
     * BroadcasterViewModel. Both are requested from the activity's ViewModelProvider, so this
     * dialog gets the same instance as anything else in that activity asking for that class.
     */
    private val viewModel: BaseStreamViewModel by lazy {
        if (activity is AudienceActivity) {
            ViewModelProvider(requireActivity()).get(AudienceViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(BroadcasterViewModel::class.java)
        }
    }
    private val binding by viewBinding(DialogStreamPacketDetailBinding::bind)

    /**
     * Built on first use; each join action shows it, and every joinFlow result, success or
     * failure, dismisses it.
     */
    private val loadingDialog by lazy { DialogFactory.createDialog(requireContext()) }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_stream_packet_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            btnBack.setOnClickListener {
                dismissAllowingStateLoss()
            }
            btnRefresh.setOnClickListener {
                refreshPacketStatus()
            }
            tvRule.run {
                // The underline span covers the whole text, from index 0 to its length.
                val spannableString =
                    SpannableString("红包规则说明")
                spannableString.setSpan(
                    UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text = spannableString
            }
            tvRule.setOnClickListener {
                // Shown on the activity's fragment manager rather than this dialog's child
                // manager.
                StreamWebDialog().show(requireActivity().supportFragmentManager, "dialog_packet_rule")
            }
            // Requests fresh detail at once; the reply comes back through detailFlow, which is
            // collected further down.
            refreshPacketStatus()

            //bg
            layoutPacket.background = createSolidRoundRect(dpToPx(10), Color.WHITE)
            tvMessage.background = createSolidRoundRect(dpToPx(8), 0xFFF5F5F5.toInt())
            tvFamily.background = createSolidRoundRect(dpToPx(4), 0x19FFFFFF)

            //countdown
            launchInFragment({
                // repeatOnLifecycle runs the collection only while the view is at least STARTED,
                // cancels it on stop and starts it again on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.countdown.collect {
                        // The countdown is in seconds and the formatter takes milliseconds, so a
                        // value of 75 is passed as 75000.
                        tvRemainSeconds.text = TimeFormatter.formatHmsMillis(it * 1000)
                        // Reaching zero closes the dialog; state loss is allowed because the tick
                        // can arrive while state is being saved.
                        if (it == 0) {
                            //时间到，自动关闭
                            dismissAllowingStateLoss()
                        }
                    }
                }
            })
            launchInFragment({
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.joinFlow.collect { result ->
                        loadingDialog.dismiss()
                        // A non-null data means the join succeeded; null data falls through to
                        // showing the error message.
                        result.data?.let {
                            // Read before task_status is overwritten, because it decides which
                            // follow message to show.
                            val oldStatus = packet.task_status
                            packet.task_status = true
                            packet.is_join = true
                            packet.join_count = it.join_count
                            updateView()
                            //重新设置列表的值
                            viewModel.packets.value = viewModel.packets.value
                            if (packet.getTaskEnum() == EnumPacketTask.Follow) {
                                // A follow task already done before this join only needed
                                // confirming, so no follow event is posted; otherwise the follow
                                // happened now and FollowEvent announces it for the broadcaster.
                                if (oldStatus) {
                                    requireContext().showInfo("已参与")
                                } else {
                                    requireContext().showInfo("关注成功")
                                    //关注成功，发送关注事件
                                    org.greenrobot.eventbus.EventBus.getDefault()
                                        .post(FollowEvent(entity.broadcaster.id, true))
                                }
                            } else {
                                requireContext().showInfo("已完成")
                            }
                        } ?: run {
                            requireContext().showError(result.msg)
                        }

                    }
                }
            })
            launchInFragment({
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.detailFlow.collect { result ->
                        result.data?.let {
                            // The setter stores the new packet in the arguments, so a re-created
                            // dialog shows this one.
                            packet = it
                            updateView()
                        } ?: run {
                            requireContext().showError(result.msg)
                        }
                    }
                }
            })
            // Draws from the packet already in the arguments so the sheet is filled before the
            // detail reply arrives.
            updateView()
        }
    }

    private fun refreshPacketStatus() {
        binding.run {
            // animate().rotation targets an absolute 360, so without resetting to 0 a second tap
            // would start at 360 and not spin.
            btnRefresh.rotation = 0f
            btnRefresh.clearAnimation()
            btnRefresh.animate().rotation(360f).setDuration(1000).start()
            viewModel.loadPacketDetail(packet.id)
        }
    }

    private fun updateView() {
        binding.run {
            PacketAdapter.bind(itemPacket, packet, true)
            //status
            if (packet.getStatusEnum() == EnumPacketStatus.Waiting) {
                layoutCountdown.show()
                updateTaskStatus()
            } else {
                // Adds 20 dp above the card once the countdown row is hidden.
                layoutPacket.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = dpToPx(20)
                }
                btnFinishTask.hideIfVisible()
                layoutCountdown.hideIfVisible()
                tvTaskStatus.text = "未开始"
                tvTaskStatus.background = createSolidRoundRect(dpToPx(7), 0xFFA0A1AC.toInt())
                if (packet.getTaskEnum() == EnumPacketTask.Follow) {
                    tvTaskDetail.text = "关注主播可参与"
                } else if (packet.getTaskEnum() == EnumPacketTask.Message) {
                    tvTaskDetail.text = "输入口令可抽"
                } else if (packet.getTaskEnum() == EnumPacketTask.FC) {
                    // The level in task_kw is read as any Number and truncated to an Int, so 3.0
                    // is shown as 3.
                    tvTaskDetail.text = "粉丝团LV.${(packet.task_kw?.get("level") as Number).toInt()}及以上可以参与"
                }
            }
            //family
            if (packet.family != null){
                tvFamily.show()
                tvFamily.text = "仅《${packet.family!!.name}》家族成员可参与，点击查看家族详情"
                tvFamily.setOnClickListener {
                    FamilyInfoActivity.start(requireContext(), packet.family!!.id)
                }
            }else{
                tvFamily.hideIfVisible()
                tvFamily.setOnClickListener(null)
            }
            //按钮状态
            btnFinishTask.isEnabled = !(packet.family != null && !packet.isFamilyMember)
        }
    }

    private fun updateTaskStatus() {
        binding.run {
            // Shown as achieved only when both the task is done and the viewer has joined.
            if (packet.task_status && packet.is_join) {
                tvTaskStatus.text = "已达成"
                tvTaskStatus.background = createSolidRoundRect(dpToPx(7), 0xFFFE9043.toInt())
            } else {
                tvTaskStatus.text = "未达成"
                tvTaskStatus.background = createSolidRoundRect(dpToPx(7), 0xFF4CD3EA.toInt())
            }
            //任务描述，按钮
            if (packet.getTaskEnum() == EnumPacketTask.Follow) {
                if (!packet.is_join) {
                    btnFinishTask.show()
                    if (packet.task_status) {
                        tvTaskDetail.text = "已关注，需确认参与"
                        btnFinishTask.text = "确认参与"
                        btnFinishTask.setOnClickListener {
                            loadingDialog.show()
                            viewModel.joinPacket(packet, false)
                        }
                    } else {
                        tvTaskDetail.text = "关注主播可参与"
                        btnFinishTask.text = "快速完成"
                        btnFinishTask.setOnClickListener {
                            loadingDialog.show()
                            viewModel.joinPacket(packet, true)
                        }
                    }
                } else {
                    btnFinishTask.hideIfVisible()
                    tvTaskDetail.text = "关注主播可参与"
                }
            } else if (packet.getTaskEnum() == EnumPacketTask.Message) {
                if (!packet.is_join) {
                    tvTaskDetail.text = "复制以下口令并发送"
                    // Any?.toString() turns a missing task_kw or missing key into the text "null"
                    // rather than throwing.
                    val msg: String = (packet.task_kw?.get("msg")).toString()
                    tvMessage.show()
                    tvMessage.text = msg
                    // Tapping the passphrase copies it so the viewer can paste it as a message.
                    tvMessage.setOnClickListener {
                        requireContext().copyToClipboard(msg)
                    }
                    btnFinishTask.show()
                    btnFinishTask.text = "快速完成"
                    btnFinishTask.setOnClickListener {
                        loadingDialog.show()
                        viewModel.joinPacket(packet, true)
                    }
                } else {
                    tvMessage.hideIfVisible()
                    btnFinishTask.hideIfVisible()
                    tvTaskDetail.text = "输入口令可抽"
                }
            } else if (packet.getTaskEnum() == EnumPacketTask.FC) {
                if (!packet.is_join) {
                    btnFinishTask.show()
                    if (packet.task_status) {
                        tvTaskDetail.text = "已加入，需确认参与"
                        btnFinishTask.text = "确认参与"
                        btnFinishTask.setOnClickListener {
                            loadingDialog.show()
                            viewModel.joinPacket(packet, false)
                        }
                    } else {
                        tvTaskDetail.text =
                            "粉丝团LV.${(packet.task_kw?.get("level") as Number).toInt()}及以上可以参与"
                        btnFinishTask.text = "快速完成"
                        btnFinishTask.setOnClickListener {
                            //询问是否使用钻石加入粉丝团
                            DialogHelper.createConfirmDialog(requireContext(),
                                "快速完成",
                                "是否消耗 10 钻石加入粉丝团？",
                                rightClick = {
                                    loadingDialog.show()
                                    viewModel.joinPacket(packet, true)
                                })
                        }
                    }
                } else {
                    btnFinishTask.hideIfVisible()
                    tvTaskDetail.text =
                        "粉丝团LV.${(packet.task_kw?.get("level") as Number).toInt()}及以上可以参与"
                }
            }
        }
    }

    companion object {
        /**
         * Goes through the secondary constructor so the entity is used directly instead of rebuilt
         * from the stream.
         */
        fun show(fragmentManager: FragmentManager, packet: DataPacket, entity: StreamEntity) {
            StreamPacketDetailDialog(packet, entity).show(fragmentManager, "packet_detail_dialog")
        }
    }
}

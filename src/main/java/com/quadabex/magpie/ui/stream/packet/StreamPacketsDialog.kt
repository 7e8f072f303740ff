/*
 * Shows a stream's data packets in a dialog, with a countdown that closes it. The dialog shares a
 * view model with its host activity. It asks that view model to load packets and fills its list
 * from the view model's packet data. While the dialog is started, it collects the view model's
 * countdown. Tapping a packet opens a detail dialog for that packet and the same stream entity.
 */
package com.quadabex.magpie.ui.stream.packet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.CountdownActivityBinding as DialogStreamPacketsBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.AudienceViewModel
import com.quadabex.magpie.ui.stream.BaseStreamViewModel
import com.quadabex.magpie.ui.stream.BroadcasterViewModel
import com.quadabex.magpie.util.TimeFormatter

class StreamPacketsDialog() : PeekSheetDialogFragment() {
    constructor(streamEntity: StreamEntity) : this() {
        givenEntity = streamEntity
        // Only the stream goes into the arguments, because `givenEntity` is lost when the system
        // re-creates the fragment through the no-argument constructor.
        arguments = bundleOf("stream" to streamEntity.stream)
    }

    private var givenEntity: StreamEntity? = null
    /**
     * The entity passed to the constructor. A dialog the system re-creates (rotation, process
     * restore) has none and builds its own from the stream kept in its arguments.
     */
    val streamEntity: StreamEntity by lazy {
        givenEntity ?: StreamEntity.fromDataStream(requireArguments().getParcelable("stream")!!)
    }

    private val binding by viewBinding(DialogStreamPacketsBinding::bind)
    /**
     * Lazy because `createViewModel` needs the host activity, which exists only once the fragment
     * is attached; first use is in `onViewCreated`.
     */
    private val viewModel by lazy { createViewModel() }
    private val adapter = PacketAdapter {
        onPacketClicked(it)
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_stream_packets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progress.show()
        binding.recyclerView.adapter = adapter
        // The list arrives later through `packets`; the progress indicator stays visible until
        // `updateList` receives the first non-null list.
        viewModel.loadPackets()
        viewModel.packets.observe(this) {
            updateList(it)
        }
        launchInFragment({
            // Collection stops when the dialog drops below STARTED and restarts from the flow when
            // it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.countdown.collect {
                    // The countdown value is multiplied by 1000 before formatting, so 90 becomes
                    // 90000.
                    binding.tvRemainSeconds.text = TimeFormatter.formatHmsMillis(it * 1000)
                    if (it == 0) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }, {
            // Errors from the collecting block are passed to `ignoreError`, whose body is empty.
            ignoreError(it)
        })
    }
    private fun updateList(list: ArrayList<DataPacket>?) {
        list ?: return
        binding.progress.hideIfVisible()
        // Removal works on a copy, so the list held by the view model keeps every packet.
        val packets = ArrayList(list)
        // A waiting packet whose countdown has reached zero is not listed
        val removeIndex = packets.indexOfFirst {
            // Only the first matching packet is dropped; `indexOfFirst` returns -1 when none
            // matches, which the next check skips.
            it.getStatusEnum() == EnumPacketStatus.Waiting && it.countdown == 0
        }
        if (removeIndex > -1) {
            packets.removeAt(removeIndex)
        }
        if (packets.isEmpty()) {
            binding.layoutCountdown.hideIfVisible()
            binding.emptyView.show()
        } else {
            binding.layoutCountdown.show()
            binding.emptyView.hideIfVisible()
            binding.recyclerView.background = createSolidRoundRect(10.dpToPx(), Color.WHITE)
            binding.recyclerView.show()
        }
        val recyclerView = binding.recyclerView
        val lp = recyclerView.layoutParams as FrameLayout.LayoutParams
        // With 5 packets the list wraps its content; with 6 or more it fills the parent and
        // scrolls inside it.
        if (packets.size < 6) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            recyclerView.layoutManager?.apply {
                setAutoMeasureEnabled(true)
            }
        } else {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        recyclerView.layoutParams = lp
        adapter.setList(packets)
    }
    private fun onPacketClicked(packet: DataPacket) {
        // The detail dialog goes on the activity's fragment manager, so it is not a child of this
        // dialog.
        StreamPacketDetailDialog.show(requireActivity().supportFragmentManager, packet, streamEntity)
    }
    private fun ignoreError(it: Throwable) {

    }
    private fun createViewModel(): BaseStreamViewModel {
        val factory = ViewModelProvider(requireActivity())
        // Which view model is used depends on the host activity type; both are scoped to the
        // activity, so the dialog sees the same instance as its host.
        return if (activity is AudienceActivity) {
            factory.get(AudienceViewModel::class.java)
        } else {
            factory.get(BroadcasterViewModel::class.java)
        }
    }

    companion object DialogLauncher {
        fun show(fragmentManager: FragmentManager, entity: StreamEntity) {
            StreamPacketsDialog(entity).show(fragmentManager, "packets_dialog")
        }
    }
}

/*
 * Shows a bottom sheet for setting up a password red packet: it loads the packet for the given
 * gift, lets the user submit a password for review, and then sends the packet to the live stream.
 * The gift, stream id and optional user id travel in the fragment arguments and are read lazily.
 * onViewCreated first wires up the views and listeners, then starts a coroutine that fetches the
 * packet into worldPacket and calls renderPacket. The review and send handlers read and update
 * that shared worldPacket, and the status value decides whether sending is allowed.
 */
package com.quadabex.magpie.ui.noble

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.WorldPacketBinding as LayoutCreateWorldPacketBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.model.DataWorldPacket
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.stream.packet.EnumPacketFrom
import com.quadabex.magpie.ui.stream.packet.EnumPacketTask
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as await

class CreateWorldPacketDialog(): PeekSheetDialogFragment(){

    /**
     * Values go into the arguments Bundle rather than fields, so the system can restore them when
     * it recreates the fragment through the empty constructor; userId may be null.
     */
    constructor(worldPacketGift: DataPackageGift, streamId: String, userId: String? = null) : this() {
        arguments = bundleOf("worldPacketGift" to worldPacketGift, "streamId" to streamId, "userId" to userId)
    }

    /**
     * Read on first access only; the !! throws if the dialog was built without a gift.
     */
    private val worldPacketGift by lazy { requireArguments().getParcelable<DataPackageGift>("worldPacketGift")!! }
    private val streamId by lazy { requireArguments().getString("streamId")!! }
    private val userId by lazy { requireArguments().getString("userId") }

    companion object {
        /**
         * Always passes a non-null user id, although the constructor also accepts null.
         */
        fun show(fragmentManager: FragmentManager, worldPacketGift: DataPackageGift, streamId: String,worldPacket2UserId: String) {
            CreateWorldPacketDialog(worldPacketGift,streamId,worldPacket2UserId).show(fragmentManager, "create_word_packet")
        }
    }

    /**
     * Assigned only when the coroutine in onViewCreated finishes loading, and replaced again after
     * a successful review submission.
     */
    private lateinit var worldPacket: DataWorldPacket

    private val binding by viewBinding(LayoutCreateWorldPacketBinding::bind)

    /**
     * Clears the gift row before adding views, so calling it again does not duplicate icons.
     */
    private fun renderPacket() {
        showWorldPacketStatus(worldPacket.status,worldPacket.status_txt)
        binding.editCommand.setText(worldPacket.msg ?: "")

        binding.layoutWorldPacketContent.removeAllViews()
        // Spacing placed before each 36dp gift icon in the row
        val padding = (requireContext().getScreenWidth() - 30.dpToPx() - 36.dpToPx() * 7) / 8
        worldPacket.gift_list.forEachIndexed { _, gift ->
            binding.layoutWorldPacketContent.addView(createPacketContentView(gift), LinearLayout.LayoutParams(36.dpToPx(), 36.dpToPx()).apply {
                leftMargin = padding
                gravity = Gravity.CENTER_VERTICAL
            })
        }
    }
    /**
     * Builds one gift cell: a thumbnail filling a FrameLayout, with a small white-outlined count
     * badge pinned to its bottom-right corner.
     */
    private fun createPacketContentView(gift:Gift):View{
        return FrameLayout(requireContext()).apply {
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                ImageLoader2.loadImage(context, this, gift.thumb, ImageLoader2.smallThumbSize)
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(TextView(context).apply {
                // The badge has a 1dp white stroke over a mostly opaque near-black fill.
                background = createStrokedDrawable(1.dpToPx(), Color.WHITE, 1, 0xBB080808.toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setPadding(2.dpToPx(), 0, 2.dpToPx(), 0)
                minWidth = 12.dpToPx()
                text = gift.count.toString()
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 12.dpToPx()).apply {
                gravity = Gravity.RIGHT or Gravity.BOTTOM
            })
        }
    }

    /**
     * Updates the status line only when text is non-empty; with null or empty text, the previous
     * text and visibility stay as they were.
     */
    private fun showWorldPacketStatus(status: Int, text: String?) {
        if (!text.isNullOrEmpty()) {
            binding.tvWorldPacketStatus.show()
            binding.tvWorldPacketStatus.text = text
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the layout's root layout params are not applied against
        // a container.
        return inflater.inflate(R.layout.layout_create_world_packet, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress view stays up and the content stays hidden until the fetch returns; a null
        // data field throws at the !!.
        launchInFragment {
            worldPacket = ApiClient.smApi.getWorldPacket(worldPacketGift.id).await().data!!
            binding.progress.hideIfVisible()
            binding.layoutContent.show()
            renderPacket()
        }

        // This setup runs right away, while the fetch above is still pending.
        binding.run {
            layoutCommand.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            horScrollView.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            btnCommandReview.background = createSolidRoundRect(4.dpToPx(), 0xFFF109F3.toInt())
            btnWorldPacketCreate.background = createSolidRoundRect(4.dpToPx(), 0xFFF109F3.toInt())

            // The task selector is fixed to the message task and shown as selected.
            worldPacketTaskView.task = EnumPacketTask.Message
            worldPacketTaskView.isSelected = true
            editCommand.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // While status is 2, the status line switches back to the server's status_txt
                    // whenever the input again equals the saved msg, and otherwise shows the
                    // changed-command notice. A re-created dialog restores the input before the
                    // packet has loaded; renderPacket sets it again once it has.
                    if (this@CreateWorldPacketDialog::worldPacket.isInitialized && worldPacket.status == 2){
                        tvWorldPacketStatus.text = if (worldPacket.msg == s?.toString())  worldPacket.status_txt else "口令已修改，请重新提交审核"
                    }
                }

            })
            // Only turning the switch on sends a request; the second lambda passed to withProgress
            // sets it back to unchecked, and turning it off sends nothing.
            switchFamily.setOnClickListener {
                if (switchFamily.isChecked)
                {
                    this@CreateWorldPacketDialog.withProgress(
                        {
                            ApiClient.smApi.updateOnlyFamily(mapOf("only_family" to true)).await()
                        },
                        {switchFamily.isChecked = false}
                    )
                }
            }

            btnCommandReview.setOnClickListener {
                // Surrounding whitespace is trimmed before the check, so input made only of spaces
                // counts as empty.
                val msg = editCommand.text.trim().toString()
                if (msg.isNotEmpty()){
                    this@CreateWorldPacketDialog.withProgress({
                        val result = ApiClient.smApi.worldPacket(worldPacketGift.id, mapOf("msg" to msg)).await().data!!
                        // Status and status_txt are copied from the result. The stored msg
                        // takes the submitted text.
                        worldPacket.status = result.status
                        worldPacket.status_txt = result.status_txt
                        // copy builds a new object from the one already updated above, so the
                        // replacement keeps the new status and status_txt together with the new
                        // msg.
                        worldPacket = worldPacket.copy(msg = msg)
                        ToastHelper.showCustomToast(requireContext(), "口令提交成功")
                        showWorldPacketStatus(result.status, result.status_txt)
                    })
                } else {
                    ToastHelper.showCustomToast(requireContext(), "请输入口令")
                }
            }
            btnWorldPacketCreate.setOnClickListener {
                // Status 2 blocks sending when the input no longer matches the saved msg, which
                // forces a fresh review.
                if (worldPacket.status == 2){
                    if (worldPacket.msg != editCommand.text.toString()) {
                        ToastHelper. showCustomToast(requireContext(), "口令已修改，请重新提交审核")
                        return@setOnClickListener
                    }
                }
                // Status 0 also blocks sending and asks the user to submit for review first; all
                // other statuses go straight to the send request.
                if (worldPacket.status == 0) {
                    ToastHelper.showCustomToast(requireContext(), "请先提交口令审核再发送世界口令红包")
                    return@setOnClickListener
                }

                (this@CreateWorldPacketDialog.withProgress({
                    // The send request names the live stream as its source, passing streamId as
                    // obj_id, the user id, which may be null, and the switch's current checked
                    // state as only_family.
                    ApiClient.smApi.worldPacket(worldPacketGift.id, mapOf("action" to "send", "obj_from" to EnumPacketFrom.Live.value, "obj_id" to streamId, "user_id" to userId, "only_family" to switchFamily.isChecked)).await().data!!
                    ToastHelper.showCustomToast(requireContext(), "世界口令红包创建成功")

                }));
            }
        }


    }
}

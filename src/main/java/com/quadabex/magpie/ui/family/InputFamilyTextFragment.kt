/*
 * A bottom sheet for typing a family chat message with @-mentions. onViewCreated attaches a
 * mention handler to the input. Typing '@' opens a member picker, and the chosen member is
 * inserted as a coloured mention. The send button is shown only while the trimmed text is
 * non-empty. Sending collects the mentioned members' ids, the trimmed text and the live id, posts
 * them through the API client inside initiallyLoadWithProgress, and dismisses the sheet
 * afterwards.
 */
package com.quadabex.magpie.ui.family

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.ChatInputBinding2 as WidgetInputFamilyTextBinding
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import kotlinx.coroutines.rx2.awaitSingle as o
import mention.MentionBuilder
import mention.MentionHandler
import mention.Mentions
import app.network.ApiClient

class InputFamilyTextFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_FAMILY_ID = "familyId"
        const val ARG_LIVE_ID = "liveId"

        /**
         * Both ids must be supplied, because the lazy properties below read them with !! and a
         * missing argument fails on first access.
         */
        fun newInstance(familyId: String, liveId: String) = InputFamilyTextFragment().apply {
            arguments = bundleOf(ARG_FAMILY_ID to familyId, ARG_LIVE_ID to liveId)
        }
    }

    class MentionColorSpanProvider : MentionBuilder.SpanProvider {
        override fun createSpan(): Any {
            // Each call parses the colour again and returns a new span, so every mention gets its
            // own span instance.
            return ForegroundColorSpan(Color.parseColor("#F109F3"))
        }
    }

    private val binding: WidgetInputFamilyTextBinding by viewBinding(WidgetInputFamilyTextBinding::bind)

    /**
     * familyId is passed to the member picker and liveId goes into the send payload.
     */
    val familyId: String by lazy { requireArguments().getString(ARG_FAMILY_ID)!! }
    val liveId: String by lazy { requireArguments().getString(ARG_LIVE_ID)!! }

    private fun onSendClick(@Suppress("UNUSED_PARAMETER") view: View) {
        sendFamilyMsg()
    }

    // Send failures are deliberately ignored.
    private fun ignoreError(@Suppress("UNUSED_PARAMETER") it: Throwable) {
    }

    /**
     * Set only in onViewCreated, so a send before the view exists would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mentionHandler: MentionHandler<IdName>

    private fun sendFamilyMsg() {
        initiallyLoadWithProgress({
            val mentions = mentionHandler.mentions
            // Each mention contributes its item's id, so two mentioned members give two ids and no
            // mentions give an empty list.
            val list = mentions.map { entry ->
                entry.item().id
            }
            val payload = mapOf(
                "msg" to binding.inputEditText.text.toString().trim(),
                "live_id" to liveId,
                "at_users" to list
            )
            ApiClient.smApi.sendFamilyMessage(payload).o()
            // Reached only if the send call returns without throwing; otherwise the error goes to
            // ignoreError and the sheet stays open.
            dismissAllowingStateLoss()
        }) { ignoreError(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.input_bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = this.dialog?.window
        // If there is no dialog yet, the safe calls skip this step.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.widget_input_family_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mentionBuilder = Mentions.builder(IdName::class)
            .prefix('@')
            .onTrigger(object : MentionBuilder.OnTrigger<IdName>() {
                override fun onMention(position: Int) {
                    val fragment = ChooseFamilyMemberFragment.newInstance(familyId)
                    // The picker's callback captures the trigger position, so the member name is
                    // inserted where the '@' was typed.
                    fragment.onMemberSelected = { mem ->
                        mentionHandler.insert(mem, mem.name, position)
                    }
                    fragment.show(childFragmentManager, null)
                }
            })
            .spanProvider(MentionColorSpanProvider())
        mentionHandler = mentionBuilder.attach(binding.inputEditText)
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming keeps the button hidden for whitespace-only text, which matches the
                // trimmed text that gets sent.
                binding.sendButton.showOrHide(binding.inputEditText.text.toString().trim().isNotEmpty())
            }
        })
        binding.sendButton.setOnClickListener(this::onSendClick)
    }
}

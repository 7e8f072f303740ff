/*
 * Shows one shout card, lets the user edit and submit its message for review, and lets them use
 * the card. onCreate loads the card by id into the shared card field, and refreshViews then fills
 * the views from it. The text watcher, commit and send handlers all read that field. Committing
 * copies the server's new status and the submitted text back into card. The send button stays
 * disabled unless status is 2 and the trimmed input equals the stored message.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ShoutCardEditBinding as ActivityShoutCardBinding
import com.quadabex.magpie.model.DataShoutCard
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.launchTask
import com.quadabex.magpie.util.loadImage
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import kotlinx.coroutines.rx2.awaitSingle as await
import app.network.ApiClient

class ShoutCardActivity : BaseActivity() {
    private val binding by viewBinding(ActivityShoutCardBinding::bind)

    companion object {
        fun start(context: Context, giftId: String) {
            val intent = Intent(context, ShoutCardActivity::class.java)
            intent.putExtra("id", giftId)
            context.startActivity(intent)
        }
    }

    /**
     * The !! throws if the activity was started without an "id" extra; start() always supplies
     * one.
     */
    private val shoutCardId: String by lazy { intent.getStringExtra("id")!! }

    /**
     * Stays null until the fetch finishes, so the handlers either return early or see a status
     * check that fails.
     */
    private var card: DataShoutCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shout_card)
        title = "喊话卡特权"
        binding.widgetShoutCard.tvLiveLevel.background = User.levelBg(19)

        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(mutable: Editable?) {
                // sync status_text in UI
                val msg = binding.etMsg.text.toString().trim()
                // Example: if card.msg is "hi" and the user types "hi!", the warning appears and
                // send is disabled. Deleting the "!" brings back the server's status_txt.
                if (card?.status == 2 && msg != card?.msg) {
                    binding.tvStatus.text = "喊话内容已修改，请重新提交审核"
                    updateSendButton()
                    return
                } else if (card?.status == 2 && msg == card?.msg) {
                    binding.tvStatus.text = card?.status_txt
                }
                updateSendButton()
            }

        })

        binding.btnCommit.setOnClickListener {
            commitShoutCard()
        }

        binding.btnSend.setOnClickListener {
            sendShoutCard()
        }

        // refreshViews has to run after card is assigned, because it returns at once while card is
        // null.
        launchTask(fetch = {
            card = ApiClient.smApi.getShoutCard(shoutCardId).await().data!!
            refreshViews()
        })
    }

    /// send shout card
    fun sendShoutCard() {
        val card = this.card ?: return
        // finish() runs only if useGiftCard's await returns without throwing, and only after the
        // listeners are notified.
        launchRequest(request = {
            ApiClient.smApi.useGiftCard(
                mapOf(
                    "item_id" to card.item_id,
                    "item_type" to card.item_type,
                    "user_id" to "",
                )
            ).await()
            GiftsManager.notifyTypeListeners(GiftsView.TYPE_PACKAGE)
            finish()
        })
    }

    /// 喊话内容提交审核
    fun commitShoutCard() {
        val msg = binding.etMsg.text.toString().trim()
        if (msg.isEmpty()) {
            showError("请输入喊话内容")
            return
        }
        // An empty message is rejected before this check, so the error shows even when the card is
        // not loaded yet.
        val card = this.card ?: return
        launchRequest(request = {

            val newCard = ApiClient.smApi.sendShoutCard(
                shoutCardId, mapOf(
                    "msg" to msg
                )
            ).await().data!!
            showInfo(newCard.success_msg)

            card.status = newCard.status
            card.msg = msg
            card.status_txt = newCard.status_txt

            refreshViews()
        })
    }

    /// sending is only allowed for an approved card whose text is unchanged
    private fun updateSendButton() {
        val msg = binding.etMsg.text.toString().trim()
        binding.btnSend.isEnabled =
            card?.status == 2 && msg == card?.msg
    }


    private fun refreshViews() {
        val card = this.card ?: return

        binding.tvCount.text = card.count.toString()
        loadImage(binding.ivThumb, card.thumb)
        // setText fires the text watcher, which rechecks the status text and the send button.
        binding.etMsg.setText(card.msg)
        binding.tvStatus.text = card.status_txt
        updateSendButton()
    }

}

/*
 * Lets the user pick and send a gift to one other user, whose User arrives as a required intent
 * extra. onCreate fills the header and sets up the gift panel with classic, noble and package tabs
 * and request params for that user, then registers this activity with GiftsManager until
 * onDestroy. Sending goes through onBeforeSend, which shows loading and adds the source, recipient
 * id and trimmed message to the request params. Then onSent dismisses loading and, on success,
 * broadcasts a GiftSentEvent and closes the screen. Entry is through start, which passes a rules
 * check first.
 */
package com.quadabex.magpie.ui.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus as EventDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import app.databinding.GiftPanelBinding5 as ActivitySendGiftBinding
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper
import event.GiftSentEvent

class SendGiftActivity : BaseActivity(), GiftsManager.GiftSentListener, GiftsView.GiftClickListener {

    lateinit var user: User
    val binding: ActivitySendGiftBinding by viewBinding(ActivitySendGiftBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing, so the screen must be opened through launch, which
        // always puts EXTRA_USER.
        user = intent.getParcelableExtra<User>(EXTRA_USER)!!

        setContentView(R.layout.activity_send_gift)

        setTitle(getString(R.string.gift_send_to))
        val rule: TextView = binding.titleBar.rightTv
        rule.text = rule.context.getString(R.string.show_rule)
        rule.setOnClickListener { openGiftWall(rule, it) }

        ImageLoader2.loadImage(this, binding.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
        binding.name.text = " " + user.remarkName + " "
        binding.giftsHolder.configure(intArrayOf(GiftsView.TYPE_CLASSIC, GiftsView.TYPE_NOBLE, GiftsView.TYPE_PACKAGE), !AppConfig.isReviewMode, clickListener = this)
        binding.giftsHolder.setGiftRequestParams(GiftsRequestParams(user))
        binding.sendGift.setOnClickListener { onSendButtonClick(this, it) }
        // Paired with removeSentListener in onDestroy so the listener does not outlive this activity.
        GiftsManager.addSentListener(this)
    }

    private fun openGiftWall(
        rule: TextView,
        view: View
    ) {
        // Shows the gift wall of the signed-in user from UserMgr, not of the recipient; the !!
        // throws when nobody is signed in.
        GiftWallActivity.start(rule.context, UserMgr.user!!)
    }

    private fun onSendButtonClick(activity: SendGiftActivity, view: View) {
        activity.binding.giftsHolder.clearGiftSelection()
    }

    override fun onDestroy() {
        super.onDestroy()
        GiftsManager.removeSentListener(this)
    }

    override fun onGiftSent(gift: DataPackageGift, count: Int) {
        // A null item_type counts as 0, so only a positive type closes the screen here: item_type
        // 2 finishes, while null or 0 stays.
        if ((gift.item_type ?: 0) > 0) {
            finish()
        }
    }

    override fun onBeforeSend(gift: Any, count: Int, params: HashMap<String, Any>): Boolean {
        // The loading shown here is dismissed in onSent, on success and on error.
        showLoading()
        params["source"] = "profile"
        params["user_id"] = user.id
        params["message"] = binding.message.text.toString().trim()
        return true
    }

    override fun onSent(
        gift: Any,
        count: Int,
        params: Map<String, Any>,
        result: Any?,
        error: Throwable?,
    ) {
        dismissLoading()
        // On error only the loading is dismissed, and the screen stays open.
        if (error == null) {
            ToastHelper.showInfo(this, "赠送成功")
            // A package gift is converted; any gift that is neither type fails the cast with a
            // ClassCastException.
            val giftSent = if (gift is DataPackageGift) {
                gift.toGift()
            } else gift as Gift
            // Trimmed the same way as in onBeforeSend, so the event carries the message that was
            // sent.
            giftSent.message = binding.message.text.toString().trim()
            giftSent.count = count
            EventDispatcher.getDefault().post(GiftSentEvent(user.id, giftSent))
            finish()
        }
    }

    companion object {
        const val EXTRA_USER = "user"

        fun start(context: Context, user: User) {
            // Launches only from the rules callback keyed by "gift", which is why launch stays
            // private.
            DialogHelper.checkAndShowRules(context, "gift") {
                launch(context, user)
            }
        }

        private fun launch(context: Context, user: User) {
            context.startActivity(
                Intent(context, SendGiftActivity::class.java).putExtra(EXTRA_USER, user)
            )
        }
    }
}

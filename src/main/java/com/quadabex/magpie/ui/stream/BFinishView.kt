/*
 * Shows the end-of-broadcast summary screen as a full-size overlay and wires its three buttons. On
 * construction it inflates the layout into itself and shows the user's avatar and remark name. It
 * reads the hosting BroadcasterActivity's streamEntity and writes duration, viewer, income,
 * follower and fan-club counts into the text views as styled two-line text. The companion holds
 * the click handlers: close finishes the activity, retain finishes it and opens MyFCActivity, and
 * save calls the record API in an activity-scoped coroutine and toasts the returned alert.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.databinding.FinishDialogBinding
import app.network.ApiClient

import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.club.MyFCActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper

import kotlinx.coroutines.rx2.awaitSingle as o

/**
 * The init block casts context to BroadcasterActivity, so constructing this view with any other
 * context throws ClassCastException.
 */
class BFinishView(context: Context, var user: User) : FrameLayout(context) {
    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child; the result is
     * cast to FinishDialogBinding.
     */
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_stream_b_finish, this, true
    ) as FinishDialogBinding

    init {
        binding.apply {
            closeButton.setOnClickListener { closeView(this@BFinishView, it) }
            retainButton.setOnClickListener { finishAndOpenFc(this@BFinishView, context, it) }
            ImageLoader2.loadImage(
                context,
                finishAvatar,
                user.avatar,
                user.gender,
                ImageLoader2.mediumThumbSize
            )
            name.text = user.remarkName

            // Pushes the save button below the status bar by its height plus 20dp; the cast needs
            // the button's parent to be a LinearLayout.
            saveButton.layoutParams = (saveButton.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = StatusBarUtils.getStatusBarHeight(context) + 20.dpToPx()
            }

            saveButton.background = createSolidRoundRect(1.dpToPx(), 0x24FFFFFF)
            saveButton.setOnClickListener { saveStreamRecord(this@BFinishView, context, it) }

            val broadcaster = (context as BroadcasterActivity)
            val stream = broadcaster.streamEntity
            bindStats(
                stream.timeOffset,
                stream.remoteAttrs.joinCount,
                stream.remoteAttrs.income,
                stream.localAttrs.newFollow,
                stream.localAttrs.newFC,
            )
        }
    }

    private fun bindStats(
        duration: Long,
        viewerCount: Int,
        newIncome: Int,
        newFollow: Int,
        newFc: Int
    ) {
        // duration is divided by 1000 before formatting, so timeOffset is treated as milliseconds;
        // for example 3,723,000 becomes 3723 seconds.
        binding.duration.text =
            "直播时长：" + TimeFormatter.instance.formatHmsLong(duration / 1000)

        binding.joinCount.setStatText("观看人数", viewerCount)
        binding.income.setStatText("新增钻石", newIncome)
        binding.newFans.setStatText("新增粉丝", newFollow)
        binding.newFc.setStatText("粉丝团新增", newFc)
    }

    /**
     * Builds "count\nlabel", for example "15\n" followed by the label, and enlarges the first
     * match of the count to 22dp, bold and white; the number sits at the very start, so its first
     * match is the number line.
     */
    private fun TextView.setStatText(label: String, count: Int) {
        val span = SpannableString("$count" + "\n$label")
        span.setSpanOnFirstMatch("$count", AbsoluteSizeSpan(22.dpToPx()))
        span.setSpanOnFirstMatch("$count", StyleSpan(Typeface.BOLD))
        span.setSpanOnFirstMatch("$count", ForegroundColorSpan(Color.WHITE))
        this.text = span
    }

    companion object {
        fun saveStreamRecord(thiz: BFinishView, context: Context, view: View) {
            val broadcasterActivity = thiz.getAppCompatActivity() as BroadcasterActivity
            broadcasterActivity.launchInActivity({
                // A null data field makes the non-null assertion throw inside the coroutine, so no
                // toast appears.
                val save = ApiClient.smApi.saveRecord(broadcasterActivity.streamEntity.id).o().data!!
                ToastHelper.showCustomToast(context, save.alert)
            })
        }


        fun closeView(thiz: BFinishView, view: View) {
            thiz.getAppCompatActivity().finish()
        }

        /**
         * The activity is finished first; finish() only schedules teardown, so the same context
         * can still start MyFCActivity right after.
         */
        fun finishAndOpenFc(thiz: BFinishView, context: Context, view: View) {
            thiz.getAppCompatActivity().finish()
            context.startActivity(Intent(context, MyFCActivity::class.java))
        }
    }
}

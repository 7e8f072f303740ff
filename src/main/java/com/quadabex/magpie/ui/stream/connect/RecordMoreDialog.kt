/*
 * Offers actions on a recorded replay: close, open the rank dialog, delete the record, or toggle
 * its recommendation on the live page. Deletion and recommendation changes each go through
 * launchRequest. They await the API call and then post an EventBus event. Deletion then finishes
 * the activity. A recommendation change flips the local flag and refreshes the button.
 */
package com.quadabex.magpie.ui.stream.connect

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.RecordActionsBinding
import app.network.ApiClient
import app.widget.DialogHelper
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.ToastHelper
import event.RecommendChangedEvent
import event.RecordDeleteEvent as RecordDeletedEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import org.greenrobot.eventbus.EventBus

class RecordMoreDialog(
    val audienceActivity: AudienceActivity,
    var recordId: String,
    var recommended: Boolean
) : DisposableBottomSheetDialog(audienceActivity) {

    private val binding: RecordActionsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(audienceActivity),
        R.layout.dialog_record_more,
        null,
        false
    )


    init {
        binding.root.background = cornerBackground
        binding.btnRecordCancel.setOnClickListener {
            dismiss()
        }
        binding.btnRank.setOnClickListener {
            dismiss()
            (audienceActivity as BaseOp).showRankDialog()
        }
        binding.btnDelete.setOnClickListener {
            // The deletion runs only after the user confirms.
            DialogHelper.createConfirmDialog(
                audienceActivity, "确定删除该回放？"
            ) {
                deleteRecord()
            }
        }
        binding.btnRecommend.setOnClickListener {
            // Only one direction of the toggle asks for confirmation first. The other direction
            // sends the request right away.
            if (!recommended) {
                DialogHelper.createConfirmDialog(audienceActivity, "确定取消推荐到直播页？") {
                    toggleRecommend()
                }
            } else {
                toggleRecommend()
            }
        }
        // Sets the initial button state from the constructor flag before the view is shown.
        updateRecommendButton()
        setContentView(binding.root)
    }

    private fun deleteRecord() {
        launchRequest(audienceActivity, {
            val observable = ApiClient.smApi.deleteRecord(recordId)
            // Suspends until the single response arrives. If it throws, the toast, event and
            // finish below are skipped.
            observable.o()
            ToastHelper.showInfo(audienceActivity, audienceActivity.getString(R.string.delete_success))
            EventBus.getDefault().post(RecordDeletedEvent(recordId))
            audienceActivity.finish()
        })
    }

    fun toggleRecommend() {
        launchRequest(audienceActivity, {
            // remove_from_home is sent as the negation of the current flag, so the request carries
            // the state from before the toggle.
            val observable = ApiClient.smApi.updateRecord(recordId, mapOf("remove_from_home" to !recommended))
            observable.o()
            // The flag is flipped only after the await returns, so a failed request leaves the
            // flag, the event and the button unchanged.
            recommended = !recommended
            EventBus.getDefault().post(RecommendChangedEvent(recordId, recommended))
            updateRecommendButton()
        })
    }

    fun updateRecommendButton() {
        // A true flag shows the recommend-to-live text and icon, and a false flag shows the cancel
        // text and icon.
        if (recommended) {
            binding.btnRecommend.text = audienceActivity.getString(R.string.recommend_to_live)
            binding.btnRecommend.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_recommend_to_live, 0, 0)
        } else {
            binding.btnRecommend.text = audienceActivity.getString(R.string.cancel_recommend)
            binding.btnRecommend.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_cancel_recommend, 0, 0)
        }
    }
}

/*
 * Shows a fan club's daily tasks and intimacy level for a stream as a bottom sheet. The
 * constructor stores the entity in memory and copies its stream and club into the arguments, so a
 * re-created dialog can rebuild both. Once the view exists, requestData fetches today's tasks on
 * the IO dispatcher. It then replaces the progress view with the content, fills the level bar and
 * inflates one action card per task, wiring each button by the task's key. onComplete runs the
 * same fetch again, which rebuilds the task list.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import app.network.ApiClient
import app.databinding.ActionCardBinding
import app.databinding.ClubLevelBinding
import app.widget.PeekSheetDialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.magpie.R
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFCProfile
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.launchUi
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.BadgeLabelDrawable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle as o

class FCIntimateTaskDialog() : PeekSheetDialogFragment(),ClubCallback {

    constructor(entity: StreamEntity) : this() {
        givenEntity = entity
        // Only the stream and the fc club are kept; if entity.fc is null, "club" is null and
        // requestData returns without loading anything.
        arguments = bundleOf("stream" to entity.stream, "club" to entity.fc?.club)
    }

    private var givenEntity: StreamEntity? = null
    /**
     * The entity passed to the constructor. A dialog the system re-creates (rotation, process
     * restore) has none and builds its own from the stream kept in its arguments.
     */
    val entity: StreamEntity by lazy {
        givenEntity ?: StreamEntity.fromDataStream(requireArguments().getParcelable("stream")!!)
    }
    /** The club of entity.fc when the dialog was made; a re-created entity has no fc. */
    private val fcClub by lazy { requireArguments().getParcelable<DataFCProfile>("club") }

    /**
     * The binding is usable only while the view exists, from onViewCreated onward.
     */
    private val binding by viewBinding(ClubLevelBinding::bind)

    companion object {
        fun show(fm: FragmentManager, entity: StreamEntity) {
            FCIntimateTaskDialog(entity).show(fm, "fc_intimate_task")
        }
    }

    override fun getTheme(): Int = R.style.FCTransparentDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.club_level, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            root.setRoundedTopBackground()
            btnBack.setOnClickListener { dismissAllowingStateLoss() }
            btnFcRank.setOnClickListener {
                FCRankDialog.apply {
                    // The qualified this is needed because inside FCRankDialog.apply a bare this
                    // is the FCRankDialog companion, not this dialog.
                    show(requireActivity().supportFragmentManager, this@FCIntimateTaskDialog.entity, false)
                }
            }
            val club = fcClub
            club?.let {
                // The title is set only when a club is known; a null remark name becomes an empty
                // string.
                tvTitle.setFanGroupText(it, entity.broadcaster.remarkName ?: "", false)
            }
        }
        requestData()
    }

    private fun requestData() {
        // Kept so the card inflation below can name the fragment's inflater from inside
        // binding.apply.
        val dialog = this
        // With no club no request is made, and the progress view stays showing.
        val club = fcClub ?: return
        launchSafely(this, {
            // The call runs on IO, and o() suspends until the Rx Single emits; a null data throws
            // here and reaches the error block at the end.
            val data = withContext(Dispatchers.IO) { ApiClient.smApi.getFansClubTodayTask(club.id).o().data!! }
            binding.progress.hideIfVisible()
            binding.layoutContent.show()

            if (!data.toast.isNullOrEmpty()) {
                ToastHelper.showInfo(requireContext(), data.toast)
            }
            val level = data.member.intimacy_level
            val fan = data.member
            // A negative level means the inactive state, so a fixed tip replaces the server's info
            // text.
            if (level < 0) {
                binding.tvTip.text = "7天未活跃，铭牌熄灭，完成任一任务点亮"
            } else {
                binding.tvTip.text = data.info
            }
            binding.apply {
                tvIntimate.background = BadgeLabelDrawable("intimate").apply {
                    value = fan.intimacy_level
                }
                progressLevel.bgColor = 0xFF282837.toInt()
                progressLevel.setLevel(fan.intimacy_level, fan.intimacy)
                // The shown levels use the absolute value: for example, a level of -3 shows "Lv.3"
                // now and "Lv.4" next.
                tvCurLevel.text = "Lv.${Math.abs(fan.intimacy_level)}"
                tvNextLevel.text = "Lv.${Math.abs(fan.intimacy_level) + 1}"

                // Cleared first so that a reload from onComplete does not add cards on top of the
                // old ones.
                layoutTasks.removeAllViews()
                // Each entry's key chooses the button action, and its value holds the card's
                // image, texts and gained amount.
                for (key in data.task) {
                    // Inflated with no parent; the card is attached only at the end of the loop
                    // body.
                    val task = DataBindingUtil.inflate<ActionCardBinding>(dialog.layoutInflater, R.layout.action_card, null, false)
                    val value = key.value
                    ImageLoader2.loadImageWithFallback(requireContext(), task.img, value.thumb)
                    task.tvTitle.text = value.name
                    task.tvDesc.text = value.info

                    // A value of 0 shows the action button; a positive value shows the gained
                    // amount instead, so 5 hides the button and shows "+5"; a negative value hides
                    // both.
                    task.btnAction.showOrHide(value.value == 0)
                    task.tvAddCount.showOrHide(value.value > 0)
                    task.tvAddCount.text = "+${value.value}"

                    // For a key not listed here the card is still added, but its button keeps the
                    // layout's text and has no click listener.
                    when (key.key) {
                        "share_live" -> {
                            task.btnAction.text = "做任务"
                            task.btnAction.setOnClickListener {
                                FCShareDialog.show(requireActivity().supportFragmentManager, entity.id, true)
                            }
                        }
                        "watch_live" -> {
                            task.btnAction.text = "看直播"
                            task.btnAction.setOnClickListener {
                                (requireActivity() as AudienceActivity).dismissFCDialogs()
                            }
                        }
                        "send_gift" -> {
                            task.btnAction.text = "做任务"
                            task.btnAction.setOnClickListener {
                                (requireActivity() as AudienceActivity).clearAllFCDialogs { ac ->
                                    ac.showGiftPanel(0)
                                }
                            }
                        }
                        "today_keep" -> {
                            task.btnAction.text = "做任务"
                            task.btnAction.setOnClickListener {
                                launchUi {
                                    // The keep request for this club runs first; its message, if
                                    // any, is shown before the activity closes its fan club
                                    // dialogs.
                                    val result = ApiClient.smApi.goKeepFansClub(club.id).o().data
                                    if (!result?.msg.isNullOrEmpty()) {
                                        ToastHelper.showInfo(requireContext(), result?.msg)
                                    }
                                    (requireActivity() as AudienceActivity).dismissFCDialogs()
                                }
                            }
                        }
                    }

                    binding.layoutTasks.addView(task.root)
                }

            }
        }, {
            // On failure only the progress view is hidden; the content stays hidden and the error
            // message is shown.
            binding.progress.hideIfVisible()
            it.printStackTrace()
            ToastHelper.showError(requireContext(), it.message)
        })
    }

    override fun onComplete() {
        // Reloads the tasks, which rebuilds every card from the new response.
        requestData()
    }
}

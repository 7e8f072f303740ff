/*
 * Lets the user pick push-notification levels with radio groups, each mapped to an integer field
 * of UserSetting and saved through UserMgr.updateSetting as a new UserSetting with just that field
 * set. onCreate reads the current settings once from settingLiveData.value and checks the matching
 * buttons. Only then does it attach the change listeners, because RadioGroup.check fires them. The
 * live group works differently: choosing liveClose opens a confirmation dialog, and the activity's
 * dialogShowing flag, set there and cleared on dismiss, makes the live listener ignore changes in
 * the meantime. Visibility of the live and record rows follows the review state held in UserMgr.
 */
package com.quadabex.magpie.ui.setting

import android.os.Bundle
import android.widget.RadioGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.LiveFilterBinding as ActivityPushSettingBinding
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import app.widget.DialogHelper

class PushSettingActivity : BaseActivity() {
    private val binding: ActivityPushSettingBinding by viewBinding(ActivityPushSettingBinding::bind)

    companion object {
        fun PushSettingActivity.saveSetting(userId: String, setting: UserSetting) {
            UserMgr.updateSetting(setting)
        }

        fun selectLiveOff(binding: ActivityPushSettingBinding) {
            binding.rgLive.check(R.id.liveLike)
        }

        fun clearLiveSetting(activity: PushSettingActivity, user: User) {
            activity.saveSetting(
                user.id ,
                UserSetting().apply {
                    new_live = 0
                })
        }

        // Choosing the live option asks for confirmation first; cancelling restores the other option.
        fun PushSettingActivity.onLiveChanged(
            user: User,
            binding: ActivityPushSettingBinding,
            group: RadioGroup,
            checkedId: Int
        ) {
            // Any change that arrives while the dialog flag is set is dropped entirely: nothing is
            // saved and no second dialog opens.
            if (dialogShowing) return
            val closed = checkedId == R.id.liveClose
            if (closed) {
                dialogShowing = true
                // Nothing is saved here. new_live becomes 0 only in rightClick, while leftClick
                // re-checks liveLike.
                DialogHelper.createConfirmDialog(this , getString( R.string.live_push_confirm_title),
                    getString(R.string.live_push_confirm_message),
                    leftClick = { selectLiveOff(binding) }, rightClick = {
                      clearLiveSetting(this, user)
                    }).setOnDismissListener { onDialogDismissed(this) }
            } else {
                // Any button other than liveClose stores 2. onCreate maps every non-zero new_live
                // back to liveLike, so a stored 2 restores as liveLike.
                saveSetting(
                    user.id,
                    UserSetting().apply {
                        new_live = 2
                    })
            }
        }
        fun onDialogDismissed(activity: PushSettingActivity) {
            activity.dialogShowing = false
        }

        fun onLiveGiftChanged(
            activity: PushSettingActivity,
            user: User,
            group: RadioGroup,
            checkedId: Int
        ) {
            // Example: checking recordClose saves new_live_gift = 0 and any other button saves 1,
            // matching the 0/else split onCreate uses to restore rgRecord.
            val closed = if (checkedId == R.id.recordClose) 0 else 1
            activity.saveSetting(
                user.id,
                UserSetting().apply {
                    new_live_gift = closed
                })
        }

        fun onLikeChanged(activity: PushSettingActivity, user: User, group: RadioGroup, checkedId: Int) {
            val closed = if (checkedId == R.id.likeClose) 0 else 1
            activity.saveSetting(
                user.id,
                UserSetting().apply {
                    new_like = closed
                })
        }

        fun onPostLikeChanged(
            activity: PushSettingActivity,
            user: User,
            group: RadioGroup,
            checkedId: Int
        ) {
            // Three levels: postClose gives 0, postOnlyLike gives 1, and any other id (postAll)
            // gives 2. These are the same codes onCreate reads back.
            val closed =
                if (checkedId == R.id.postClose) 0 else if(checkedId == R.id.postOnlyLike) 1 else {2}
               activity.saveSetting(
                user.id,
                UserSetting().apply {
                    new_post_like = closed
                })
        }

        fun onCommentChanged(activity: PushSettingActivity, user: User, group: RadioGroup, checkedId: Int) {
            // Uses the same 0/1/2 encoding as post likes, applied to the comment buttons.
            val closed = if (checkedId == R.id.commentClose) 0 else if(checkedId == R.id.commentOnlyLike) 1 else {2}
             activity.saveSetting(
                user.id,
                UserSetting().apply {
                    new_comment = closed
                })
        }
        // Calls onLiveChanged as an extension on this activity, so the dialog flag it checks
        // belongs to this instance.
        fun PushSettingActivity.attachLiveListener(binding: ActivityPushSettingBinding, user: User) {
            binding.rgLive.setOnCheckedChangeListener { group, i ->
                onLiveChanged(user, binding, group, i)
            }
        }

    }

    /**
     * True from the moment the live confirmation dialog opens until its dismiss listener runs.
     */
    var dialogShowing = false
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_setting)

        setTitle(getString(R.string.push_setting))
        val user = UserMgr.user !!

        // This is a snapshot, not an observer, so later emissions do not update the buttons. If
        // the value is null, no group is checked and no listener is attached, so changes on this
        // screen are not saved.
        val settings = UserMgr.settingLiveData.value
        if (settings != null) {
            // Only 0 and 1 are mapped. Any other value leaves the group as the layout defines it.
            when (settings.new_like) {
                0 -> binding.rgNewLike.check(R.id.likeClose)
                1 -> binding.rgNewLike.check(R.id.likeAll)
                else -> {}
            }
            when (settings.new_post_like) {

                0 -> binding.rgNewPostLike.check(R.id.postClose)
                1 -> binding.rgNewPostLike.check(R.id.postOnlyLike)
                2 -> binding.rgNewPostLike.check(R.id.postAll)
                else -> {}
            }
            when (settings.new_comment) {
                0 -> binding.rgNewComment.check(R.id.commentClose)
                1 -> binding.rgNewComment.check(R.id.commentOnlyLike)
                2 -> binding.rgNewComment.check(R.id.commentAll)
                else -> {}
            }
            when (settings.new_live) {
                0 -> binding.rgLive.check(R.id.liveClose)
                else -> binding.rgLive.check(R.id.liveLike)
            }
            when (settings.new_live_gift) {
                0 -> binding.rgRecord.check(R.id.recordClose)
                else -> binding.rgRecord.check(R.id.recordAll)
            }
            // Attach the live listener after the initial check so restoring state does not trigger the dialog.
            binding.rgLive.postDelayed({
                attachLiveListener(binding, user)
            }, 100)
            // Attached after the checks above so that restoring state does not come back as saves.
            binding.rgRecord.setOnCheckedChangeListener { group, i ->
                onLiveGiftChanged(this, user, group, i)
            }
            binding.rgNewLike.setOnCheckedChangeListener { group, i ->
                onLikeChanged(this, user, group, i)
            }
            binding.rgNewPostLike.setOnCheckedChangeListener { group, i ->
                onPostLikeChanged(this, user, group, i)
            }
            binding.rgNewComment.setOnCheckedChangeListener { group, i ->
                onCommentChanged(this, user, group, i)
            }
        }
        arrayOf(binding.tvLiveLabel,  binding.rgLive,binding.tvLiveRecordLabel,binding.rgRecord).forEach {
            // Runs whether or not settings were loaded. value!! throws if the review state has not
            // been set yet.
            it.setHiddenOrVisible(UserMgr.inReviewState.value!!.review4Live)
        }
    }
}

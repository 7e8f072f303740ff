/*
 * Shows a settings screen for one User, opened through Launcher.start with that User and a
 * from-chat flag. It offers block, remark, report and pin-to-top controls, and when opened from a
 * chat it refetches the user and swaps the result in. Block and unblock call the API, edit
 * user_relation locally and post a UserChangedEvent. The activity is itself subscribed, so
 * onUserChanged picks up its own posts as well as changes from other screens and redraws through
 * refreshViews. The pin switch follows FriendCacheManager's sticky set, which isMuted reads.
 */
package com.quadabex.magpie.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FriendCacheManager
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.databinding.ChatSettingsBinding
import event.UserChangedEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomePageSettingsActivity : BaseActivity() {
    val binding by viewBinding(ChatSettingsBinding::bind)

    var fromChat: Boolean = true
    lateinit var user: User

    fun toggleBlock() {
        // Users who are already blocked are unblocked at once without confirmation, and everyone
        // else goes through the confirm dialog first.
        if (user.user_relation in listOf("block", "mutual_block")) {
            unblockUser()
            return
        }
        val view = layoutInflater.inflate(R.layout.block_confirm_dialog, null)
        val dialog = AlertDialog.Builder(this, R.style.DialogTheme)
            .setView(view)
            .show()
        view.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.confirm).setOnClickListener {
            dialog.dismiss()
            blockUser()
        }
    }

    fun blockUser() {
        launchRequest({
            ApiClient.smApi.blockUser(user.id).o()
            // The relation moves from be_block to mutual_block and from anything else to block,
            // and only the local copy is edited because no refetch follows.
            if (user.user_relation == "be_block") {
                user.user_relation = "mutual_block"
            } else {
                user.user_relation = "block"
            }
            // Stays null when the count is null, and otherwise drops by one, for example from 10
            // to 9.
            user.be_like_count = user.be_like_count?.minus(1)
            ToastHelper.showInfo(this@HomePageSettingsActivity, getString(R.string.blocked_toast))
            // Also reaches this activity's onUserChanged, which redraws the block label.
            EventBus.getDefault().post(UserChangedEvent(user))
        })
    }

    @SuppressLint("CheckResult")
    fun updateMute(open: Boolean) {
        showLoading()
        ApiClient.smApi.updateSticky(user.id, mapOf("add" to open))
            .compose(RxTransformers.unwrapToMain())
            .doFinally {
                dismissLoading()
            }.subscribe({
                user.im_id?.let { im ->
                    FriendCacheManager.setSticky(im, open)
                    NimManager.refreshConversation()
                }
            }, {
                // Resets the switch to the cached state, and because that now equals isMuted(),
                // the change listener sends no second request.
                binding.switchOpenTop.isChecked = isMuted()
                ToastHelper.showError(this@HomePageSettingsActivity, it.toString())
            })
    }

    fun isMuted(): Boolean {
        return FriendCacheManager.stickyUserIds.contains(user.im_id)
    }

    fun refreshViews() {
        binding.cellHomePage.setHiddenOrVisible(!fromChat)
        binding.cellTopChat.setHiddenOrVisible(!fromChat)
        if (user.user_relation in listOf("block", "mutual_block")) {
            binding.txtBlockUser.text = "取消拉黑"
        } else {
            binding.txtBlockUser.text = "拉黑"
        }
        binding.txtRemark.text = user.innerRemark
        binding.switchOpenTop.isChecked = isMuted()
    }

    @SuppressLint("CheckResult")
    private fun loadUserInfo() {
        ApiClient.smApi.getUserById(user.id, false)
            .compose(RxTransformers.unwrapToMain())
            .subscribe({
                user = it
                refreshViews()
            }, {
                // failures are ignored, the passed-in user stays shown
            })
    }

    fun unblockUser() {
        launchRequest({
            ApiClient.smApi.unblockUser(user.id).o()
            // mutual_block drops to be_block, block clears to an empty relation, and any other
            // value is left as it is.
            if (user.user_relation == "mutual_block") {
                user.user_relation = "be_block"
            } else if (user.user_relation == "block") {
                user.user_relation = ""
            }
            ToastHelper.showInfo(this@HomePageSettingsActivity, getString(R.string.unblocked_toast))
            EventBus.getDefault().post(UserChangedEvent(user))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page_settings)
        fromChat = intent.getBooleanExtra(EXTRA_FROM_CHAT, true)
        // The user extra is required: a missing one fails the !! and a parcelable that is not a
        // User fails the cast.
        user = intent.getParcelableExtra<Parcelable>(EXTRA_FROM_USER)!! as User
        title = "更多"
        // Only the chat path refetches, so refreshViews below first shows the passed-in user and
        // the fetched one replaces it when it arrives.
        if (fromChat) {
            loadUserInfo()
        }
        refreshViews()
        binding.cellHomePage.setOnClickListener {
            HomePageActivity.createIntent(this, user).let {
                startActivity(it)
            }
        }
        binding.cellRemark.setOnClickListener {
            UserRemarkActivity.start(this, user)
        }
        binding.cellBlock.setOnClickListener {
            toggleBlock()
        }
        binding.cellReport.setOnClickListener {
            ReportActivity.createIntent(this, name = "user", id = user.id)
                .let {
                    startActivity(it)
                }
        }
        // The guard ignores changes made in code: refreshViews and the error path set isChecked to
        // the cached state, and that must not start a request.
        binding.switchOpenTop.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked != isMuted()) {
                updateMute(isChecked)
            }
        }
        // Registered here and released in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUserChanged(event: UserChangedEvent) {
        // Events for other users are ignored.
        if (event.user.id == user.id) {
            this.user = event.user
            refreshViews()
        }
    }

    companion object Launcher {
        const val EXTRA_FROM_CHAT = "from_chat"
        const val EXTRA_FROM_USER = "from_user"

        /**
         * The User is sent as a Parcelable extra and read back with a cast in onCreate.
         */
        fun start(context: Context, user: User, fromChat: Boolean) {
            val intent = Intent(context, HomePageSettingsActivity::class.java)
            intent.putExtra(EXTRA_FROM_CHAT, fromChat)
            intent.putExtra(EXTRA_FROM_USER, user)
            context.startActivity(intent)
        }
    }
}

/*
 * A screen edits the remark name of a user passed in the launch intent, with the current remark
 * and the nickname filled in. On save, it sends the trimmed text to the server and applies the
 * returned remark to the user and the friend cache. It then posts a UserChangedEvent, closes, and
 * refreshes the conversation list.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RemarkEditBinding as ActivityHomePageRemarkBinding
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FriendCacheManager
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.util.ToastHelper
import event.UserChangedEvent
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus

class UserRemarkActivity : BaseActivity() {

  lateinit var user: User

  private val binding by viewBinding(ActivityHomePageRemarkBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_home_page_remark)
    // The extra is required, and start() is what supplies it. Without it, the !! throws.
    user = intent.getParcelableExtra(EXTRA_FROM_USER)!!
    title = "备注名"
    binding.titleBar.rightTv.apply {
      this.text = "保存"
      setOnClickListener(::onSaveClicked)
    }
    binding.editRemark.setText(user.localRemark)
    binding.txtNickname.setText(user.nickname)
  }

  private fun onSaveClicked(v: View) {
    saveRemark()
  }

  /**
   * Input is trimmed, so "  Tom " is sent as "Tom" and whitespace-only input sends an empty
   * remark. The server's empty reply is reported as a deleted remark. A null data field throws at
   * the !!.
   */
  fun saveRemark() {
    launchInActivity {
      val remark =
        ApiClient.smApi
          .setUserRemark(
            user.id,
            mapOf("remark" to binding.editRemark.text.toString().trim()),
          ).awaitSingle()
          .data!!
      // The user, cache and event are updated before finish so that listeners see the new remark.
      user.innerRemark = remark.remark
      FriendCacheManager.saveUserRemark(remark)
      EventBus.getDefault().post(UserChangedEvent(user))
      finish()
      NimManager.refreshConversation()
      if (remark.remark.isEmpty()) {
        ToastHelper.showInfo(this@UserRemarkActivity, "已删除备注名")
      } else {
        ToastHelper.showInfo(this@UserRemarkActivity, "修改备注成功")
      }
    }
  }

  companion object {
    /**
     * The key is shared by start() and onCreate.
     */
    const val EXTRA_FROM_USER = "from_user"

    fun start(
      context: Context,
      user: User,
    ) {
      val intent = Intent(context, UserRemarkActivity::class.java)
      intent.putExtra(EXTRA_FROM_USER, user)
      context.startActivity(intent)
    }
  }
}

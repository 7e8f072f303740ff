/*
 * Lets the user choose who may comment on and view comments, either for one post passed in the
 * intent or for the account-wide default. onCreate builds one row per EnumCommentPS value, tags
 * each row with its constant, and checks the row matching the current permission. Tapping a row
 * calls select, which saves through PostHelper or UserMgr in a coroutine, updates the checks,
 * shows a toast and closes the screen. start opens the screen only for VIP users and otherwise
 * shows an OpenVipFragment.
 */
package com.quadabex.magpie.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.PermissionsBinding as ActivityCommentPsBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.PostEventAdapter
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.model.EnumCommentPS
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchCoroutine
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.util.ToastHelper

class CommentPSActivity : BaseActivity() {
    /**
     * Created lazily, so it is built only when select saves a post's permission.
     */
    private val helper: PostHelper by lazy { PostHelper(lifecycle, PostHelperCallback()) }
    private val binding by viewBinding(ActivityCommentPsBinding::bind)

    /**
     * Null means the screen edits the account default instead of a single post.
     */
    var post: Post? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_ps)
        title = "谁可以评论及查看评论"
        // Rows follow enum declaration order, and their tags let updatePermissions find the chosen
        // one.
        for (ps in EnumCommentPS.values()) {
            binding.layoutPermissions.addView(PSItemView(ps))
        }
        post = intent.getParcelableExtra(EXTRA_POST)
        if (post != null) {
            // A null comment_permission counts as 0 before typeOfValue maps it.
            updatePermissions(EnumCommentPS.typeOfValue(post!!.comment_permission ?: 0))
        } else {
            // If the settings LiveData holds no value yet, a fresh UserSetting is read instead.
            val userSetting = UserMgr.settingLiveData.value ?: UserSetting()
            updatePermissions(EnumCommentPS.typeOfValue(userSetting.comment_permission ?: 0))
        }
    }

    fun updatePermissions(ps: EnumCommentPS) {
        binding.layoutPermissions.children.forEach {
            // Only PSItemView rows are added to this layout, so the cast holds for every child.
            it as PSItemView
            // Each row's tag holds its enum constant, so only the rows matching ps are checked.
            it.setChecked(it.tag == ps)
        }
    }

    fun select(ps: EnumCommentPS) {
        launchCoroutine {
            if (post == null) {
                // Only comment_permission is set on a new UserSetting; the other fields keep their
                // defaults when passed to suUpdateSetting.
                val userSetting = UserSetting()
                userSetting.comment_permission = ps.value
                UserMgr.suUpdateSetting(userSetting)
            } else {
                helper.suUpdateCommentPS(post!!, ps)
            }
            // The following steps run only after the suspend save call has returned.
            updatePermissions(ps)
            dismissLoading()
            ToastHelper.showInfo(this@CommentPSActivity, "修改成功")
            finish()
        }
    }

    private inner class PSItemView(ps: EnumCommentPS) : FrameLayout(this@CommentPSActivity) {
        val icon: ImageView

        init {
            tag = ps
            // Full-width row, 54dp high.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 54.dpToPx())
            TextView(context).also {
                it.text = ps.title
                it.setTextColor(AppConfig.dimenTiny)
                it.textSize = 16f
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { lp ->
                    lp.leftMargin = 20.dpToPx()
                    lp.gravity = Gravity.CENTER_VERTICAL
                })
            }
            // Right-aligned check icon whose visibility setChecked toggles.
            icon = ImageView(context).also {
                it.setImageResource(R.mipmap.icon_check)
            }
            addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { lp ->
                lp.rightMargin = 15.dpToPx()
                lp.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            })
            // A 1px divider along the row's bottom, inset 20dp from the left to match the label.
            View(context).also {
                it.setBackgroundColor(AppConfig.dimenSmall)
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 1).also { lp ->
                    lp.leftMargin = 20.dpToPx()
                    lp.gravity = Gravity.BOTTOM
                })
            }
            setOnClickListener {
                select(ps)
            }
        }

        fun setChecked(checked: Boolean) {
            icon.setHiddenOrVisible(!checked)
        }
    }

    /**
     * Adds nothing to PostEventAdapter and only gives PostHelper a callback object.
     */
    class PostHelperCallback : PostEventAdapter()

    companion object {
        const val EXTRA_POST = "extra_post"

        /**
         * Leaving post null opens the screen in account-default mode.
         */
        fun start(context: Context, post: Post? = null) {
            // The comparison with true sends a missing user or a null is_vip to the VIP offer.
            if (UserMgr.user?.is_vip == true) {
                context.startActivity(
                    Intent(context, CommentPSActivity::class.java).putExtra(
                        EXTRA_POST, post))
            } else {
                OpenVipFragment.newInstance(7).showIn(context)
            }
        }
    }

}

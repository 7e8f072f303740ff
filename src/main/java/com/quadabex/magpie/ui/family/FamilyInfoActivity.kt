/*
 * Shows a family's profile to a user whose role in it is null or outside 0..2, and lets them apply
 * to join. The companion start fetches the family first and sends roles 0..2 to
 * MyFamilyInfoActivity instead, passing the fetched DataFamily as a parcelable extra. onCreate
 * reads that extra into family, then bindFamilyInfo fills the views and updateJoinButtons sets the
 * apply controls from join_status. Applying goes through a confirm dialog, then joinFamily sends
 * the request, sets join_status to 1 locally and redraws the buttons.
 */
package com.quadabex.magpie.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.GroupInfoBinding as ActivityFamilyInfoBinding
import app.network.ApiClient
import app.widget.DialogHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.model.FamilyMember
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitFirst

//家族信息
class FamilyInfoActivity : BaseActivity() {
    companion object {
        const val FAMILY_KEY = "family"

        /**
         * The request runs in the activity found from context; any failure, including a null data
         * body hitting the non-null assertion, is shown as a toast.
         */
        fun start(context: Context, familyId: String) {
            (context.findActivity() as BaseActivity).launchInActivity({
                val family = ApiClient.smApi.getFamily(familyId).awaitFirst().data!!
                // Role 1 opens MyFamilyInfoActivity, while a null role or role 3 opens this
                // screen.
                if (family.role == null || family.role!! !in 0..2) {
                    context.startActivity(
                        Intent(context, FamilyInfoActivity::class.java)
                            .putExtra(FAMILY_KEY, family)
                    )
                } else {
                    MyFamilyInfoActivity.start(context, family)
                }
            }, {
                ToastHelper.showError(context, it.message)
            })
        }
    }

    private val mBinding by viewBinding(ActivityFamilyInfoBinding::bind)
    /**
     * Lazy, so the adapter and its click listener are built on first use in bindFamilyInfo.
     */
    private val memberAdapter: FamilyMemberAdapter by lazy { createMemberAdapter() }

    lateinit var family: DataFamily

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_info)
        StatusBarUtils.setLightStatusBarIcons(this)
        StatusBarUtils.applyTranslucentWithOffset(this, 0, mBinding.backView)
        // A missing extra throws here; family must be set before bindFamilyInfo reads it.
        family = intent.getParcelableExtra(FAMILY_KEY)!!
        bindFamilyInfo()
    }

    private fun createMemberAdapter(): FamilyMemberAdapter {
        val adapter = FamilyMemberAdapter()
        adapter.setOnItemClickListener(::onMemberClick)
        return adapter
    }

    private fun onMemberClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each item is a FamilyMember, and a click opens that member's user home page.
        val chatUser = adapter.getItem(position) as FamilyMember
        startActivity(HomePageActivity.start(this, chatUser.user))
    }

    private fun onJoinConfirmed() {
        joinFamily()
    }

    private fun joinFamily() {
        launchInActivity({
            ApiClient.smApi.joinFamily(family.id).awaitFirst()
            // The response body is not read; the pending status is set locally so the buttons
            // change without refetching the family.
            family.join_status = 1
            updateJoinButtons()
            showApplySubmittedDialog()
        }, {
            showJoinError(it)
        })
    }

    private fun showJoinError(e: Throwable) {
        SentryReporter.reportMessage("request family failed message=${e.message}")
        ToastHelper.showError(this, e.message)
    }

    private fun onApplyClick(v: View?) {
        showJoinConfirmDialog()
    }

    private fun showJoinConfirmDialog() {
        DialogHelper.createConfirmDialog(
            this,
            "加入申请确认",
            "发送加入申请后，经族长或管理员同意后即可加入，每人可申请多个家族，但是只可加入一个家族",
            "我再想想",
            "申请",
            rightColor = Color.parseColor("#F0304E")
        ) {
            onJoinConfirmed()
        }
    }

    //展示申请成功弹框
    private fun showApplySubmittedDialog() {
        DialogHelper.createConfirmDialog(
            this,
            "您的申请已提交",
            "请耐心等待审核结果，若超过2天未审核可重新提交申请",
            txtLeft = "",
            txtRight = "确认"
        ) {

        }
    }

    private fun updateJoinButtons() {
        //未申请
        when (family.join_status) {
            // Not applied: all three views are enabled only when the current user's honor level is
            // at least join_wealth, with a missing user, level or join_wealth counted as 0; level
            // 3 against join_wealth 5 disables them.
            0 -> {
                mBinding.applyJoinButton.show()
                arrayOf(mBinding.applyJoinButton, mBinding.joinStatusText, mBinding.joinWealthText).forEach {
                    it.isEnabled = (UserMgr.user?.honor?.level ?: 0) >= (family.join_wealth ?: 0)
                }
            }

            // Applied and pending: the controls are disabled, the wealth condition is hidden and
            // the status text is replaced.
            1 -> {
                arrayOf(mBinding.applyJoinButton, mBinding.joinStatusText, mBinding.joinWealthText).forEach { it.isEnabled = false }
                mBinding.applyJoinButton.show()
                mBinding.joinWealthText.hideIfVisible()
                mBinding.joinStatusText.text = "已申请，待审核"
            }

            // Status 2 hides the button, and any other value leaves the views as they already are.
            2 -> {
                mBinding.applyJoinButton.hideIfVisible()
            }

            else -> {}
        }
    }

    private fun bindFamilyInfo() {
        mBinding.memberList.adapter = memberAdapter
        // The list holds only manager_user entries, while the count text below uses member_count.
        memberAdapter.setList(family.manager_user)
        val memberCount = family.member_count
        mBinding.memberCountText.text = "家族成员：共${memberCount}/${family.max_member_count}人"
        ImageLoader2.loadImageWithOptions(
            context = this,
            imageView = mBinding.coverImage,
            url = family.cover,
            size = ImageLoader2.smallThumbSize,
            placeholder = R.drawable.ic_placeholder,
            defaultResource = R.drawable.ic_placeholder,
        )
        mBinding.nameText.text = family.name
        mBinding.infoText.text = "家族宣言： ${family.info}"
        mBinding.uidText.text = "家族ID：${family.id}"
        mBinding.joinWealthText.text = "加入条件财富等级大于等于${family.join_wealth}级"
        //是否展示家族等级
        if (family.level > 0) {
            mBinding.levelText.show()
            mBinding.levelText.text = family.level.toString()
            mBinding.levelText.background = family.levelBg()
        }
        updateJoinButtons()
        // A disabled button, as set for pending status or too low a level, does not deliver
        // clicks, so the confirm dialog opens only when applying is allowed.
        mBinding.applyJoinButton.setOnClickListener(::onApplyClick)
    }
}

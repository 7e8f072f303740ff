/*
 * Shows and edits one family's settings. The screen starts from the DataFamily passed in the
 * Intent and then replaces it with a fresh copy from the server. Every write to familyData
 * re-renders the screen through bindFamily. Name, info, notice, summon cost and wealth threshold
 * are edited in separate screens launched through FamilyEditContract, and each returns an updated
 * DataFamily that replaces familyData. The cover, the two badge switches, leaving and dismissal
 * call the API directly from here. The member's role decides which controls are visible and
 * whether the edit handlers do anything.
 */
package com.quadabex.magpie.ui.family.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.quadabex.magpie.R
import app.databinding.RoomManageBinding as ActivityEditFamilyBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import event.FamilyReleaseEvent as FamilyExitEvent
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import androidx.activity.result.contract.ActivityResultContract
import org.greenrobot.eventbus.EventBus
import app.widget.DialogHelper

class EditFamilyActivity : BaseActivity() {
    companion object {

        /**
         * The family travels under FAMILY_KEY. onCreate reads it back from that key, and the
         * editor screens both receive it and return it under the same key.
         */
        fun start(context: Context, family: DataFamily) {
            context.startActivity(
                Intent(
                    context,
                    EditFamilyActivity::class.java
                ).putExtra(FAMILY_KEY, family)
            )
        }

        const val FAMILY_KEY = "family"
    }

    private val binding by viewBinding(ActivityEditFamilyBinding::bindView)
    /**
     * This is the single source of state for the screen. Most handlers dereference it with !!, so
     * it must hold a family before any click or request runs.
     */
    private val familyData: MutableLiveData<DataFamily> = MutableLiveData()

    //根据返回的字段修改对应界面
    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_family)
        // The Intent must carry FAMILY_KEY, because the refresh below reads familyData.value with
        // !!.
        familyData.value = intent.getParcelableExtra(FAMILY_KEY)
        familyData.observe(this) {
            it?.let(::bindFamily)
        }

        // The launcher is registered here in onCreate because result launchers must be registered
        // before the activity starts. A cancelled or empty result gives null, which leaves the
        // current data unchanged.
        launcher = registerForActivityResult(FamilyEditContract()) {
            it?.let {
                familyData.value = it
            }
        }
        // The server copy replaces the Intent copy. The error callback is empty, so if the fetch
        // fails the screen keeps showing the data it was given.
        launchInActivity({
            val family = familyData.value!!
            familyData.value = ApiClient.smApi.getFamily(family.id).o().data!!
        }, {})
    }

    /**
     * The launch string picks the editor screen. Any unrecognised key falls back to the name
     * editor. The current family is always attached so the editor can prefill its fields.
     */
    private inner class FamilyEditContract : ActivityResultContract<String, DataFamily?>() {
        override fun createIntent(context: Context, text: String): Intent {
            val intent = when (text) {
                "name" -> Intent(context, EditFamilyNameActivity::class.java)
                "info" -> Intent(context, EditFamilyInfoActivity::class.java)
                "notice" -> Intent(context, EditFamilyNoticeActivity::class.java)
                "call_coin" -> Intent(context, EditCallCoinActivity::class.java)
                "join_wealth" -> Intent(context, EditJoinWealthActivity::class.java)
                else -> Intent(context, EditFamilyNameActivity::class.java)
            }

            return intent.putExtra(FAMILY_KEY, familyData.value!!)
        }

        /**
         * A result is accepted only with RESULT_OK and a non-null Intent. Otherwise the callback
         * receives null and ignores it.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): DataFamily? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getParcelableExtra(FAMILY_KEY)
            } else {
                null
            }
        }
    }

    /**
     * This is shown after a cover upload succeeds. The left button text is empty, so only the
     * confirm button offers an action.
     */
    private fun showReviewingDialog() {
        DialogHelper.createConfirmDialog(
            this,
            "审核中",
            "已进入人工审核阶段，1个工作日左右完成审核，审核通过之前暂时使用当前头像",
            "",
            "确认",
            rightClick = {}
        )
    }

    // 角色为 0 或 1 时可管理家族
    private fun canManageFamily(): Boolean = familyData.value?.role in 0..1

    /**
     * Fills every field from the given family and then switches the layout by role. For example, a
     * null join_wealth is shown as level 1.
     */
    private fun bindFamily(family: DataFamily) {
        ImageLoader2.loadImageWithOptions(
            this,
            binding.ivCover,
            family.cover,
            ImageLoader2.mediumThumbSize,
            placeholder = R.drawable.icon_default_placeholder,
            defaultResource = R.drawable.icon_default_placeholder,
        )
        binding.tvName.text = family.name
        binding.tvInfo.text = family.info
        binding.tvJoinWealth.text = "财富等级大于等于${family.join_wealth ?: 1}级"
        // When the notice is empty, tvNoNotice shows the "not set" placeholder. Otherwise
        // tvNoNotice is blanked and tvNotice carries the text.
        binding.tvNoNotice.text = if (family.notice.isNullOrEmpty()) "未设置" else ""
        binding.tvNotice.text = family.notice
        binding.switchAllowBadge.isChecked = family.allow_badge
        // Only roles 0 and 1 can toggle the family-wide badge switch.
        binding.switchAllowBadge.isEnabled = canManageFamily()
        binding.tvAllowBadgeTip.text = if (family.allow_badge) {
            "关闭后，家族成员无法佩戴家族勋章"
        } else {
            "开启后，家族成员可自行选择是否佩戴家族勋章"
        }
        // A missing call_coin is described as 0.
        binding.tvCallCoin.text = SummonHints.describeSummonLimit(family.call_coin ?: 0)
        // The chat switch shows as on only when the family also allows badges. For example,
        // allow_badge=false with chat_badge=true shows it off, but the tip below still follows
        // chat_badge alone.
        binding.switchChatBadge.isChecked = family.allow_badge && family.chat_badge
        binding.tvChatBadgeTip.text = if (family.chat_badge) {
            "关闭后，普通聊聊中将不再显示家族勋章"
        } else {
            "开启后，普通聊聊中将显示家族勋章"
        }

        // A null role maps to -1 and falls to the ordinary-member branch. Roles 0 and 1 both get
        // edit arrows, and only role 0 gets the badge switch, dismissal and transfer controls.
        when (family.role ?: -1) {
            0 -> {
                // 族长
                binding.flAllowBadge.show()
                binding.btnRelease.show()
                binding.btnExitTransfer.show()
                binding.tvCallCount.show()
                binding.ivCoverArrow.show()
                binding.btnExit.hideIfVisible()
                binding.tvCallCount.hideIfVisible()
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvJoinWealth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvCallCoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvNoNotice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
            }
            1 -> {

                binding.flAllowBadge.hideIfVisible()
                binding.btnRelease.hideIfVisible()
                binding.tvCallCount.hideIfVisible()
                binding.btnExitTransfer.hideIfVisible()
                binding.ivCoverArrow.show()
                binding.btnExit.show()

                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvJoinWealth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvCallCoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
                binding.tvNoNotice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_go_next_small, 0)
            }
            else -> {
                // 普通成员
                binding.flAllowBadge.hideIfVisible()
                binding.btnRelease.hideIfVisible()
                binding.btnExitTransfer.hideIfVisible()
                binding.ivCoverArrow.hideIfVisible()

                binding.btnExit.show()
                binding.tvCallCount.show()
                binding.tvCallCount.text = "剩余${family.call_coin}次机会"

                // Ordinary members lose the arrows, matching the edit handlers, which return early
                // for them.
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvJoinWealth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvCallCoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvNoNotice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Decodes the picked file and re-encodes it as JPEG at quality 90. It then Base64-encodes the
     * bytes, wraps them in a data URI and sends them as the "cover" field. familyData is not
     * updated, so the old cover stays on screen while the dialog explains that the new one is
     * under review.
     */
    private fun uploadPicture(path: String) {
        launchWithErrorHandler({
            val bitmap = BitmapFactory.decodeFile(path)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            val byteArray = outputStream.toByteArray()

            val encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT)
            outputStream.close()
            // The bitmap is released only after its bytes have been copied out and encoded.
            bitmap.recycle()
            val src = "data:image/jpeg;base64,$encodedImage"
            ApiClient.smApi.updateFamily(
                familyData.value!!.id, mapOf(
                    "cover" to src
                )
            ).o().data
            showReviewingDialog()
        }, {})
    }

    /**
     * Only the first picked item is used, and its cropped path is uploaded because cropping is
     * enabled.
     */
    fun onChangeCoverClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        pickMedia(
            SelectMimeType.ofImage(), cropEnabled = true,
            success = {
                it.firstOrNull()?.let { media -> uploadPicture(media.cutPath) }
            }
        )
    }

    fun onChangeNameClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        launcher.launch("name")
    }

    fun onChangeInfoClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        launcher.launch("info")
    }

    fun onChangeNoticeClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        launcher.launch("notice")

    }

    /**
     * The switch has already toggled when this runs, so isChecked is the requested state. For
     * example, turning it on at family level 1 shows a toast and flips it back, with no request.
     * Turning it off is allowed at any level.
     */
    fun onChangeAllowBadgeClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        val allowBadge = binding.switchAllowBadge.isChecked

        if (allowBadge && familyData.value!!.level < 2) {
            ToastHelper.showError(this, "家族等级2级以上才可使用")
            binding.switchAllowBadge.isChecked = false
            return
        }

        // On failure the switch is reverted. On success the flag is set on the existing object,
        // and familyData is reassigned so the observer re-renders.
        launchWithErrorHandler({
            ApiClient.smApi.updateFamily(
                familyData.value!!.id, mapOf(
                    "allow_badge" to allowBadge
                )
            ).o().data!!

            familyData.value = familyData.value?.apply {
                allow_badge = allowBadge
            }
        }, {
            binding.switchAllowBadge.isChecked = !allowBadge
        })
    }

    /**
     * This handler has no role check. The server's returned family replaces the local one in full.
     */
    fun onChangeChatBadgeClick(view: View) {

        val chatBadge = binding.switchChatBadge.isChecked

        launchWithErrorHandler({
            val family = ApiClient.smApi.updateFamily(
                familyData.value!!.id, mapOf(
                    "chat_badge" to chatBadge
                )
            ).o().data!!

            // If the server reports badges disallowed, the toast explains why. bindFamily then
            // shows the chat switch off through its allow_badge condition.
            if (!family.allow_badge) {
                ToastHelper.showError(this@EditFamilyActivity, "族长已选择不允许展示家族勋章")
            }
            familyData.value = family
        }, {
            // A failed request restores the switch to its state before the click.
            binding.switchChatBadge.isChecked = !chatBadge
        })
    }

    fun onChooseCallCoinClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        launcher.launch("call_coin")
    }

    fun onChooseJoinWealthClick(view: View) {
        if (!canManageFamily()) {
            return
        }
        launcher.launch("join_wealth")
    }

    /**
     * Role 0 cannot simply leave; confirming opens the transfer flow instead. Every other role
     * leaves directly after confirming.
     */
    fun onExitFamilyClick(view: View) {
        if (familyData.value!!.role == 0) {
            DialogHelper.createConfirmDialog(
                this,
                "确认要退出并转让族长身份吗？",
                "退出家族后24小时内无法加入新的家族",
                "我再想想",
                "确认转让",
                rightColor = Color.parseColor("#F0304E"),
                rightClick = ::showTransferDialog
            )
        } else {
            DialogHelper.createConfirmDialog(
                this,
                "确认要退出族长吗？",
                "退出家族后24小时内无法加入新的家族",
                "我再想想",
                "确认退出",
                rightColor = Color.parseColor("#F0304E"),
                rightClick = ::exitFamily
            )
        }


    }

    /**
     * The transfer sheet receives only the family id.
     */
    private fun showTransferDialog() {
        val familyId = familyData.value!!.id
        TransferFamilierFragment.newInstance(familyId).show(supportFragmentManager, "transfer")
    }

    /**
     * After leaving, listeners are told which family was left, and the screen closes. If the
     * request fails, the empty error callback keeps the screen open.
     */
    private fun exitFamily() {
        launchWithErrorHandler({
            ApiClient.smApi.leaveFamily(familyData.value!!.id).o()
            EventBus.getDefault().post(FamilyExitEvent(familyData.value!!.id))
            finish()
        }, {})
    }

    fun onReleaseFamilyClick(view: View) {
        DialogHelper.createConfirmDialog(
            this,
            "确认解散家族吗？",
            "家族解散后家族内的所有信息将被永久注销且不可恢复，家族所有成员在24小时内无法创建或加入新的家族",
            "我再想想",
            "确认解散",
            rightColor = Color.parseColor("#F0304E"),
            rightClick = ::releaseFamily
        )
    }

    /**
     * Dismissal posts the same event type as leaving, so listeners handle both the same way.
     */
    private fun releaseFamily() {
        launchWithErrorHandler({
            ApiClient.smApi.dismissFamily(
                familyData.value!!.id,
                mapOf(
                    "dismiss" to true
                )
            ).o()
            EventBus.getDefault().post(FamilyExitEvent(familyData.value!!.id))
            finish()
        }, {})
    }
}

/*
 * Builds the app's modal dialogs: a configurable confirm dialog, a prompt that leads to
 * NameAuthActivity or BindPhoneActivity, and an image alert, plus a gate that decides which path a
 * guarded action takes. checkAndShowRules reads the current user from UserMgr and then does one of
 * four things: stops with a toast, shows AuthPromptDialog, runs onPassed directly, or hands
 * onPassed to ContentRulesAlertDialog. The showing flag is shared state: showImageAlert sets it
 * and only that dialog's dismiss listener clears it, so at most one image alert is up at a time.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.BindPhoneBinding
import app.databinding.ConfirmDialogBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.model.UserAuthStatus
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.auth.NameAuthActivity
import com.quadabex.magpie.ui.setting.BindPhoneActivity
import com.quadabex.magpie.ui.user.rules.ContentRulesAlertDialog
import com.quadabex.magpie.util.ToastHelper

object DialogHelper {
    /**
     * True from a showImageAlert call until that dialog is dismissed; the other dialogs here never
     * touch it. Only this object can write it.
     */
    var showing = false
        private set

    /**
     * The dialog is shown before it is returned, so callers get a live dialog they can dismiss.
     * Each button runs its callback first and dismisses afterwards. An empty txtLeft hides the
     * left button and the divider, leaving only the right button.
     */
    @JvmStatic
    fun createConfirmDialog(
        context: Context,
        title: String? = null,
        desc: CharSequence? = null,
        txtLeft: String = "取消",
        txtRight: String = "确定",
        cancelable: Boolean = true,
        rightColor: Int? = null,
        extra: String? = null,
        extraColor: Int? = null,
        gravity: Int = Gravity.CENTER_HORIZONTAL,
        leftClick: (() -> Unit)? = null,
        rightClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(context, R.style.CommonDialog)
        dialog.setCancelable(cancelable)
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_common,
            null,
            false
        ) as ConfirmDialogBinding
        binding.root.background = createSolidRoundRect(12.dpToPx(), Color.WHITE)
        binding.tvTitle.text = title
        // The flag passed is true when the title is null or empty. The same null-or-empty test
        // drives the description and extra lines below.
        binding.tvTitle.setHiddenOrVisible(title == null || title.isEmpty())
        // Without a title, the description text is set to 16sp.
        if (title.isNullOrEmpty()) {
            binding.tvDesc.textSize = 16f
        }
        binding.tvDesc.setHiddenOrVisible(desc == null || desc.isEmpty())
        binding.tvDesc.gravity = gravity
        binding.tvDesc.text = desc
        // 附加文本
        binding.tvExtra.setHiddenOrVisible(extra == null || extra.isEmpty())
        binding.tvExtra.text = extra
        if (extraColor != null) {
            binding.tvExtra.setTextColor(extraColor)
        }
        // 按钮
        binding.divider.setHiddenOrVisible(txtLeft.isEmpty())
        binding.btnCancel.setHiddenOrVisible(txtLeft.isEmpty())
        binding.btnCancel.text = txtLeft
        binding.btnCancel.setOnClickListener {
            leftClick?.invoke()
            dialog.dismiss()
        }
        if (rightColor != null) {
            binding.btnOk.setTextColor(rightColor)
        }
        binding.btnOk.text = txtRight
        binding.btnOk.setOnClickListener {
            rightClick.invoke()
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                // Three quarters of the screen width, truncated: on a display 1080px wide this is
                // 810px.
                width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Its content is built in onCreate, which Dialog runs when the dialog is first shown, so
     * constructing it inflates nothing.
     */
    class AuthPromptDialog(ctx: Context) : Dialog(ctx, R.style.CommonDialog) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.bind_phone,
                null,
                false
            ) as BindPhoneBinding

            with(binding) {
                root.background = createSolidRoundRect(12.dpToPx(), 0xFFFFFFFF.toInt())
                btnClose.setOnClickListener { dismiss() }
                // Both navigation buttons dismiss the prompt before starting the next screen.
                btnNameAuth.setOnClickListener {
                    dismiss()
                    NameAuthActivity.launcher.start(context, "name_auth")
                }
                btnBindPhone.setOnClickListener {
                    dismiss()
                    context.startActivity(Intent(context, BindPhoneActivity::class.java))
                }
            }
            setContentView(binding.root)
            window?.apply {
                setGravity(Gravity.CENTER)
                setAttributes(attributes.apply {
                    width = 270.dpToPx()
                })
            }
        }
    }

    /**
     * The checks run in order and the first match wins. No user returns silently, a nameAuth of
     * UserAuthStatus.ING shows a toast, then comes the phone check, then the rules check. onPassed
     * runs directly only when user.rules is null, and otherwise later through
     * ContentRulesAlertDialog. If no activity is found, the call ends without running onPassed.
     */
    fun checkAndShowRules(
        context: Context,
        type: String = "",
        onPassed: () -> Unit,
    ) {
        val user = UserMgr.user ?: return
        if (user.honor.nameAuth == UserAuthStatus.ING) {
            ToastHelper.showInfo(context, "实名认证审核中, 请稍后再试")
            return
        }
        // 没有绑定手机号, 且没有身份证
        if (user.has_phone == false && user.id_authed != true && user.honor.nameAuth != UserAuthStatus.SUCCESS_IN) {
            // This is reached only when has_phone is exactly false, so a null value skips the
            // prompt. It also requires id_authed not to be true and nameAuth not to be SUCCESS_IN.
            AuthPromptDialog(context).show()
            return
        }
        val alert = user.rules ?: run {
            onPassed.invoke()
            return
        }
        // ContentRulesAlertDialog is shown through the activity's supportFragmentManager, so an
        // activity is required here.
        val activity = context.findActivity() ?: return
        ContentRulesAlertDialog(alert, type, onPassed)
            .show(activity.supportFragmentManager, "content_rules")
    }

    private fun dismissFromImage(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun dismissFromButton(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onDialogDismissed(di: DialogInterface) {
        showing = false
    }

    fun showImageAlert(
        context: Context,
        title: String,
        content: String,
    ) {
        // A second call while an alert is up returns without showing anything. The flag is cleared
        // by the dismiss listener set just below, on any dismissal, including from the close icon
        // or the button.
        if (showing) return
        showing = true
        val dialog = Dialog(context, R.style.CommonDialog)
        dialog.setOnDismissListener { onDialogDismissed(it) }

        LinearLayout(context).apply {
            background = createSolidRoundRect(10.dpToPx(), 0xFFFFFFFF.toInt())
            orientation = LinearLayout.VERTICAL
            // This is the close icon, a 16dp square held at the card's top-right by right gravity
            // and 10dp margins.
            ImageView(context).apply {
                setImageResource(R.drawable.closeIcon)
                scaleType = ImageView.ScaleType.FIT_XY
                setOnClickListener { dismissFromImage(dialog, it) }
            }.also {
                addView(it, LinearLayout.LayoutParams(16.dpToPx(), 16.dpToPx()).apply {
                    gravity = Gravity.RIGHT
                    topMargin = 10.dpToPx()
                    rightMargin = 10.dpToPx()
                })
            }
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.alert_image)
            }.also {
                addView(it, LinearLayout.LayoutParams(98.dpToPx(), 127.dpToPx()).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = 10.dpToPx()
                })
            }
            TextView(context).apply {
                textSize = 18f
                setTextColor(Color.BLACK)
                text = title
                gravity = Gravity.CENTER_HORIZONTAL
            }.also {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = 20.dpToPx()
                })
            }
            TextView(context).apply {
                textSize = 13f
                setTextColor(0xFF999999.toInt())
                text = content
                gravity = Gravity.CENTER_HORIZONTAL
            }.also {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = 12.dpToPx()
                    leftMargin = 15.dpToPx()
                    // Mirrors the 15dp left margin so the content text has equal insets on both
                    // sides.
                    rightMargin = leftMargin
                })
            }
            TextView(context).apply {
                textSize = 14f
                setTextColor(Color.WHITE)
                text = "知道了"
                gravity = Gravity.CENTER
                background = createBlueGradient(2.dpToPx())
                setOnClickListener { dismissFromButton(dialog, it) }
            }.also {
                addView(it, LinearLayout.LayoutParams(160.dpToPx(), 40.dpToPx()).apply {
                    topMargin = 28.dpToPx()
                    bottomMargin = 22.dpToPx()
                    gravity = Gravity.CENTER_HORIZONTAL
                })
            }
        }.also {
            dialog.setContentView(it)
        }
        // Same sizing as the confirm dialog: centered, at 75% of the display width.
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            setAttributes(attributes.also { attr ->
                attr.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            })
        }
        dialog.show()
    }
}

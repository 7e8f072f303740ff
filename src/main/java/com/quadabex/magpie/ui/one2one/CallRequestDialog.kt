/*
 * Non-cancelable dialog that shows another user's avatar and sends them an appointment request for
 * an audio or a video call. onCreate inflates the layout, loads the avatar and wires the buttons.
 * The appointment button posts the two user ids and the call type through ApiClient. While the
 * request runs, the host's loading dialog is shown if the host is a BaseActivity. On success this
 * dialog closes and AppointmentSuccessDialog opens; on failure an error is shown and the dialog
 * stays open. show() then widens the window to the screen width minus 70dp.
 */
package com.quadabex.magpie.ui.one2one

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.showError
import app.databinding.AppointmentDialogBinding
import app.network.ApiClient

class CallRequestDialog(
    ctx: Context, var user: User,
    var audio: Boolean
) :
    Dialog(ctx, R.style.DialogStyle) {
    /**
     * Holds the constructor context so the click handlers can check the host's activity type. The
     * dialog's own context is wrapped with the dialog style, so it can't be used for those checks.
     */
    var hostContext = ctx
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps don't close the dialog; only the close button or a successful
        // request does.
        setCancelable(false)
        val binding: AppointmentDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.appointment_dialog,
            null,
            false,
        )
        ImageLoader2.loadImage(
            hostContext,
            binding.imgAvatar,
            user.avatar,
            user.gender,
            ImageLoader2.mediumThumbSize,
        )
        binding.imgAvatar.setOnClickListener {
            // The avatar opens the profile page only when the host is AppointmentRecordsActivity;
            // from other hosts the tap does nothing.
            if (hostContext is AppointmentRecordsActivity) {
                context.startActivity(
                    HomePageActivity.createIntent(
                        context,
                        user,
                    ),
                )
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnAppointment.setOnClickListener {
            // This is null for hosts that aren't a BaseActivity, so the loading calls below are
            // skipped without failing.
            val hostActivity: BaseActivity? = if (hostContext is BaseActivity) (hostContext as BaseActivity) else null
            hostActivity?.showLoadingDialog(false)
            // This needs a logged-in user; if UserMgr.user is null, the tap throws.
            val currentUser = UserMgr.user!!
            ApiClient.smApi
                .makeAppointment(
                    mapOf(
                        "to_user_id" to user.id,
                        "from_user_id" to currentUser.id,
                        "type" to (if (audio) "audio" else "video"),
                    ),
                ).compose(RxTransformers.unwrapToMain())
                .subscribe(
                    {
                        hostActivity?.dismissLoading()
                        dismiss()
                        // The success dialog is given an empty user list.
                        AppointmentSuccessDialog(context, ArrayList<User>()).show()
                    },
                    {
                        // The dialog stays open after an error, so the user can tap again or close
                        // it.
                        context.showError(it.message)
                        hostActivity?.dismissLoading()
                    },
                )
        }
        setContentView(binding.root)
    }

    override fun show() {
        super.show()
        window!!.apply {
            val params = WindowManager.LayoutParams()
            // The current attributes are copied so that only width and height change. For example,
            // if 70.dpToPx() returns 210 on a 1080px-wide screen, the width becomes 870px.
            params.copyFrom(window!!.attributes)
            val metrics = context.resources.displayMetrics
            params.width = metrics.widthPixels - 70.dpToPx()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }
}

/*
 * Shows the current user's name authentication details and lets them start cancelling it. onCreate
 * registers with EventBus, inflates the layout, styles the cancel button and fetches the record,
 * whose ID number, real name and auth time fill the bound text views. Failures go to handleError,
 * which shows a toast and, for code 7005, switches to NameAuthActivity. The cancel button opens a
 * confirmation dialog whose confirm action starts CancelNameAuthActivity. A CancelAuthSuccessEvent
 * on the bus closes this screen.
 */
package com.quadabex.magpie.ui.auth

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import app.databinding.CancelAuthBinding as ActivityNameAuthDetailBinding
import com.quadabex.magpie.ext.createRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ToastHelper
import event.CancelAuthSuccessEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NameAuthDetailActivity : BaseActivity() {

    private val binding by viewBinding(ActivityNameAuthDetailBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity
        // when it is destroyed.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_name_auth_detail)
        setTitle("认证详情")
        binding.cancelAuthButton.background = createRoundRect(dpToPx(20), AppConfig.dimenXXLarge)
        binding.cancelAuthButton.setOnClickListener {
            showCancelDialog(it)
        }
        getNameAuthInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onCancelAuthSuccess(event: CancelAuthSuccessEvent) {
        finish()
    }

    private fun getNameAuthInfo() {
        launchSafely({
            val body = ApiClient.smApi.getNameAuthInfo().o()
            // The !! throws when the response carries no data, so an absent payload fails here
            // instead of leaving the fields blank.
            body.data!!.run {
                binding.idCardText.text = id_card
                binding.realNameText.text = real_name
                // name_auth_date is in seconds; multiplying by 1000 gives the milliseconds Date
                // expects, e.g. 1500 s becomes 1,500,000 ms.
                val date = DateFormatUtil.formatDate(Date((name_auth_date * 1000).toLong()), "yyyy-MM-dd HH:mm")
                binding.dateText.text = "认证时间：${date}"
            }
        }, ::handleError)
    }

    private fun handleError(err: Throwable) {
        // The toast is shown for every error, including 7005 before the redirect below.
        ToastHelper.showError(this, err.message)
        // 7005: the user has no name authentication yet, so start it instead
        if (err is NetworkException && err.code == 7005) {
            NameAuthActivity.launcher.start(this)
            finish()
        }
    }

    private fun showCancelDialog(view: View) {
        val contentView = layoutInflater.inflate(R.layout.layout_cancel_auth_dialog, null, false)
        val dialog = AlertDialog.Builder(this, R.style.TransparentDialog)
            .setView(contentView)
            .show()

        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            // The width is three quarters of the screen width, e.g. 810 px on a 1080 px screen;
            // the window exists only after show(), and params are assigned back to attributes so
            // the change takes effect.
            params.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            attributes = params
        }

        contentView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            dialog.dismiss()
            CancelNameAuthActivity.start(this@NameAuthDetailActivity, false)
        }
        contentView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
    }
}

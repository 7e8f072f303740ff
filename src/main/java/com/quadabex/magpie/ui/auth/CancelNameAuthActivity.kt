/*
 * Runs a camera liveness check before cancelling the user's real-name authentication, either a
 * single one or all of them. The mode and optional identity fields come from intent extras set by
 * start. A click asks for camera permission, fetches a liveness token from the server, and passes
 * that token to the face SDK facade. When the SDK reports success, the same token is sent as
 * biz_id to the matching cancel endpoint, after which the activity finishes, posts a success event
 * and opens the success screen. The activity is registered on the EventBus from onCreate until
 * onDestroy, so a posted success event also closes it.
 */
package com.quadabex.magpie.ui.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.CancelAuthBinding2 as ActivityCancelNameAuthBinding
import event.CancelAuthSuccessEvent
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.runWithErrorHandler
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.runInBaseActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CancelNameAuthActivity : BaseActivity() {

    /**
     * Chooses both the auth_type sent for the token and which cancel endpoint verify calls.
     */
    private var cancelAll: Boolean = false

    /**
     * Read only in cancel-all mode, where verify force-unwraps it, so start must supply it with
     * realName whenever cancelAll is true.
     */
    private var idCard: String? = null

    private var realName: String? = null

    val binding by viewBinding(ActivityCancelNameAuthBinding::bind)

    private var facade: ZIMFacade? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_name_auth)
        cancelAll = intent.getBooleanExtra(EXTRA_CANCEL_ALL, false)
        idCard = intent.getStringExtra(EXTRA_ID_CARD)
        realName = intent.getStringExtra(EXTRA_REAL_NAME)
        EventBus.getDefault().register(this)
        binding.titleBar.title.text = "取消实名认证协议"
        binding.btnCancelAuth.setOnClickListener(::onConfirmClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The facade is created lazily in startCancelAuthFlow, so it stays null if the flow never
        // reached the SDK.
        facade?.release()
    }

    private fun onConfirmClick(view: View) {
        startCancelAuth()
    }

    /**
     * 请求用户授权相机权限
     */
    fun startCancelAuth() {
        MediaPickerUtils.requestPermissions(
            activity = this,
            permissions = arrayOf(Manifest.permission.CAMERA),
            tips = "取消实名认证需要您真人认证，需要您授予APP相机权限",
            onDenied = ::onCameraPermissionDenied,
            onGranted = ::onCameraPermissionGranted,
        )
    }

    /**
     * 授权失败
     */
    private fun onCameraPermissionDenied() {
        ToastHelper.showError(this, "无法获取相机权限")
    }

    /**
     * 拿到相机权限
     */
    private fun onCameraPermissionGranted() {
        // A failed token request or missing response data ends in onCancelAuthError, which also
        // closes the loading dialog opened by the flow.
        runWithErrorHandler(this, block = { startCancelAuthFlow() }, onError = ::onCancelAuthError)
    }

    private fun onCancelAuthError(e: Throwable) {
        ToastHelper.showError(this, e.message)
        dismissLoading()
    }

    /**
     * Runs only after the SDK returns 1000; the liveness token doubles as the server-side biz_id
     * for the cancel request.
     */
    private fun verify(bizId: String) {
        runInBaseActivity {
            if (cancelAll) {
                ApiClient.smApi.cancelAllAuth(
                    mapOf(
                        "version" to "2",
                        "biz_id" to bizId,
                        "id_card" to idCard!!,
                        "real_name" to realName!!
                    )
                ).o()
            } else {
                val res =
                    ApiClient.smApi.cancelAuth(
                        mapOf(
                            "version" to "2",
                            "biz_id" to bizId
                        )
                    ).o()
                res.data
            }
            // The activity closes itself before posting, and the event also lets other subscribed
            // screens close.
            finish()
            EventBus.getDefault().post(CancelAuthSuccessEvent())
            val intent = Intent(this@CancelNameAuthActivity, CancelNameAuthSuccessActivity::class.java)
            startActivity(intent)
        }
    }

    private suspend fun startCancelAuthFlow() {
        // getMetaInfos is called just below for the token request, so the SDK is installed first.
        ZIMFacade.install(applicationContext)
        // The dialog spans only the token request and is dismissed below or in onCancelAuthError.
        showLoadingDialog(false)
        val authType = if (cancelAll) "cancel_all_auth" else "cancel_name_auth"
        val res = ApiClient.smApi.getLivenessToken(
            mapOf(
                "auth_type" to authType,
                "version" to "2",
                "meta_info" to ZIMFacade.getMetaInfos(applicationContext),
            )
        ).o()
        val auth = res.data!!
        dismissLoading()
        val authToken = auth.auth_token
        // The facade is reused when the user retries after a cancel or failure, so repeated taps
        // keep one instance, which onDestroy releases.
        if (facade == null) {
            facade = ZIMFacadeBuilder.create(this)
        }
        facade?.run {
            // A failure shows its SDK code in parentheses so the user can report which step
            // failed.
            verify(authToken, false, null) { response: ZIMResponse ->
                when (response.code) {
                    1000 -> { // 成功
                        this@CancelNameAuthActivity.verify(authToken)
                    }
                    1003 -> { // 用户取消
                        ToastHelper.showInfo(this@CancelNameAuthActivity, "取消认证")
                    }
                    else -> { // 失败
                        ToastHelper.showError(
                            this@CancelNameAuthActivity,
                            "认证失败（${response.code}）"
                        )
                    }
                }
                true
            }
        }
    }

    /**
     * Any CancelAuthSuccessEvent posted while this screen is registered finishes it, including one
     * posted by another instance.
     */
    @Subscribe
    fun onCancelAuthSuccess(event: CancelAuthSuccessEvent) {
        finish()
    }

    companion object {

        private const val EXTRA_CANCEL_ALL = "cancelAll"
        private const val EXTRA_ID_CARD = "idCard"
        private const val EXTRA_REAL_NAME = "realName"

        /**
         * Both identity extras are always written, so a null idCard or realName arrives as a null
         * extra.
         */
        fun start(context: Context, cancelAll: Boolean, idCard: String? = null, realName: String? = null) {
            val intent = Intent(context, CancelNameAuthActivity::class.java)
            intent.putExtra(EXTRA_CANCEL_ALL, cancelAll)
            intent.putExtra(EXTRA_ID_CARD, idCard)
            intent.putExtra(EXTRA_REAL_NAME, realName)
            context.startActivity(intent)
        }
    }
}

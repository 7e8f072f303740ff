/*
 * Runs a real-name and liveness check. The user enters a name and an 18-character ID number and
 * ticks the agreement checkbox, which enables the next button, then grants camera permission. The
 * activity then asks the server for a liveness token, runs the face-verification SDK with it, and
 * on SDK code 1000 confirms the result with the server. The auth type comes from the launching
 * intent and is sent with both server calls. A server error 7004 offers a dialog leading to the
 * screen that cancels the earlier verification.
 */
package com.quadabex.magpie.ui.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import app.network.ApiClient
import app.widget.DialogHelper

import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import app.databinding.ActivityIdVerifyBinding as ActivityNameAuthBinding
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setClickableSpan
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchWithLoading
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.util.ToastHelper

import kotlinx.coroutines.rx2.awaitSingle as await

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class NameAuthActivity : BaseActivity() {
    private val binding by viewBinding(ActivityNameAuthBinding::bind)

    /**
     * Created on the first successful token fetch and reused on later attempts; released in
     * onDestroy.
     */
    private var zimFacade: ZIMFacade? = null

    /**
     * Replaced in onCreate by the "auth_type" extra, so the default only holds before that.
     */
    private var authType = "name_auth"

    companion object {
        // The name that callers use for this companion.
        val launcher get() = this

        /**
         * Always puts the "auth_type" extra, so the non-null read in onCreate holds for intents
         * built here or by start.
         */
        fun createIntent(
            context: Context,
            authType: String = "name_auth",
        ) = Intent(context, NameAuthActivity::class.java)
            .putExtra("auth_type", authType)

        fun start(
            context: Context,
            authType: String = "name_auth",
        ) {
            context.startActivity(createIntent(context, authType))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_auth)
        // Throws if the launching intent lacks the "auth_type" extra.
        authType = intent.getStringExtra("auth_type")!!
        binding.titleBar.root.setBackgroundResource(0)
        // Lets the clickable spans set below receive taps inside the checkbox label.
        binding.checkbox.movementMethod = BetterLinkMovementMethod.getInstance()
        val checkTextView = binding.checkbox
        val agreementText = SpannableString(
            binding.checkbox.text.toString()
        )
        val linkColor = ContextCompat.getColor(
            this,
            R.color.agreement_link
        )
        // Each phrase gets a color span and a click span, both keyed on the phrase's exact text,
        // so it must match the checkbox label verbatim.
        agreementText.setSpanOnFirstMatch(
            "《实名认证服务个人信息保护规则》",
            ForegroundColorSpan(linkColor)
        )
        agreementText.setClickableSpan(
            "《实名认证服务个人信息保护规则》",
            ::openRealNamePolicy
        )
        agreementText.setSpanOnFirstMatch(
            "《平台主播认证协议》",
            ForegroundColorSpan(linkColor)
        )
        agreementText.setClickableSpan(
            "《平台主播认证协议》",
            ::openHostAgreement
        )
        // Set only after all four spans are applied, so the label shows them.
        checkTextView.text = agreementText
        binding.checkbox.setOnCheckedChangeListener(::onAgreementToggled)
        binding.btnNext.setOnClickListener(::onSubmitClicked)
    }


    private fun openRealNamePolicy() {
        startActivity(
            WebActivity.createIntent(
                this,
                "http://app-site.example/privacy/real_name.html",
            )
        )
    }

    private fun openHostAgreement() {
        startActivity(
            WebActivity.createIntent(
                this,
                "http://app-site.example/privacy/host_privacy.html",
            )
        )
    }

    /**
     * The next button is enabled only while the agreement is ticked.
     */
    private fun onAgreementToggled(button: CompoundButton, isChecked: Boolean) {
        binding.btnNext.isEnabled = isChecked
    }

    /**
     * Checks run in order and stop at the first failure: empty name, then empty ID, then ID
     * length. For example, a 15-character ID passes the empty check but is rejected because 15 !=
     * 18. Only the length is checked, not the characters.
     */
    private fun onSubmitClicked(v: View) {
        val realName = binding.etRealName.text.toString().trim()
        if (realName.isEmpty()) {
            ToastHelper.showInfo(
                this,
                "请先填写真实姓名"
            )
            return
        }
        val idCard = binding.etIdCard.text.toString().trim()
        if (idCard.isEmpty()) {
            ToastHelper.showInfo(
                this,
                "请先填写身份证号"
            )
            return
        }
        if (idCard.length != 18) {
            ToastHelper.showInfo(
                this,
                "证件号格式不正确"
            )
            return
        }
        // The flow continues only through the granted callback, which starts the server and SDK
        // steps.
        MediaPickerUtils.requestPermissionsWithRationale(
            this,
            arrayOf(
                Manifest.permission.CAMERA
            ),
            "为完成真人实名认证，APP将向您申请相机权限",
            ::onCameraPermissionDenied,
            ::onCameraPermissionGranted
        )
    }

    private fun onCameraPermissionDenied() {
        ToastHelper.showError(
            this,
            "无法获取相机权限"
        )
    }

    private fun onCameraPermissionGranted() {
        startAuth()
    }

    private fun startAuth() {
        // The values are read from the fields again rather than passed from onSubmitClicked. They
        // are also captured for the error handler.
        val idCard = binding.etIdCard.text.toString().trim()
        val realName = binding.etRealName.text.toString().trim()
        launchInActivity(
            this,
            {
                // The SDK is installed and its device meta info gathered before the token request,
                // because meta_info is sent with that request.
                ZIMFacade.install(applicationContext)
                showLoadingDialog(false)
                val metaInfo = ZIMFacade.getMetaInfos(applicationContext)
                val resp = ApiClient.smApi.getLivenessToken(
                    mapOf(
                        "auth_type" to authType,
                        "cert_no" to idCard,
                        "cert_name" to realName,
                        "version" to "2",
                        "meta_info" to metaInfo,
                    )
                ).await()
                // auth_token from this response becomes the id handed to the SDK and later sent as
                // cert_id in verify.
                val authData = resp.data!!
                dismissLoading()
                val bizId = authData.auth_token
                if (zimFacade == null) {
                    zimFacade = ZIMFacadeBuilder.create(this@NameAuthActivity)
                }
                // The callback returns true after every code. On 1000 the server confirmation in
                // verify runs, and 1003 shows a cancel notice. Any other code shows an error that
                // includes the number, e.g. 1001 gives "认证失败（1001）".
                zimFacade?.verify(bizId, true, null) {
                    when (it.code) {
                        1000 -> verify(bizId)
                        1003 -> ToastHelper.showInfo(
                            this@NameAuthActivity,
                            "取消认证"
                        )
                        else -> ToastHelper.showError(
                            this@NameAuthActivity,
                            "认证失败（${it.code}）"
                        )
                    }
                    true
                }
            },
            { e: Throwable ->
                onAuthError(
                    idCard,
                    realName,
                    e
                )
            }
        )
    }

    /**
     * Handles any failure thrown in the token block. The loading dialog is dismissed first because
     * the failure may occur before startAuth reaches its own dismissLoading call.
     */
    private fun onAuthError(idCard: String, realName: String, error: Throwable) {
        dismissLoading()
        // 7004: the ID number is already verified on another account
        if (error is NetworkException && error.code == 7004) {
            // The left button passes the entered ID number and name on to CancelNameAuthActivity.
            DialogHelper.createConfirmDialog(
                context = this,
                title = "身份证号已认证过其他账号",
                desc = error.message,
                txtLeft = "取消原认证",
                txtRight = "我知道了",
                extra = "本实名认证方法参考喜马拉雅app",
                leftClick = { openCancelAuth(idCard, realName) },
                rightClick = ::ignoreCancel,
            )
        } else {
            ToastHelper.showError(this, error.message)
        }
    }

    private fun openCancelAuth(idCard: String, realName: String) {
        CancelNameAuthActivity.start(
            this,
            true,
            idCard,
            realName,
        )
    }

    /**
     * Does nothing, so the dialog's right button triggers no action of its own.
     */
    private fun ignoreCancel() {

    }

    /**
     * Confirms the SDK result with the server, sending bizId as cert_id along with the current
     * field values and authType.
     */
    private fun verify(bizId: String) {
        this@NameAuthActivity.launchWithLoading {
            val realName = binding.etRealName.text.toString().trim()
            val idNo = binding.etIdCard.text.toString().trim()
            val params = mapOf(
                "cert_id" to bizId,
                "cert_name" to realName,
                "cert_no" to idNo,
                "auth_type" to authType,
                "version" to "2"
            )
            val auth = ApiClient.smApi.authUser(params)
                .await()
                .data!!
            // Only the "live_auth" flow copies id_authed into the cached user, saves it and
            // reports RESULT_OK. Every flow then refreshes the user and closes.
            if (authType == "live_auth") {
                UserMgr.user?.let {
                    it.id_authed = auth.id_authed
                    UserMgr.saveUser(it)
                }
                setResult(RESULT_OK)
            }
            UserMgr.fetchUser()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK instance only if one was created.
        zimFacade?.release()
    }
}

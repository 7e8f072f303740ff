/*
 * Runs the login and registration screen. It wires the one-key phone login, SMS login, feedback
 * and third-party (WeChat, QQ, Weibo, Facebook) buttons, and each login button passes through
 * runIfAgreed so nothing starts until the agreement checkbox is ticked. One-key login runs
 * initOneKeyLogin → onOneKeyInitResult → startOneKeyLogin → onOneKeyPhoneInfo → preloadOneKeyPhone
 * → onOneKeyLoginResult, uses the shared oneKeyReady flag, and drops to SmsLoginActivity on
 * failure codes. Third-party login goes through authorizeThirdParty to either LoginManager or
 * UMShareAPI. Results come back via onActivityResult into facebookCallback or umAuthListener,
 * which build a request body for the inherited login. setupLoginButtons must run before
 * runIfAgreed because it assigns the lateinit checkbox.
 */
package com.quadabex.magpie.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.tencent.tauth.Tencent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setClickableSpan
import com.quadabex.magpie.ext.setLightStatusBarIcons
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.AgreementDialogHelper
import com.quadabex.magpie.util.Conan
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.SessionCleaner
import com.quadabex.magpie.util.ToastHelper
import onekey.PhoneNumberUtil
import org.json.JSONObject

open class LogRegActivity2 : BaseLoginActivity() {


    /** 设备初始化完成初始化状态标志位*/
    private var oneKeyReady = false

    //代表facebook登录的开关是否打开
    private val facebookEnabled: Boolean = "".isNotEmpty()

    /**
     * Assigned only in setupLoginButtons; calling runIfAgreed earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ruleCheckBox: CheckBox

    /**
     * No.1
     * 是否同意
     */
    fun runIfAgreed(action: () -> Unit) {
        // Without the tick the action is dropped and only the toast is shown, so the user has to
        // tap again after agreeing.
        if (ruleCheckBox.isChecked) action.invoke()
        else ToastHelper.showError(this, "请阅读并勾选下方协议后再进行登录注册")
    }

    /**
     * No.2
     * 设置BNT
     */
    fun setupLoginButtons(
        btnOneKey: View,
        btnPhone: View,
        btnFeedback: View,
        ruleCheckBox: CheckBox) {

        btnFeedback.setOnClickListener { openReport(this, it) }

        btnOneKey.setOnClickListener { onOneKeyButtonClick(this, it) }

        btnPhone.setOnClickListener { onPhoneLoginClick(this, it) }

        // The parameter shadows the field, so the explicit this is what stores the checkbox for
        // runIfAgreed.
        this.ruleCheckBox = ruleCheckBox
        // Without LinkMovementMethod the clickable spans set below would not receive taps on the
        // checkbox text.
        ruleCheckBox.movementMethod = LinkMovementMethod.getInstance()
        ruleCheckBox.textSize = 12f

        val msg = "注册即表示同意" + getString(R.string.app_name) + "用户协议和隐私政策"
        val spStr = SpannableString(msg)

        // Both phrases are literal substrings of msg built above. Each gets a click handler that
        // opens a web page and is drawn in the app's primary color.
        spStr.setClickableSpan("用户协议") { openUserAgreement(this) }
        spStr.setSpanOnFirstMatch("用户协议",  ForegroundColorSpan(AppConfig.primaryColor))

        spStr.setClickableSpan("隐私政策") { openPrivacyPolicy(this) }
        spStr.setSpanOnFirstMatch("隐私政策",  ForegroundColorSpan(AppConfig.primaryColor))

        ruleCheckBox.text = spStr

        // Starts unchecked so the user must explicitly agree each time the buttons are set up.
        ruleCheckBox.isChecked = false

    }

    /**
     * No.3
     * 添加第三方登录按钮（含Facebook）
     */
    fun addShareIcons(container: LinearLayout) {

        // Icons are added in this fixed order, and idx is used only to space them out.
        listOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.FACEBOOK).forEachIndexed { idx, shareMedia ->
            val icon = ImageView(this).apply {
                setImageResource(SessionCleaner.iconRes(shareMedia))
                scaleType = ImageView.ScaleType.FIT_XY

                setOnClickListener {
                    onThirdPartyClick(this@LogRegActivity2, shareMedia, it)
                }

            }
            val params = LinearLayout.LayoutParams(40.dpToPx(), 40.dpToPx())
            // The first icon gets no margin, so four 40dp icons with three 36dp gaps give a row
            // 4·40 + 3·36 = 268dp wide.
            if (idx > 0) params.leftMargin = 36.dpToPx()

            container.addView(icon, params)
        }
    }

    //==============================================================================================
    //一键登录处理
    //==============================================================================================

    private inline fun onOneKeyButtonClick(activity: LogRegActivity2, it: View) {
        activity.requestOneKeyLogin()
    }

    /**
     * No.4
     * 处理: 一键登录的逻辑 -> 预校验, 如果预校验, 则 start, 否则 init
     */
    fun requestOneKeyLogin() {
        // tryOneKeyLogin either starts right away or re-runs init with the default isOneKeyLogin =
        // true, so the init callback continues into startOneKeyLogin.
        runIfAgreed { tryOneKeyLogin(this)}
    }

    private inline fun onOneKeyPhoneInfo(activity: LogRegActivity2, code: Int, result: String) =
        activity.run {
            LogUtils.logTag("OneKeyLogin", "getPhoneInfo code: $code, result: $result")
            // Code 1022 moves on to the authorization page. Any other code closes the loading
            // dialog opened in startOneKeyLogin and falls back to SMS login.
            if (code == 1022) {
                preloadOneKeyPhone()
            } else {
                dismissLoading()
                ToastHelper.showError(this, getString(R.string.one_key_login_failed))
                activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
            }
        }

    /**
     * 预校验成功之后，发起一键登录的真正请求
     */
    fun startOneKeyLogin() {
        // This dialog is closed later by onOneKeyPhoneInfo on failure, onOneKeyTokenFailed, or
        // onOneKeyLoginResult.
        showLoadingDialog()
        PhoneNumberUtil.getInstance()
            .getPhoneInfo { code, result -> onOneKeyPhoneInfo(this, code, result) }
    }

    /**
     * No.5
     * 设置一键登录授权页并发起登录
     */
    fun preloadOneKeyPhone() {

        // 设置授权页样式
        PhoneNumberUtil.getInstance()
            .setAuthThemeConfig(AgreementDialogHelper.buildAgreementDialog(this@LogRegActivity2))

        // The first lambda receives the authorization-page callback and goes to
        // onOneKeyTokenFailed. The second lambda receives the final login result.
        PhoneNumberUtil.getInstance().loginAuth(true, { code, result ->
            onOneKeyTokenFailed(this, code, result)
        },

            // 登录回调，处理登录成功或者失败的逻辑
            { code, result ->
                onOneKeyLoginResult(this, code, result)
            })
    }

    /**
     * No.6
     * Facebook 第三方登录: 这里涵盖Facebook的独有回调处理;
     */
    private fun initFacebookLogin() {

        // When disabled, the callback manager below is still created but never registered.
        if (facebookEnabled) {
            // initialize SDK
            FacebookSdk.sdkInitialize(applicationContext)
            // facebook login callback
            LoginManager.getInstance()
                .registerCallback(facebookCallbackManager, facebookCallback)

        }

    }

    /**
     * Property initializers run at construction, so both objects exist before onCreate calls
     * initFacebookLogin.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    private val facebookCallback = object : FacebookCallback<LoginResult> {

        override fun onSuccess(result: LoginResult) {
            LogUtils.logTagError("AuthResponse", "fbOnSuccess $result")
            onFacebookSuccess(this@LogRegActivity2, result)
        }

        override fun onCancel() {
            LogUtils.logTagError("AuthResponse", "fbOnCancel")
        }

        override fun onError(error: FacebookException) {
            LogUtils.logTagError("AuthResponse", "fbOnError $error")

            // For an authorization error with a current token, it logs out and asks for a fresh
            // login. With no token it prompts to install the app. Other errors show their message.
            if (error is FacebookAuthorizationException) {
                // token过期时退出登录
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                    ToastHelper.showError(this@LogRegActivity2, "Facebook授权已过期，请重新登录")
                } else {
                    ToastHelper.showError(this@LogRegActivity2,"请安装最新版本Facebook")
                }
            } else {
                ToastHelper.showError(this@LogRegActivity2, error.message)
            }
        }
    }

    private val umAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {}

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}

        // Maps each platform's SDK keys to the server's keys. For example, QQ's "uid" becomes
        // qq_openid and Weibo takes its avatar from "avatar_hd". Any other platform sends an empty
        // map.
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>) {

            Log.d("AuthResponse", data.keys.toString())

            val bodyMap = mutableMapOf<String, Any?>()

            when (platform) {
                SHARE_MEDIA.QQ -> {
                    bodyMap["qq_openid"] = data["uid"]
                    bodyMap["unionid"] = data["unionid"]
                    bodyMap["access_token"] = data["accessToken"]
                    bodyMap["name"] = data["name"]
                    bodyMap["appid"] = ""
                    bodyMap["temp_avatar"] = data["iconurl"]

                    putGender(data, bodyMap)
                }
                SHARE_MEDIA.WEIXIN -> {
                    bodyMap["wechat_openid"] = data["openid"]
                    bodyMap["unionid"] = data["unionid"]
                    bodyMap["access_token"] = data["accessToken"]
                    bodyMap["name"] = data["name"]
                    bodyMap["appid"] = ""
                    bodyMap["temp_avatar"] = data["iconurl"]
                }
                SHARE_MEDIA.SINA -> {
                    bodyMap["weibo_uid"] = data["uid"]
                    bodyMap["access_token"] = data["accessToken"]
                    bodyMap["appid"] = ""
                    bodyMap["name"] = data["name"]
                    bodyMap["temp_avatar"] = data["avatar_hd"]

                    putGender(data, bodyMap)
                }
                // This branch carries only open_id, source and avatar. A Facebook login started
                // from the icon goes through LoginManager and submitFacebookToken instead.
                SHARE_MEDIA.FACEBOOK -> {
                    bodyMap["open_id"] = data["uid"]
                    bodyMap["source"] = "facebook"
                    bodyMap["temp_avatar"] = data["iconurl"]
                }
                else -> {}
            }
            // login is inherited from BaseLoginActivity and runs for every completed platform,
            // even with an empty body.
            login(bodyMap)
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            LogUtils.logTagError("AuthResponse", "onError: $action ${t?.message}")
            ToastHelper.showError(this@LogRegActivity2, "授权失败$action")
        }

        // "男" maps to "b" and "女" to "g". Any other or missing gender leaves temp_gender out of
        // the body.
        private fun putGender(data: Map<String, String>, bodyMap: MutableMap<String, Any?>) {
            val gender = data["gender"]
            if (gender == "男") {
                bodyMap["temp_gender"] = "b"
            } else if (gender == "女") {
                bodyMap["temp_gender"] = "g"
            }
        }
    }

    /**
     * No.7
     * 将授权结果转发给友盟与Facebook SDK
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both SDKs deliver authorization results through this callback, so without forwarding
        // neither listener would fire. Facebook results are forwarded only when it was registered.
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (facebookEnabled) facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * No.9
     * 第三方登录的点击事件
     */
    fun authorizeWithMedia(it: SHARE_MEDIA) {

        runIfAgreed { authorizeThirdParty(it, this) }
    }

    /**
     * No.10
     * 提交Facebook拿到的token
     */
    fun submitFacebookToken(result: LoginResult) {

        // Sends the token and user id from the LoginResult's access token, unlike the Umeng path's
        // open_id.
        val bodyMap = mapOf(
            "fb_token" to result.accessToken.token,
            "fb_uid" to result.accessToken.userId,
            "appid" to ""
        )

        login(bodyMap)
    }

    //==============================================================================================
    // 生命周期
    //==============================================================================================


    override fun onCreate(savedInstanceState: Bundle?) {


        // The content view must be set before findViewById. initOneKeyLogin(false) warms up the
        // SDK without starting login, so a later tap can go straight to startOneKeyLogin.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_reg)


        /**全面屏处理*/
        val mWindow = this.window
        mWindow.setLightStatusBarIcons(false)
        setFullScreen(findViewById(R.id.root_layout))
        initOneKeyLogin(false)

        initFacebookLogin()
        setupShareAuth()

        Conan.startScreenRecordListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭SDK
        UMShareAPI.get(this).release()

        // Unregisters under the same condition as registration in initFacebookLogin.
        if (facebookEnabled) LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
    }

    //==============================================================================================
    //middle函数区
    //==============================================================================================
    /**
     * 初始化一键登录SDK
     */
    fun initOneKeyLogin(
        isOneKeyLogin: Boolean = true) {

        // The callback passes isOneKeyLogin on to onOneKeyInitResult, which decides whether to
        // continue into login or only record readiness.
        PhoneNumberUtil.getInstance()
            .init(applicationContext,
                "YOUR_ONE_KEY_APP_ID") {
                    code, result -> onOneKeyInitResult(isOneKeyLogin, this, code, result)
            }

    }

    private fun setupShareAuth() {
        val config = UMShareConfig()
        // Makes getPlatformInfo run authorization first, so umAuthListener receives tokens along
        // with the profile.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
    }

    private fun authorizeThirdParty(it: SHARE_MEDIA, activity: LogRegActivity2) {

        // Facebook skips the install check and uses NATIVE_ONLY behavior. Its result arrives
        // through onActivityResult into facebookCallback.
        if (it == SHARE_MEDIA.FACEBOOK) {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_ONLY)
            LoginManager.getInstance()
                .logInWithReadPermissions(activity, listOf("public_profile"))

        } else if (!UMShareAPI.get(activity).isInstall(activity, it)) {

            ToastHelper.showInfo(activity, "请安装最新版本${SessionCleaner.platformName(it)}")

        } else {

            //QQ 登录前设置权限已授予
            if (it == SHARE_MEDIA.QQ) {
                // Sets the Tencent SDK's permission-granted flag right before a QQ request.
                Tencent.setIsPermissionGranted(true)
            }

            // Profile and token data, or errors, are reported to umAuthListener.
            UMShareAPI.get(activity).getPlatformInfo(activity, it, umAuthListener)
        }

    }

    companion object {
        fun onThirdPartyClick(activity: LogRegActivity2, shareMedia: SHARE_MEDIA, it: View) {
            activity.authorizeWithMedia(shareMedia)
        }

        fun onPhoneLoginClick(activity: LogRegActivity2, it: View) {
            activity.runIfAgreed {
                activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
            }
        }

        fun openUserAgreement(activity: LogRegActivity2) {
            activity.startActivity(WebActivity.createIntent(activity, "http://docs.example/terms/user_privacy.html"))
        }

        fun openPrivacyPolicy(activity: LogRegActivity2) {
            activity.startActivity(WebActivity.createIntent(activity, "http://docs.example/terms/app_privacy.html"))
        }

        fun openReport(activity: LogRegActivity2, view: View) {
            activity.startActivity(ReportActivity.createIntent(activity, "login", null))
        }

        fun onOneKeyInitResult(isOneKeyLogin: Boolean, activity: LogRegActivity2, code: Int, result: String) {
            LogUtils.logTag("OneKeyLogin", "code: $code, result: $result")
            // On code 1022 it marks the SDK ready. A failed background init (isOneKeyLogin false)
            // stays silent, leaving oneKeyReady false so the next tap re-inits. A failed init
            // triggered by a tap toasts and opens SMS login.
            if (code == 1022) {
                activity.oneKeyReady = true
                if (isOneKeyLogin) activity.startOneKeyLogin()
            } else if (isOneKeyLogin) {
                ToastHelper.showError(activity, activity.getString(R.string.one_key_login_failed))

                activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
            }
        }

        fun onFacebookSuccess(activity: LogRegActivity2, result: LoginResult) {
            activity.submitFacebookToken(result)
        }

        fun tryOneKeyLogin(activity: LogRegActivity2) {
            if (activity.oneKeyReady) {
                activity.startOneKeyLogin()
            } else {
                activity.initOneKeyLogin()
            }
        }

        fun onOneKeyTokenFailed(activity: LogRegActivity2, code: Int, result: String) {
            activity.dismissLoading()
            LogUtils.logObjectError(activity, result)
            // Code 1000 here only closes the dialog. Any other code also toasts and falls back to
            // SMS login.
            if (code != 1000) {
                ToastHelper.showError(activity, activity.getString(R.string.one_key_login_failed))
                activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
            }

        }

        fun onOneKeyLoginResult(activity: LogRegActivity2, code: Int, result: String) {
            activity.dismissLoading()
            // Code 1000 reads "token" from the JSON result and nests it under flash_token with the
            // app id. Code 1011 just closes the dialog quietly. All other codes fall back to SMS
            // login.
            if (code == 1000) {
                val json = JSONObject(result)
                val token = json.optString("token")
                val bodyMap = mapOf("flash_token" to mapOf("token" to token, "app_id" to "YOUR_ONE_KEY_APP_ID"))
                activity.login(bodyMap)
            } else if (code != 1011) {
                ToastHelper.showError(activity, activity.getString(R.string.one_key_login_failed))
                activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
            }
        }
    }

}

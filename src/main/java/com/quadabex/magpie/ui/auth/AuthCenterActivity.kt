/*
 * Shows the user's avatar and real-name verification statuses and lets them act on each. The two
 * buttons are redrawn from UserMgr's user whenever its LiveData emits a non-null user, and
 * onResume asks UserMgr to fetch the user again. Tapping the avatar button routes by status to a
 * dialog, the profile editor or a face check. The face check runs in order: camera permission, a
 * liveness token from the server, ZIMFacade.verify, then an authUser call with the same token and
 * a jump to the result screen. One ZIMFacade instance is created on first use and released in
 * onDestroy.
 */
package com.quadabex.magpie.ui.auth

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.quadabex.magpie.R
import app.databinding.AuthInfoBinding as ActivityAuthCenterBinding
import app.databinding.AuthStatusBinding
import com.quadabex.magpie.ext.MediaPickerUtils
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.createGradientDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.UserAuthStatus
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.user.edit.ProfileEditActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class AuthCenterActivity : BaseActivity() {
    /**
     * Bound lazily to the content view, so it must only be read after setContentView in onCreate.
     */
    private val binding: ActivityAuthCenterBinding by viewBinding(ActivityAuthCenterBinding::bind)

    /**
     * Created on the first face check, reused by later ones and released in onDestroy.
     */
    private var facade:ZIMFacade?=null

    /**
     * Asks for the camera permission with a rationale first. Only the granted callback starts the
     * face flow; a denial shows an error toast.
     */
    private fun faceDetect(){
        fun startAuth(){
            // Any exception here goes to the second lambda, which shows the message and dismisses
            // the loading dialog so it does not stay open after a failure.
            launchWithErrorHandler(this, {
                ZIMFacade.install(applicationContext)
                showLoadingDialog(false)
                // The token request carries ZIMFacade's device meta info. o() is the awaitSingle
                // import, so the coroutine suspends until the Single emits, and a null data field
                // throws into the error handler.
                val resp = ApiClient.smApi.getLivenessToken(mapOf("auth_type" to "avatar_auth",
                                                    "version" to "2",
                                                    "meta_info" to ZIMFacade.getMetaInfos(applicationContext))).o().data!!
                dismissLoading()

                // start face authentication
                val bizId: String = resp.auth_token
                if(facade==null){
                    facade = ZIMFacadeBuilder.create(this@AuthCenterActivity)
                }
                // The response code picks the outcome. 1000 passes the same token to verify, 1003
                // shows a cancellation toast, and any other code shows a failure toast with the
                // code in the text, e.g. 2006 ends up inside the parentheses.
                facade?.verify(bizId, false, null) { zimResponse ->
                    val ret = zimResponse.code
                    when (ret) {
                        1000 ->{
                            verify(bizId)
                        }
                        1003 ->
                            ToastHelper.showInfo(this@AuthCenterActivity,"取消认证")
                        else -> ToastHelper.showError(this@AuthCenterActivity,"认证失败（$ret）")
                    }
                    // The callback must return a Boolean, and this one returns true for every
                    // code.
                    true
                }
            },{
                ToastHelper.showError(this,it.message)
                dismissLoading()
            })
        }
        MediaPickerUtils.requestPermissionsWithRationale(this, arrayOf(Manifest.permission.CAMERA),
            "为完成真人真实头像认证，APP将向您申请相机权限",{
                ToastHelper.showError(this,"无法获取相机权限")
        },{
            startAuth()
        })
    }

    private fun openNameAuthIntro(){
        startActivity(Intent(this,NameAuthIntroActivity::class.java))
    }

    /**
     * Returns silently when no user is loaded, and rejects a user with an empty avatar before
     * looking at any status.
     */
    private fun handleAvatarAuth(){
        val user = UserMgr.user?:return
        val honor = user.honor
        if(TextUtils.isEmpty(user.avatar)){
            //没有设置头像
            ToastHelper.showError(this,"请上传用户头像")
            return
        }
        // A user who has never verified is sent to the profile editor when avatar_real is false,
        // and otherwise goes straight to the face check; a null avatar_real takes the face-check
        // path. The early return means the when below never sees NONE.
        if(honor.avatarAuth==UserAuthStatus.NONE){
            if(user.avatar_real==false){
                showAuthDialog("","你的头像未包含正面人脸，请更换头像后重试", action = {
                    startActivity(Intent(this@AuthCenterActivity, ProfileEditActivity::class.java))
                })
            }else{
                faceDetect()
            }
            return
        }

        when(honor.avatarAuth){
            UserAuthStatus.ING->{
                //审核中
                showAuthDialog("审核中","你已提交了认证申请，请耐心等待审核结果")
            }
            UserAuthStatus.SUCCESS,UserAuthStatus.SUCCESS_IN->{
                showAuthDialog("认证成功","恭喜，你已完成真实头像认证", R.drawable.ic_auth_success)
            }
            // A failure with a faceless avatar again points to the profile editor. Any other
            // failure offers a cancellable dialog whose confirm button restarts the face check.
            UserAuthStatus.FAILED->{
                if(user.avatar_real==false){
                    showAuthDialog("","你的头像未包含正面人脸，请更换头像后重试", action = {
                        startActivity(Intent(this@AuthCenterActivity, ProfileEditActivity::class.java))
                    })
                    return
                }
                showAuthDialog("认证失败了","你的头像没有露出完整清晰面部或与提交认证者不是同一个人，请更换头像后重新认证", showCancel = true,
                    confirmText = "重新认证", action = {
                    faceDetect()
                })
            }
        }
    }

    /**
     * Unlike the avatar flow, this one checks no avatar first. SUCCESS_IN has no branch here, so
     * tapping in that state shows nothing.
     */
    private fun handleNameAuth(){
        val user = UserMgr.user?:return
        val nameAuth = user.honor.nameAuth

        when(nameAuth){

            UserAuthStatus.NONE->{
                openNameAuthIntro()
            }
            UserAuthStatus.ING->{
                showAuthDialog("审核中","我们会将你的面部信息和身份证照片、主头像进行对比后尽快给出结果")
            }
            UserAuthStatus.SUCCESS->{
                // Name verification without avatar verification counts as pending activation,
                // which picks between the two dialogs.
                if(user.honor.isAvatarAuthed){
                    showAuthDialog("认证成功","恭喜，你已通过真人实名认证，正在为你加速曝光,快去滑动卡片试试效果吧", R.drawable.ic_auth_success)
                }else{
                    showAuthDialog("待激活","实名认证已通过，正在为你加速曝光中。继续完成真实头像认证后，马上激活真人实名认证标识，吸引力飙升")
                }
            }
            UserAuthStatus.FAILED->{
                showAuthDialog("认证失败了","请确认身份证信息输入正确并露出完整清晰面部后重新认证", showCancel = true,
                    confirmText = "重新认证", action = {
                        openNameAuthIntro()
                    })
            }
        }
    }

    /**
     * Builds a dialog that can't be cancelled by back or outside taps, so only its buttons close
     * it. By default it has one 好的 button with no action. action runs after dismissal and only
     * from confirm; cancel just dismisses.
     */
    private fun showAuthDialog(title:String, content:String,
                               icon:Int=R.drawable.ic_auth_status,showCancel:Boolean=false, confirmText:String="好的",
                               action:(()->Unit)?=null){
        val dialogBinding = DataBindingUtil.inflate<AuthStatusBinding>(layoutInflater, R.layout.auth_status, null, false)
        val authStatusDialog = AlertDialog.Builder(this,R.style.AuthStatusDialog)
            .setView(dialogBinding.root).setCancelable(false).show()
        dialogBinding.btnConfirm.clipToRoundOutline(dpToPx(4))
        dialogBinding.btnCancel.showOrHide(showCancel)
        dialogBinding.authStatusImg.setImageResource(icon)
        // An empty title, as in the faceless-avatar prompts, hides the title view.
        dialogBinding.authStatusText.setHiddenOrVisible(title.isEmpty())
        dialogBinding.authStatusText.text=title
        dialogBinding.authStatusDesc.text=content
        dialogBinding.btnConfirm.text = confirmText
        dialogBinding.btnConfirm.setOnClickListener {
            authStatusDialog.dismiss()
            action?.invoke()
        }
        dialogBinding.btnCancel.setOnClickListener {
            authStatusDialog.dismiss()
        }
    }

    /**
     * Each call first resets both buttons to the gradient background and white text, then lets
     * each status override text and colours. Without the reset, a style set for an earlier status
     * would stay after the LiveData emits a new user.
     */
    private fun updateAuthStatus(user: User){
        // The detail link shows only once name verification has succeeded.
        binding.tvNameAuthInfo.showOrHide(user.honor.nameAuth==UserAuthStatus.SUCCESS)
        val btnAvatar = binding.btnAvatarAuth
        val btnName = binding.btnNameAuth
        val lightGrayGradientDrawable = createGradientDrawable(0,
            intArrayOf(0xffa434f0.toInt(),0xff2b39d4.toInt()))
        btnAvatar.setTextColor(0xffffffff.toInt())
        btnAvatar.background=lightGrayGradientDrawable

        btnName.background=lightGrayGradientDrawable
        btnName.setTextColor(0xffffffff.toInt())

        when(user.honor.avatarAuth){
            UserAuthStatus.NONE->{
                btnAvatar.text="立即认证"
            }
            UserAuthStatus.ING->{
                btnAvatar.text="审核中…"
                btnAvatar.setBackgroundColor(Color.parseColor("#4F4F69"))
            }
            UserAuthStatus.SUCCESS->{
                btnAvatar.text="认证成功"
                btnAvatar.setTextColor(Color.parseColor("#F109F3"))
                btnAvatar.setBackgroundColor(Color.parseColor("#4F4F69"))
            }
            UserAuthStatus.FAILED->{
                btnAvatar.text="认证失败，重新认证"
            }
            // SUCCESS_IN is drawn exactly like SUCCESS.
            UserAuthStatus.SUCCESS_IN->{
                btnAvatar.text="认证成功"
                btnAvatar.setTextColor(Color.parseColor("#F109F3"))
                btnAvatar.setBackgroundColor(Color.parseColor("#4F4F69"))
            }
        }

        when(user.honor.nameAuth){
            UserAuthStatus.NONE->{
                btnName.text="立即认证"
            }
            UserAuthStatus.ING ->{
                btnName.text="审核中…"
                btnName.setBackgroundColor(Color.parseColor("#4F4F69"))
            }
            // Mirrors handleNameAuth: success without avatar verification keeps the default style
            // and reads 待激活.
            UserAuthStatus.SUCCESS->{
                if(user.honor.isAvatarAuthed){
                    btnName.text="认证成功"
                    btnName.setTextColor(Color.parseColor("#F109F3"))
                    btnName.setBackgroundColor(Color.parseColor("#4F4F69"))
                }else{
                    btnName.text="待激活"
                }
            }
            UserAuthStatus.FAILED->{
                btnName.text="认证失败，重新认证"
            }
        }
    }

    /**
     * Confirms the face check with the server using the token from faceDetect, calls fetchUser,
     * then opens the result screen. If authUser throws, the last two steps are skipped.
     */
    private fun verify(bizId:String) {
        launchInActivity {
            val params = mapOf("version" to "2",
                "cert_id" to bizId,
                "auth_type" to "avatar_auth")
            ApiClient.smApi.authUser(params).o()
            UserMgr.fetchUser()
            startActivity(Intent(this@AuthCenterActivity,AuthResultActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of binding, which binds to this view.
        setContentView(R.layout.activity_auth_center)
        setTitle("认证中心")
        binding.avatarAuthLayout.clipToRoundOutline(dpToPx(16))
        binding.nameAuthLayout.clipToRoundOutline(dpToPx(16))
        binding.btnAvatarAuth.setOnClickListener {
            handleAvatarAuth()
        }
        binding.btnNameAuth.setOnClickListener {
            handleNameAuth()
        }
        binding.tvNameAuthInfo.setOnClickListener {
            startActivity(Intent(this,NameAuthDetailActivity::class.java))
        }
        // Null users are skipped, so the buttons keep whatever they last showed.
        UserMgr.userLiveData.observe(this){
            if(it!=null){
                updateAuthStatus(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the face instance only if a check was ever started.
        facade?.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, such as coming back from the result or profile
        // screens, so the shown statuses can reflect changes made there.
        UserMgr.fetchUser()
    }
}

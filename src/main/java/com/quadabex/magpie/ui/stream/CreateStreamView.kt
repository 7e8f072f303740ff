/*
 * A pre-broadcast screen where the host sets a title, chooses camera or screen capture as the
 * video source, opens the beauty panel, switches camera or closes. It inflates live_start into
 * itself and expects its context to be BroadcasterActivity, which is also cast to BaseOp and
 * StreamActions. The source is restored from UserMgr on construction and saved on every switch,
 * and updateControls shows controls to match it. Starting on camera enables local video and calls
 * startLive at once, while screen capture goes through startScreenShare, which checks permissions
 * before starting capture.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.databinding.LiveStartBinding
import app.widget.DialogHelper
import androidx.core.app.NotificationManagerCompat as NotificationHelper

import com.quadabex.magpie.model.VideoSource
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.createGradientDrawable
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.fadeIn
import com.quadabex.magpie.ext.fadeOut
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenHeight
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInLifecycle
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ext.throttleClick
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.CenterDrawableTextView

import io.agora.rtc2.RtcEngine
import io.agora.rtc2.ScreenCaptureParameters

class CreateStreamView(ctx: Context) : FrameLayout(ctx) {
    private val binding: LiveStartBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_start, this, true)
    /**
     * This cast throws if the view is built with any other context, so the view only works inside
     * BroadcasterActivity.
     */
    private val activity = context as BroadcasterActivity

    // 视频源: 0 摄像头, 1 录屏
    var videoSource: Int = VideoSource.SOURCE_CAMERA

    init {
        binding.apply {
            titleLayout.setBackground(createSolidRoundRect(dpToPx(10), 0x45000000))
            beautyButton.showOrHide(true)

            // 美颜切换
            beautyButton.setBackground(createSolidRoundRect(dpToPx(25), 0xffffffff.toInt()))
            beautyButton.setOnClickListener { onTitleToggleClick() }

            // 切换摄像头
            switchCameraImage.setOnClickListener { onSwitchCameraClick() }
            closeImage.setOnClickListener { onCloseClick() }

            // 开始房间
            startView.setBackground(createGradientDrawable(dpToPx(25), intArrayOf(0xfff208e9.toInt(), 0xfff20894.toInt())))
            startView.throttleClick(activity.lifecycleScope) {
                onStartClick()
            }
            privacyView.setText(SpannableString("开始直播表示您遵守 违规内容处罚规则").apply {
                setSpanOnFirstMatch("违规内容处罚规则", UnderlineSpan())
            })
            privacyView.setOnClickListener {
                onRulesClick()
            }

            // 切换直播源
            sourceView.setOnClickListener { onSourceSwitchClick() }

            // Any stored value other than SOURCE_SCREEN falls back to camera, so videoSource stays
            // 0 or 1 as the xor toggle requires.
            videoSource = if (UserMgr.lastLiveVideoSource == VideoSource.SOURCE_SCREEN) {
                VideoSource.SOURCE_SCREEN
            } else {
                VideoSource.SOURCE_CAMERA
            }

            updateControls()
        }

        // Deferred with post so the activity's toggle runs only after construction has finished.
        post { // 默认切换
            onPostLayout()
        }
    }

    /**
     * The title fades out inside the activity's lifecycle scope and is hidden only once the
     * animation ends, while the content and top layouts hide at once; showTitleLayouts brings all
     * three back.
     */
    private fun onTitleToggleClick() {
        getAppCompatActivity().launchInLifecycle {
            binding.titleLayout.fadeOut(250).awaitAnimationEnd()
            binding.titleLayout.hideIfVisible()
        }
        binding.contentLayout.hideIfVisible()
        binding.topLayout.setInvisible()
        (context as BaseOp).showBeautyPanel()
    }

    private fun onSwitchCameraClick() {
        (context as StreamActions).switchCamera()
    }

    /**
     * The camera preview is stopped before the activity finishes.
     */
    private fun onCloseClick() {
        LiveManager.rtcEngine.stopPreview()
        (context as BroadcasterActivity).finish()
    }

    /**
     * The keyboard is dismissed first. On the screen path, live may not start at all if a
     * permission is missing.
     */
    private fun onStartClick() {
        clearFocusAndHideKeyboard(this)
        if (videoSource == VideoSource.SOURCE_SCREEN) {
            startScreenShare()
        } else {
            LiveManager.rtcEngine.enableLocalVideo(true)
            activity.startLive(binding.titleEdit.text.toString().trim())
        }
    }

    private fun onRulesClick() {
        Router.startUri(context, "https://rules.example/mq_rules/index.html")
    }

    private fun onSourceSwitchClick() {
        // xor 1 flips 0 to 1 and 1 to 0. The new value is saved before the activity toggles, so
        // the next construction restores it.
        videoSource = videoSource xor 1
        UserMgr.saveLastLiveVideoSource(videoSource)
        activity.toggleScreenShare()
        updateControls()
    }

    /**
     * Makes the same activity call as a source switch, once, for the restored source.
     */
    private fun onPostLayout() {
        (activity).toggleScreenShare()
    }

    fun updateControls() {
        // Beauty and switch-camera buttons appear only for camera, and the label names the other
        // source to switch to.
        val isVideoSource = videoSource == VideoSource.SOURCE_CAMERA
        binding.sourceView.setText(if (isVideoSource) "切换录屏直播" else "切换摄像头直播")
        binding.beautyButton.showOrHide(isVideoSource)
        binding.switchCameraImage.showOrHide(isVideoSource)
    }

    fun showTitleLayouts() { // 标题, 设置可见
        // Does nothing when the view is not attached to a window.
        if (!isAttachedToWindow) return
        binding.titleLayout.show()
        binding.titleLayout.fadeIn(250)
        binding.contentLayout.show()
        binding.topLayout.show()
    }

    fun startScreenShare() {
        // Without notification permission it only shows a dialog and returns, so the host must tap
        // start again after enabling it.
        if (!NotificationHelper.from(context).areNotificationsEnabled()) { // 录屏需要 通知权限
            DialogHelper.createConfirmDialog(context,"", "录屏直播需要打开通知权限",
                txtRight = "去设置",
                rightClick = { PermissionManager.openNotificationSettings(context) }
            )
            return
        }
        val osVersion = Build.VERSION.SDK_INT
        // Without overlay permission it likewise only shows a dialog, and neither capture nor live
        // starts.
        if (!Settings.canDrawOverlays(context)) {
            DialogHelper.createConfirmDialog(context,"提示", "请开启手机系统设置-悬浮窗权限，显示直播间内最新消息",
                txtLeft = "取消",
                txtRight = "立即开启",
                rightClick = { PermissionManager.openOverlaySettings(context) }
            )
        } else {
            // Android 10（API 级别 29）或更高版本可以采集音频
            val captureAudio = osVersion >= Build.VERSION_CODES.Q
            val params = ScreenCaptureParameters().apply {
                this.captureAudio = captureAudio
                this.videoCaptureParameters.apply {
                    framerate = 24
                    width = 720
                    // Height keeps the screen's aspect ratio at width 720; for example, on a
                    // 1080×2400 screen, 720 / 1080 × 2400 gives 1600.
                    height = (720f / context.getScreenWidth() * context.getScreenHeight()).toInt()
                }
            }
            // A return of 0 is success. Any other code is shown with the engine's description, and
            // the host stays on this screen.
            val ret = LiveManager.rtcEngine.startScreenCapture(params)
            if (ret == 0) {
                activity.startLive(binding.titleEdit.text.toString().trim())
            } else {
                ToastHelper.showError(context, "录屏失败$ret, ${RtcEngine.getErrorDescription(ret)}, 请尝试重新开播")
            }
        }
    }
}

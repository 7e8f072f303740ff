/*
 * Lets the user set a profile avatar, then opens the main screen. The companion's preferLoadAvatar
 * can test-load a remote avatar in the background and store its URL. onCreate shows that URL,
 * clears it, and lets the button upload it straight away; otherwise the button opens the image
 * picker. A picked image is shown and uploaded. Uploading turns the image into a Base64 string off
 * the main thread and sends it with Conan.getParams() through editAccount. It then saves the
 * returned user and moves on to MainActivity.
 */
package com.quadabex.magpie.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.manager.PictureCacheManager
import com.quadabex.magpie.R
import app.databinding.AvatarSetupBinding as ActivityEditAvatarBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.ProfileRequest
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.util.Conan
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.LogUtils
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle as await
import kotlinx.coroutines.withContext

class EditAvatarActivity : BaseActivity() {

    private val binding by viewBinding(ActivityEditAvatarBinding::bind)

    /**
     * Holds whatever showAvatar last displayed, either an http URL or a local file path;
     * uploadAvatar reads only this field, so showAvatar must run before it.
     */
    private var avatarPath: String? = null

    fun pickImage() {
        pickMedia(
            SelectMimeType.ofImage(), compressQuality = 90, cropEnabled = true,
            reason = "为满足您设置头像的需要，APP将向您申请读取手机相册的权限",
            beforeOpen = ::onPermissionDenied
        ) {
            // Only the first selected item is used, so an empty result does nothing; the cropped
            // file path is what gets shown and uploaded.
            it.firstOrNull()?.apply {
                showAvatar(cutPath)
                uploadAvatar()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_avatar)

        // The pending URL is read once, at creation time; a preload that finishes later leaves it
        // set for the next instance instead.
        if (pendingAvatarUrl.isNullOrEmpty().not()) {
            binding.tvChangeAvatar.show()
            binding.btnAddAvatar.setText(R.string.upload_avatar)
            binding.btnAddAvatar.setOnClickListener { uploadAvatar() }
        } else {
            binding.tvChangeAvatar.hideIfVisible()
            binding.btnAddAvatar.setText(R.string.add_avatar)
            binding.btnAddAvatar.setOnClickListener { pickImage() }
        }
        // Skipping sends the request with no avatar; resBody.data!! throws if the response carries
        // no data.
        binding.tvSkip.setOnClickListener(fun(it: View) {
            launchInActivity {
                val params = ProfileRequest().apply {
                    conan = Conan.getParams()
                }.toParams()
                val resBody = ApiClient.smApi.editAccount(params).await()
                UserMgr.saveUser(resBody.data!!)

                startActivity(Intent(this@EditAvatarActivity, MainActivity::class.java))
                finish()
            }
        })
        binding.imgAvatar.setOnClickListener { pickImage() }

        //显示预加载图片，并清空预加载地址
        showAvatar(pendingAvatarUrl)
        // Cleared after showAvatar has copied it into avatarPath, so the next instance starts in
        // picker mode unless another preload succeeds.
        pendingAvatarUrl = null
    }

    override fun onDestroy() {
        super.onDestroy()
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    private fun onPermissionDenied() {
        Conan.checkLatestVideo()
    }

    fun showAvatar(iconUrl: String?) {
        this.avatarPath = iconUrl
        ImageLoader2.loadImage(this, binding.imgAvatar, iconUrl)
    }

    fun uploadAvatar() {
        // With nothing shown yet, upload is a no-op and the button does nothing.
        if (avatarPath.isNullOrEmpty()) {
            return
        }
        launchInActivity {
            val avatarStr = withContext(Dispatchers.IO) {
                val bitmap = avatarPath!!.let {
                    // The "http" prefix also matches "https" URLs; anything else is treated as a
                    // local file.
                    if (it.startsWith("http")) {
                        ImageLoader2.loadBitmap(this@EditAvatarActivity, it)
                    } else {
                        BitmapFactory.decodeFile(it)
                    }
                }
                // A failed load still sends the request, with an empty avatar string.
                if (bitmap == null) {
                    ""
                } else {
                    FileUtil.bitmapToBase64(bitmap)
                }
            }
            val params = ProfileRequest().apply {
                avatar = avatarStr
                conan = Conan.getParams()
            }.toParams()
            val resBody = ApiClient.smApi.editAccount(params).await()
            UserMgr.saveUser(resBody.data!!)

            startActivity(Intent(this@EditAvatarActivity, MainActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Shared by all instances; it is written from the IO dispatcher in preferLoadAvatar and
         * read in onCreate.
         */
        private var pendingAvatarUrl: String? = null

        fun preferLoadAvatar(context: Context, iconUrl: String?) {
            if (iconUrl.isNullOrEmpty()) return

            AppConfig.scope.launchSafely({
                //将第一段数字路径替换为/0，加载失败时使用原地址
                val adjustedUrl = iconUrl.let {
                    val id = """/\d+""".toRegex().findAll(it).firstOrNull()
                    id?.let { match -> it.replaceRange(match.range, "/0").toString() } ?: it
                }

                // The adjusted URL is tried first and the original only if that bitmap is null; if
                // both fail, pendingAvatarUrl stays unset. Exceptions go to the error callback and
                // are only logged.
                withContext(Dispatchers.IO) {
                    val bitmap = ImageLoader2.loadBitmap(context, adjustedUrl)
                    bitmap?.run {
                        pendingAvatarUrl = adjustedUrl
                    } ?: run {
                        ImageLoader2.loadBitmap(context, iconUrl)?.run {
                            pendingAvatarUrl = iconUrl
                        }
                    }
                }
            }, {
                LogUtils.d("preferLoadAvatar", "onError: ${it.message}")
            })
        }
    }
}

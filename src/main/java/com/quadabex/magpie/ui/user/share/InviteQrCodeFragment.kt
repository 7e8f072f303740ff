/*
 * Renders the current user's invite card as two alternative faces, dialog and dialog1, lets the
 * user flip between them, and saves the visible face to the public pictures folder. buildViews
 * styles each panel, draws two QR codes from reg_invite_url, fills the profile and share texts,
 * and wires the flip and save buttons. Saving starts with a media-permission request through
 * requestPermissionsWithRationale; only the granted branch calls saveToAlbum. saveToAlbum draws
 * the visible face into a bitmap, writes it on the IO dispatcher, puts back the rounded gradient
 * background and runs a media scan, so the picture can be found in the gallery.
 */
package com.quadabex.magpie.ui.user.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.requestPermissionsWithRationale
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BasePresentDialog
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.MediaScanUtils
import com.quadabex.magpie.util.showError
import app.databinding.ProfileCardBinding4
import app.widget.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qrcode.QrCodeGenerator
import java.io.File

/**
 * 招募二维码显示
 *
 */
class InviteQrCodeFragment : BasePresentDialog() {

    override fun buildViews() {
        super.buildViews()
        val context = requireContext()

        val binding = DataBindingUtil.inflate<ProfileCardBinding4>(
            LayoutInflater.from(context),
            R.layout.fragment_invite_qr_code,
            container,
            true
        )

        // 屏蔽点击空白区域消失
        binding.dialog.setOnClickListener(null)
        binding.dialog.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                0xFFA434F0.toInt(),
                0xFF2B39D4.toInt()
            ), // 从紫色到蓝色
        ).apply {
            // This radius and gradient must match the background that saveToAlbum puts back after
            // a capture.
            cornerRadius = dpToPxFloat(8f)
        }

        // 纯白色的卡片背景
        binding.dialog1.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dpToPxFloat(8f)
        }

        //  二维码白色背景
        binding.qrCode.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dpToPxFloat(10f)
        }

        // 按钮上的白色背景
        binding.btnSave.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dpToPxFloat(24f)
        }
        binding.btnChange.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dpToPxFloat(24f)
        }

        // Requires a signed-in user: the !! throws while building the views when UserMgr.user is
        // null.
        val user = UserMgr.user!!
        val config = CopsMgr.copsConfig
        // Either config or default_share can be null; each later use falls back to a fixed tip
        // text or an empty host.
        val defaultShare = config?.default_share

        // Both QR codes encode the same URL, one at 100dp and one at 72dp square. When the URL is
        // null, neither is generated and both views keep only their white backgrounds.
        user.reg_invite_url?.let {
            QrCodeGenerator.generate(
                it,
                100.dpToPx(),
                100.dpToPx(),
                binding.qrCode
            )
            QrCodeGenerator.generate(
                it,
                72.dpToPx(),
                72.dpToPx(),
                binding.qrCode1
            )
        }

        binding.apply {
            // Both tip views always show the same text.
            for (it in listOf(tvTip, tvTip1)) {
                it.text = defaultShare?.qr_desc ?: "如遇问题请用浏览器访问官网 site.example"
            }

            (layoutAvatar.layoutParams as LinearLayout.LayoutParams).apply {
                // The avatar area's height is tied to the screen width. For example, if
                // 90.dpToPx() gives 270 on a screen 1080 px wide, the height is 1080 - 270 = 810
                // px.
                val avatarHeight = requireContext().resources.displayMetrics.widthPixels - 90.dpToPx()
                height =  avatarHeight
                // The params are assigned back to the view, because changing the object alone does
                // not make the view request a new layout.
                layoutAvatar.layoutParams = this
            }

            // When no host is configured, the second line stays empty, but the line break is still
            // there.
            tvHost.text = "下载示例APP\n${defaultShare?.host ?: ""}"

            ImageLoader2.loadImage(context, imgAvatar, user.avatar, user.gender, ImageLoader2.hdSize)
            tvName.text = user.nickname
            tvFans.background = GradientDrawable().apply {
                setColor(0x80000000.toInt())
                cornerRadius = dpToPxFloat(12f)
            }
            tvFans.text = "${getString(R.string.received_likes)}：${user.be_like_count}"
            tvBio.text = user.bio
            user.decorateAG(tvGender)

            // The visibility of dialog decides the swap. If it is visible, it is hidden and
            // dialog1 is shown; otherwise the two are reversed.
            btnChange.setOnClickListener {
                if (binding.dialog.visibility == View.VISIBLE) {
                    binding.dialog.hideIfVisible()
                    binding.dialog1.show()
                } else {
                    binding.dialog.show()
                    binding.dialog1.hideIfVisible()
                }
            }

            // 申请存储权限后保存到相册
            btnSave.setOnClickListener(View.OnClickListener {
                val activity = requireActivity()
                // The permission array is spread into the varargs of
                // requestPermissionsWithRationale. A denial only shows an error and saves nothing.
                val permissions = PermissionManager.getMediaPermissions();
                activity.requestPermissionsWithRationale(
                    *permissions,
                    desc = "为保存图片到相册，APP将向您申请存储权限",
                    denyBlock = {
                        requireContext().showError("无法获取存储权限")
                    },
                    grantedBlock = {
                        saveToAlbum(binding)
                    }
                )
            })
        }
    }

    /**
     * Runs as a coroutine through launchInFragment, and any throwable goes to onSaveError. The
     * capture size comes from the visible face's measured size. The bitmap uses RGB_565, which has
     * no alpha, so dialog first gets a gradient with no corner radius. The file name records which
     * face was saved (0 for dialog, 1 for dialog1) and a millisecond timestamp.
     */
    private fun saveToAlbum(binding: ProfileCardBinding4) = launchInFragment(
        block = {
            val isFront = binding.dialog.visibility == View.VISIBLE

            // 临时设置固定颜色背景用于截图
            binding.dialog.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    0xFFA434F0.toInt(),
                    0xFF2B39D4.toInt()
                )
            )

            val bitmap = Bitmap.createBitmap(
                (if (isFront) binding.dialog else binding.dialog1).measuredWidth,
                (if (isFront) binding.dialog else binding.dialog1).measuredHeight,
                Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            (if (isFront) binding.dialog else binding.dialog1).draw(canvas)

            // 保存到公共图片目录
            val directory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            val file = File(
                directory,
                "invite-qrcode_${if (isFront) 0 else 1}_${System.currentTimeMillis()}.jpg"
            )

            withContext(Dispatchers.IO) {
                // Only the file write moves to the IO dispatcher. Drawing the view and swapping
                // backgrounds before and after it stay on the coroutine's starting dispatcher,
                // because they touch views.
                FileUtil.saveBitmap(bitmap, file)
            }
            bitmap.recycle()

            // 恢复原背景（渐变背景）
            binding.dialog.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xFFA434F0.toInt(), 0xFF2B39D4.toInt())
            ).apply {
                // Puts back the 8dp rounded corners that were removed for the capture. The bitmap
                // has already been recycled by this point.
                cornerRadius = dpToPxFloat(8f)
            }

            // 扫描为媒体文件，使其能在文件中查找到
            MediaScanUtils.scanMediaFile(requireContext(), file, "image/jpeg")

            DialogHelper.createConfirmDialog(
                requireContext(),
                "保存成功",
                "二维码在微信中扫描可能无法打开，可提示对方使用浏览器打开",
                "",
                "好的",
                false
            ) { }
            
        },
        onError = { onSaveError(it) }
    )

    /**
     * The throwable is not inspected: every failure shows the same save_failed message.
     */
    private fun onSaveError(it: Throwable){
        requireContext().showError(getString(R.string.save_failed))
    }
}

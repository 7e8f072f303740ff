/*
 * Runs the create-group screen, where the user picks a cropped avatar and types a name and a bio.
 * The create button is enabled only while all three are filled in. On submit, the name and bio are
 * checked against the current config. Then the wallet balance must be at least 100. The avatar is
 * re-encoded as a base64 JPEG data URI and sent to createGroup. On success, GroupEvent.Created is
 * broadcast and the group's info page opens. avatarPath is the shared state: the picker callback
 * writes it, and refreshSubmitState and submitGroup read it.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.ImageView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.manager.PictureCacheManager
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createCircle
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.NoCoinException
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import app.databinding.EditProfileBinding as ActivityCreateGroupBinding
import app.widget.DialogHelper
import event.GroupEvent
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

@SuppressLint("CheckResult")
class CreateGroupActivity : BaseActivity() {
    private val binding by viewBinding(ActivityCreateGroupBinding::bind)

    /**
     * Stays empty until the picker returns a crop, and refreshSubmitState reads empty as "no
     * avatar chosen".
     */
    private var avatarPath:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_group)

        binding.avatarImage.background = createCircle(AppConfig.dimenBorder)
        binding.avatarImage.setOnClickListener {
            pickMedia(
                SelectMimeType.ofImage(),
                cropEnabled = true,
                success = { result->
                    result.firstOrNull()?.let { media ->
                        avatarPath = media.cutPath
                        // Drops the circular border from startup so the cropped image fills the
                        // view.
                        binding.avatarImage.background = null
                        binding.avatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(this).load(avatarPath).centerCrop().into(binding.avatarImage)
                        // Picking an avatar can be the last missing condition, so the button state
                        // is rechecked here.
                        refreshSubmitState()
                    }
                })
        }
        // The listener below stays attached, but it cannot be reached while the button is hidden.
        binding.helpButton.hideIfVisible()
        binding.helpButton.setOnClickListener {
            startActivity(WebActivity.createIntent(this, "http://help.example/group_guide/index.html"));
        }
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshSubmitState()
            }
        })
        binding.bioEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshSubmitState()
            }
        })
        binding.createButton.setOnClickListener {
            submitGroup()
        }
        // With an empty form this starts the button disabled.
        refreshSubmitState()
    }

    override fun onDestroy() {
        super.onDestroy()
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    private fun refreshSubmitState() {
        // Both texts are trimmed before checking, so a bio of "  hello  " counts as 5 characters
        // and keeps the button disabled.
        binding.createButton.isEnabled = binding.nameEdit.text.trim().isNotEmpty()
                && binding.bioEdit.text.trim().length >= 15
                && avatarPath.isNotEmpty()
    }

    private fun submitGroup() {
        val groupName = binding.nameEdit.text.trim().toString()
        val groupIntro = binding.bioEdit.text.trim().toString()
        // The comparison is against false, so when currentConfig is null the check is skipped and
        // submission continues.
        if (CopsMgr.currentConfig?.groupIsValid(this, groupName) == false) {
            return
        }
        if (CopsMgr.currentConfig?.groupIsValid(this, groupIntro) == false) {
            return
        }
        showLoadingDialog(false)
        // The wallet is fetched first, so a balance below 100 (e.g. 99) raises NoCoinException
        // before any image work or upload; a balance of exactly 100 proceeds.
        WalletManager.fetchWallet()
            .flatMap { w ->
                if (w.balance < 100) {
                    Observable.error<String>(NoCoinException())
                } else {
                    Observable.just(avatarPath)
                }
            }
            .observeOn(Schedulers.io())
            .map { path->
                //1、获取头像到ByteArray，2、压缩图片 3.生成base64
                val bitmap = BitmapFactory.decodeFile(path)
                val bos = ByteArrayOutputStream()
                // Re-compresses whatever the picker produced into JPEG at quality 85.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos)
                val bytes = bos.toByteArray()
                // Flag 0 is Base64.DEFAULT, which also wraps the output lines.
                val base64Avatar = Base64.encodeToString(bytes, 0)
                bos.close()
                bitmap.recycle()
                // The data URI prefix carries the MIME type along with the encoded bytes in the
                // request.
                return@map "data:image/jpeg;base64,$base64Avatar"
            }
            .switchMap { avatar ->
                ApiClient.smApi.createGroup(hashMapOf<String, Any>(
                    "avatar" to avatar,
                    "name" to groupName,
                    "bio" to groupIntro)
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.unwrapResBody())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .doFinally { dismissLoading() }
            .subscribe({ group ->
                EventBus.getDefault().post(GroupEvent.Created(group.id, group))
                ToastUtil.showInfo(this, "创建成功")
                // Opens the new group's info page; finish() then removes this form from the back
                // stack.
                GroupInfoActivity.startWithGroup(this, group)
                finish()
            }, { e ->
                if (e is NoCoinException) {
                    // A low balance shows a recharge prompt instead of an error toast, and
                    // confirming it opens RechargeActivity.
                    DialogHelper.createConfirmDialog(this, desc = "你的钻石不足，是否立即充值", txtRight = "去充值") {
                        RechargeActivity.start(this)
                    }
                } else {
                    // Any other failure, including network or API errors, shows the exception
                    // message.
                    ToastUtil.showError(this, e.message)
                }
            })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CreateGroupActivity::class.java))
        }
    }
}

/*
 * Shows a non-cancelable bottom-sheet invitation from another host and counts down on its refuse
 * button until the invitation times out. bindInvite fills in the invitation texts and inviter
 * details, and it opens the sheet through show. show subscribes a one-second RxJava timer that
 * updates the label on the main thread. When the countdown passes zero, the timer dismisses the
 * sheet and reports a timeout to the host. dismiss disposes the timer, and both buttons call back
 * into the host, which must implement ConnectOp.
 */
package com.quadabex.magpie.ui.stream.connect

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.InviteDialogBinding2
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.ui.stream.ConnectOp
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ConnectInviteDialog(ctx: Context) : DisposableBottomSheetDialog(ctx) {

    private val binding: InviteDialogBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_connect_invite,
        null,
        false
    )

    /**
     * Assigned only in show, so any read before the first show would throw.
     */
    private lateinit var timer: Disposable
    /**
     * Cast to ConnectOp in every callback, so a context that does not implement it throws
     * ClassCastException.
     */
    var hostContext: Context = ctx
    private var countdown = 14

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.root.background = cornerBackground
        binding.avatarBg.background = ContextCompat.getDrawable(context, R.drawable.bg_inviter_avatar)
        binding.btnRefuse.setOnClickListener {
            dismiss()
            (hostContext as ConnectOp).showInviteTimeout()
        }
        binding.btnAgree.setOnClickListener {
            dismiss()
            (hostContext as ConnectOp).cancelInvite()
        }
        setContentView(binding.root)
    }

    override fun dismiss() {
        // timer is only ever assigned by show, so checking isShowing keeps a dismiss before the
        // first show from touching an uninitialized lateinit.
        if (isShowing) {
            timer.dispose()
        }
        super.dismiss()
    }

    fun bindInvite(room: ConnectRoom, type: Int, pkType: String?) {
        // show runs before countdown is reset, but this is harmless because the first tick comes
        // at least two seconds later.
        show()
        countdown = 14
        // type: 0-> 连麦邀请  1 pk邀请
        if (type == StreamEntityKt.ConnectMode_Connect) {
            binding.tvInvitedDesc.text = "来自主播的连线邀请"
            binding.tvInvitedTittle.text = "主播连线"
            binding.tvConnect2PK.show()
        } else {
            binding.tvConnect2PK.hideIfVisible()
            when (pkType) {
                "random_pk" -> {
                    binding.tvInvitedDesc.text = "来自【随机连屏PK】主播的PK邀请"
                    binding.tvInvitedTittle.text = "PK邀请"
                }

                "pk_history" -> {
                    binding.tvInvitedDesc.text = "来自【PK记录】主播的PK邀请"
                    binding.tvInvitedTittle.text = "礼物PK"
                }

                else -> {
                    binding.tvInvitedDesc.text = "来自主播的PK邀请"
                    binding.tvInvitedTittle.text = "PK邀请"
                }
            }

        }
        val user = room.user
        ImageLoader2.loadAvatar(
            hostContext, binding.inviterAvatar, user.avatar, user.gender, ImageLoader2.mediumThumbSize
        )
        binding.inviterName.text = user.remarkName
        binding.tvViewCount.text = room.joinCount.toString()
        binding.tvWealth.text = room.income.toString()

        binding.btnRefuse.text = "拒绝（${countdown}s）"

    }

    override fun show() {
        super.show()
        // skip(1) drops the emission at one second, so ticks arrive at two, three, and so on.
        // Starting from 14, the label reads 13s at two seconds and 0s at fifteen seconds. At
        // sixteen seconds countdown becomes -1 and the sheet times out.
        timer = Observable.interval(1000, TimeUnit.MILLISECONDS).skip(1)
            .compose(RxTransformers.disposeOnSubscribe(disposable))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                countdown--
                if (countdown >= 0) {
                    binding.btnRefuse.text = "拒绝（${countdown}s）"
                } else {
                    dismiss()
                    (hostContext as ConnectOp).showInviteTimeout()
                }
            }, {})
    }

}

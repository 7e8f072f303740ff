/*
 * A non-cancellable bottom sheet that shows an incoming PK invite and answers it. bindInvite
 * stores the invite, shows the sheet and fills the views. show starts a one-second timer that
 * counts the refuse label down, and once the count goes below zero it dismisses and sends a
 * rejection. Accepting sends accept=true and dismisses after the request returns. Refusing
 * dismisses first, then sends accept=false. dismiss disposes the timer, so no tick runs after the
 * sheet closes.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.model.StarPKInvite
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import app.databinding.InviteDialogBinding2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

/**
 * 被邀请查看
 */
class StarPKBeInvitedDialog(val ctx: Context) : DisposableBottomSheetDialog(ctx) {

    private lateinit var binding: InviteDialogBinding2
    var invite: StarPKInvite? = null
    private var subscription: Disposable? = null
    /**
     * This holds the remaining seconds shown on the refuse button. bindInvite overwrites the
     * default of 14 with the invite's own value.
     */
    private var countdown = 14

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.invite_dialog2, null, false)
        binding.root.background = cornerBackground
        binding.avatarBg.background = ContextCompat.getDrawable(context, R.drawable.avatar_bg)

        binding.btnRefuse.setOnClickListener {
            // Dismissing first disposes the timer, so it cannot send a second rejection on a later
            // tick.
            dismiss()
            rejectInvite()
        }
        binding.btnAgree.setOnClickListener { acceptInvite() }
        setContentView(binding.root)
    }

    public override fun dismiss() {
        subscription?.dispose()
        super.dismiss()
    }

    fun bindInvite(invite: StarPKInvite) {
        this.invite = invite
        show()

        // This is set after show() has started the timer. The first tick that reads it comes about
        // two seconds later because of skip(1).
        countdown = invite.countdown
        binding.tvConnect2PK.setInvisible()

        binding.tvInvitedTittle.text = invite.title
        binding.tvInvitedDesc.text = invite.message

        ImageLoader2.loadImage(ctx, binding.inviterAvatar, invite.user?.avatar, invite.user?.gender, ImageLoader2.mediumThumbSize)
        binding.inviterName.text = invite.user?.remarkName
        binding.tvViewCount.text = invite.visit_count.toString()
        binding.tvWealth.text = invite.diamond.toString()

        binding.btnRefuse.text = "拒绝（${countdown}s）"
    }

    private fun acceptInvite() {
        (ctx as BaseActivity).launchRequest({
            ApiClient.smApi.acceptPkInvite(mapOf("accept" to true, "invite_id" to (invite?.id ?: ""))).o()
            // This runs only after o() returns. If the request throws, the sheet stays up and the
            // countdown continues.
            dismiss()
        })
    }

    fun rejectInvite() {
        // The response is ignored and errors are swallowed. The subscription is not kept, so it is
        // not tied to the sheet's lifetime.
        ApiClient.smApi.acceptPkInvite(mapOf("accept" to false, "invite_id" to (invite?.id ?: ""))).subscribe({}, {
            /** 忽略网络异常 */
        })
    }

    override fun show() {
        super.show()

        // Disposing any earlier timer means a repeated show() never runs two countdowns at once.
        subscription?.dispose()
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .skip(1)
            .compose(RxTransformers.disposeOnSubscribe(disposable))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Trace with countdown 3: the ticks at about 2 s, 3 s and 4 s show 2, 1 and 0. The
                // tick at 5 s reaches -1, which dismisses the sheet and rejects the invite.
                countdown--
                if (countdown >= 0) {
                    binding.btnRefuse.text = "拒绝（${countdown}s）"
                } else {
                    dismiss()
                    rejectInvite()
                }
            }, {
                /** 忽略定时器异常 */
            })
    }
}

/*
 * A result overlay that fades itself in and plays a timed sequence of panels chosen by the star's
 * win status, then calls onFinish. Each stage shows one panel and schedules the next with a 2000
 * ms postDelayed on this view. A win goes from the success panel to the MVP panel, a loss from the
 * fail panel to the no-MVP panel, a tie shows the fail panel alone, and NONE finishes on the next
 * posted frame. onFinish is read only when invoked, so it can be assigned after construction.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.fadeOutInstant
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.RoomPKStar
import com.quadabex.magpie.model.RoomStarWinStatus
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.ResultPanelBinding

/**
 * The view needs a RoomPKStar when it is built, so it has no standard constructor for XML
 * inflation.
 */
@SuppressLint("ViewConstructor")
class StarPKResultView(context: Context, star: RoomPKStar) : FadeOutFrameLayout(context) {

    var onFinish: (() -> Unit)? = null


    init {
        val dataBinding = DataBindingUtil.inflate<ResultPanelBinding>(LayoutInflater.from(context), R.layout.result_panel, this, true)

        dataBinding.pkLightKillIcon.fadeOutInstant()
        // The view starts transparent and fades to full opacity with the default animation
        // duration.
        alpha = 0f
        this.animate().alpha(1f).start()

        val winStatus = RoomStarWinStatus.from(star.win_status)
        when (winStatus) {
            RoomStarWinStatus.NONE -> {
                // This is posted rather than called directly, because onFinish is still null
                // inside the constructor.
                post { onFinish?.invoke() }
            }
            RoomStarWinStatus.ME -> {
                // If the kill task's leading_status is also ME, the kill panel shows first and the
                // normal success sequence starts 2 s later. The whole sequence then runs kill at 0
                // s, success at 2 s, MVP at 4 s and onFinish at 6 s. An ordinary win skips the
                // kill step and finishes at 4 s.
                if (RoomStarWinStatus.from(star.kill_task?.leading_status) == RoomStarWinStatus.ME) {
                    dataBinding.killSuccessView.show()
                    postDelayed({ showKillSuccess(dataBinding, star, this, context) }, 2000)
                } else {
                    showSuccess(dataBinding, star, this, context)
                }
            }
            RoomStarWinStatus.OTHER -> {
                dataBinding.resultFailView.show()
                dataBinding.resultFailText.text = "PK失败"
                // A loss shows the fail panel, the no-MVP panel at 2 s, and onFinish at 4 s.
                postDelayed({ showFailResult(dataBinding, this) }, 2000)
            }
            RoomStarWinStatus.TIE -> {
                dataBinding.resultFailView.show()
                dataBinding.resultFailText.text = "平局"
                // A tie shows only the fail panel and finishes at 2 s.
                postDelayed({ showTieResult() }, 2000)
            }
        }
    }

    private fun showTieResult() {
        onFinish?.invoke()
    }

    private fun showFailResult(dataBinding: ResultPanelBinding, resultView: StarPKResultView) {
        dataBinding.noMvpView.show()
        resultView.postDelayed({ showNoMvpResult() }, 2000)
    }

    private fun showNoMvpResult() {
        onFinish?.invoke()
    }

    private fun showKillSuccess(dataBinding: ResultPanelBinding, star: RoomPKStar, resultView: StarPKResultView, context: Context) {
        showSuccess(dataBinding, star, resultView, context)
    }

    private fun showSuccess(dataBinding: ResultPanelBinding, star: RoomPKStar, resultView: StarPKResultView, context: Context) {
        dataBinding.successView.show()

        // The win count block is hidden when my_wins is null.
        dataBinding.viewSuccessTimes.setHiddenOrVisible(star.my_wins == null)
        dataBinding.successTimesText.text = star.my_wins?.toString()
        // The ribbon icon starts at zero scale and grows to full size over one second.
        dataBinding.winCaidaiIcon.scaleX = 0f
        dataBinding.winCaidaiIcon.scaleY = 0f
        dataBinding.winCaidaiIcon.animate().scaleY(1f).scaleX(1f).setDuration(1000).setInterpolator(FastOutSlowInInterpolator()).start()

        // The MVP stage appears 2 s after the success panel.
        resultView.postDelayed({ showMvp(dataBinding, context, star, resultView) }, 2000)
    }

    private fun showMvp(dataBinding: ResultPanelBinding, context: Context, star: RoomPKStar, resultView: StarPKResultView) {
        dataBinding.starMvpView.show()
        ImageLoader2.loadImage(context, dataBinding.mvpAvatar, star.win_mvp?.user?.avatar, star.win_mvp?.user?.gender, ImageLoader2.smallThumbSize)
        dataBinding.mvpNickname.text = star.win_mvp?.user?.nickname
        dataBinding.mvpScore.text = "贡献：" + star.win_mvp?.score

        resultView.postDelayed({ showMvpResult() }, 2000)
    }

    private fun showMvpResult() {
        onFinish?.invoke()
    }
}

/*
 * A searching screen that shows the current user's avatar with a spreading ring behind it. Setting
 * the visibility to VISIBLE loads the avatar, fills the title and description from the current
 * pair filter, restarts the ring loop and fades the view in. Any other visibility cancels the
 * loop. Detaching remembers whether the loop was running and cancels it, and reattaching restarts
 * it only in that case.
 */
package home.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.animateAlpha
import com.quadabex.magpie.ext.resetView
import com.quadabex.magpie.model.PairFilter
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ImageLoader2

class SearchingView(context: Context) : LinearLayout(context) {
    private val binding: LoadingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.loading,
        this,
        true
    )
    /**
     * Drives only spreadView. The avatar's entrance is handled separately in startAnimation.
     */
    private val animator: ValueAnimator
    private var resumeOnAttach = false

    init {
        animator = ValueAnimator.ofFloat(0f, 1f)
        // A decelerating cubic curve, so the ring expands quickly at first and slows as it fades.
        animator.setInterpolator(PathInterpolator(0.215f, 0.61f, 0.355f, 1f))
        animator.setRepeatMode(ValueAnimator.RESTART)
        // Loops every 4 s until setVisibility or detaching cancels it; each cycle grows spreadView from 0 to
        // full size while fading it from 1 to 0.
        animator.setRepeatCount(ValueAnimator.INFINITE)
        animator.setDuration(4000)
        animator.addUpdateListener { animation ->
            val progress = animation.getAnimatedValue() as Float
            binding.spreadView.setAlpha(1 - progress)
            binding.spreadView.setScaleX(progress)
            binding.spreadView.setScaleY(progress)
        }
    }

    /**
     * Hides the avatar at zero scale and hands it to resetView after 400 ms. The ring is reset to
     * almost zero size and full alpha before the loop starts again.
     */
    fun startAnimation() {
        val iv = binding.avatar
        iv.setAlpha(0f)
        iv.setScaleX(0f)
        iv.setScaleY(0f)
        postDelayed({ resetView(iv) }, 400)
        binding.spreadView.setAlpha(1f)
        binding.spreadView.setScaleX(0.01f)
        binding.spreadView.setScaleY(0.01f)
        animator.start()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            val user = UserMgr.user
            if (user != null) {
                ImageLoader2.loadImage(getContext(), binding.avatar, user.avatar, user.gender, ImageLoader2.mediumThumbSize)
            }
            // Reads the filter's value once, each time the view is shown. Later changes to the
            // filter do not update the texts until the next VISIBLE call.
            val filter: PairFilter = FilterMgr.pairFilterFlow.value
            binding.loadingTitleText.setText(filter.getSearchingTitle())
            binding.loadingDescText.setText(filter.getSearchingDescription())
            startAnimation()
            animateAlpha(this, 1f)
        } else {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only if the loop was running at detach and nothing has started it since.
        if (resumeOnAttach && !animator.isStarted()) {
            animator.start()
        }
        resumeOnAttach = false
    }

    override fun onDetachedFromWindow() {
        // isStarted must be read before cancel, because cancel clears the started state.
        resumeOnAttach = animator.isStarted()
        animator.cancel()
        super.onDetachedFromWindow()
    }
}

/*
 * Animates a viewer item between the bounds of the view it was opened from and its viewer layout.
 * AndroidX transitions record the holder's item view, the holder's layout is then changed, and the
 * difference is animated. animateEnter sets the start layout with applyLayout, then on a posted
 * frame begins a transition and calls resetLayout; animateExit calls onRecycle, then on a posted
 * frame begins a transition and calls animateIn. Both listeners share the isTransitioning flag:
 * set on start, cleared on end before the finish callback runs. Items with zero view width or
 * height skip animation and finish at once.
 */
package com.quadabex.magpie.widget.viewer

import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.ChangeImageTransform

class ItemTransitionHelper {

    /**
     * Set by a listener when its transition starts, and cleared by the first end that follows; a
     * later end finds it false and does nothing.
     */
    var isTransitioning = false

    companion object {

        private fun runEnterTransition(holder: BaseViewerViewHolder, item: ViewerItem, helper: ItemTransitionHelper, onEnterFinish: () -> Unit) {
            val group = holder.itemView as ViewGroup

            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(ChangeTransform())
            transition.duration = ViewerAnimations.duration()

            transition.interpolator = FastOutSlowInInterpolator()
            transition.addListener(EnterTransitionListener(helper, holder, item, onEnterFinish))

            // beginDelayedTransition must run before the layout change below, so the current
            // layout is captured as the start state and resetLayout's result as the end state.
            TransitionManager.beginDelayedTransition(group, transition)
            holder.resetLayout(item)
        }


        private fun runExitTransition(holder: BaseViewerViewHolder, item: ViewerItem, helper: ItemTransitionHelper, onExitFinish: () -> Unit) {
            val group = holder.itemView as ViewGroup

            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.addTransition(ChangeTransform())
            // Only the exit set adds ChangeImageTransform, so changes in the image matrix are
            // animated as well as bounds and transforms.
            transition.addTransition(ChangeImageTransform())
            transition.duration = ViewerAnimations.duration()

            transition.interpolator = FastOutSlowInInterpolator()
            transition.addListener(ExitTransitionListener(helper, onExitFinish))

            TransitionManager.beginDelayedTransition(group, transition)
            holder.animateIn(item)
        }
    }

    fun animateEnter(onEnterFinish: () -> Unit, item: ViewerItem, holder: BaseViewerViewHolder) {
        // Without source view bounds there is nothing to animate from
        if (item.viewWidth * item.viewHeight == 0) {
            holder.onBind(item)
            onEnterFinish()
            return
        }

        holder.applyLayout(item)

        // Posting defers the transition so the layout from applyLayout is in place before it is
        // captured as the start state.
        holder.itemView.post { runEnterTransition(holder, item, this@ItemTransitionHelper, onEnterFinish) }
    }


    fun animateExit(onExitFinish: () -> Unit, item: ViewerItem, holder: BaseViewerViewHolder) {
        // If either dimension is zero, onRecycle and the transition are skipped and the callback
        // runs directly.
        if (item.viewWidth * item.viewHeight == 0) {
            onExitFinish()
            return
        }

        holder.onRecycle(item)
        holder.itemView.post { runExitTransition(holder, item, this@ItemTransitionHelper, onExitFinish) }
    }


    internal class EnterTransitionListener(
        private val helper: ItemTransitionHelper,
        private val holder: BaseViewerViewHolder,
        private val item: ViewerItem,
        private val onEnterFinish: () -> Unit
    ) : TransitionListenerAdapter() {


        override fun onTransitionEnd(transition: Transition) {
            if (!helper.isTransitioning) return
            helper.isTransitioning = false
            holder.onBind(item)
            onEnterFinish()
        }


        override fun onTransitionStart(transition: Transition) {
            helper.isTransitioning = true
        }
    }

    internal class ExitTransitionListener(
        private val helper: ItemTransitionHelper,
        private val onExitFinish: () -> Unit
    ) : TransitionListenerAdapter() {


        override fun onTransitionEnd(transition: Transition) {
            if (!helper.isTransitioning) return
            helper.isTransitioning = false
            onExitFinish()
        }


        override fun onTransitionStart(transition: Transition) {
            helper.isTransitioning = true
        }
    }
}

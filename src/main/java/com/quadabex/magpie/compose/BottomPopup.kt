/*
 * Shows a Compose Popup whose content scales and fades in and out as popupState.dismissible
 * changes. SmPopup copies that flag into a remembered MutableTransitionState on each
 * recomposition. It keeps the Popup composed until both the current and target states are false,
 * so the exit animation finishes before the popup is removed. CustomPopupContent drives scale and
 * alpha from that same state and places the caller's content in a scrollable Column.
 */
package com.quadabex.magpie.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * 弹窗组件，底部弹出，使用MutableTransitionState行成弹窗的切换渐变动画
 * @param popupState PopupState
 * @param modifier Modifier
 * @param offsetY Dp
 * @param properties PopupProperties
 * @param onDismissRequest () -> Unit
 * @param content Function3<ColumnScope, Composer, Int, Unit>
 */
@Composable
fun SmPopup(
    popupState: PopupState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offsetY: Dp = 0.dp,
    properties: PopupProperties = PopupProperties(
        focusable = true,
    ),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so the transition's current state survives recompositions; starting at false
    // makes the first true target animate in rather than appear at once.
    val visibleState: MutableTransitionState<Boolean> = remember {
        MutableTransitionState(false)
    }
    // Assigned on every recomposition; the transition only animates when this target differs from
    // currentState.
    visibleState.targetState = popupState.dismissible
    // Example: when dismissible goes from true to false, targetState becomes false but
    // currentState stays true until the 200 ms exit animation ends, so the popup stays on screen
    // while it fades out.
    if (visibleState.currentState || visibleState.targetState) {

        // The position provider receives popupState.shown and offsetY converted with dpToPx and
        // truncated to whole pixels.
        Popup(
            popupPositionProvider = CustomPopupPositionProvider(popupState.shown, offsetY.dpToPx().toInt()),
            onDismissRequest = onDismissRequest,
            properties = properties,
            content = {
                // Scale from the bottom edge or the top edge depending on the popup state
                val transformOrigin = TransformOrigin(0.5f, if (popupState.shown) 1f else 0f)
                CustomPopupContent(visibleState, transformOrigin, modifier, content)
            },
        )
    }
}

@Composable
private fun CustomPopupContent(
    transitionState: MutableTransitionState<Boolean>, transformOrigin: TransformOrigin, modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {

    // Both animated values below are children of this one transition, so scale and alpha run in
    // step.
    val transition = updateTransition(transitionState, label = "Popup")

    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(200)
            } else {
                tween(200)
            }
        }, label = "Popup Scale",
    ) {
        // Targets 1 when visible and 0 when hidden; a scale of 0 collapses the content toward
        // transformOrigin.
        if (it) {
            1f
        } else {
            0f
        }
    }
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(200)
            } else {
                tween(200)
            }
        }, label = "Popup Alpha",
    ) {
        if (it) {
            1f
        } else {
            0f
        }
    }

    // graphicsLayer applies scale and alpha when drawing, so the animation does not remeasure the
    // layout.
    Box(modifier = Modifier.graphicsLayer {
        scaleX = scale
        scaleY = scale
        this.alpha = alpha
        this.transformOrigin = transformOrigin
    }, contentAlignment = Alignment.TopStart,) {
        // The caller's modifier goes on this Column, not on the animated Box; verticalScroll lets
        // content taller than the available space scroll.
        Column(
            modifier = modifier.height(IntrinsicSize.Max).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = { content() },
        )
    }
}

/*
 * Supplies two modal frames for dialog content: a full-screen scrim that calls a callback when
 * tapped outside, and a centered panel that absorbs taps and hosts caller-supplied column content.
 * DialogWrapperContent picks the gradient and close icon of its gold-bordered panel from
 * dialog.isDecompose(). DialogWrapperBackdrop sizes a background image from the first measured
 * size of its column, which takes two passes: the column is laid out, its size is stored in
 * remembered state, and the recomposition that follows adds the image.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.pxToDp

/**
 * Holds the dismiss callback, the dialog whose isDecompose() picks the theme, and the body lambda
 * run inside the panel's Column so it can use ColumnScope modifiers.
 */
class DialogWrapperContent(
    private val onDismiss: () -> Unit,
    private val dialog: CrystalFactoryDialog,
    private val content: @Composable
        ColumnScope.() -> Unit,
) {
    @Composable
    fun Content() {
        // Full-screen layer: any tap that no inner clickable consumes lands here and dismisses.
        Box(
            modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            // Fixed 567 dp tall area in which the 290 dp panel is centered both ways.
            Box(
                modifier = Modifier.height(567.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Consumes clicks so taps on the panel do not dismiss the dialog
                Box(
                    modifier =
                        Modifier.width(290.dp).clickable(onClick = {  }),
                ) {
                    // The 5 dp outer padding before border insets the gold frame from the 290 dp
                    // box, so the close icon at the box's top-right corner overlaps the frame's
                    // corner; bottom padding is 0 so the frame reaches the box's bottom. Border
                    // and background share the 16 dp rounded shape.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 5.dp,
                                    top = 5.dp,
                                    end = 5.dp,
                                    bottom = 0.dp
                                )
                                .border(
                                    width = 2.dp,
                                    color = Color(0xFFFFB800),
                                    shape = RoundedCornerShape(16.dp),
                                )
                                .background(
                                    brush =
                                        if (dialog.isDecompose()) {
                                            getPrimaryGradient()
                                        } else {
                                            getSecondaryGradient()
                                        },
                                    shape = RoundedCornerShape(16.dp),
                                )
                                .padding(horizontal = 5.dp, vertical = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Runs the caller's body with this Column as receiver, inside the 24 dp
                        // vertical inner padding.
                        content(this)
                    }
                    // Declared after the Column so it draws above it; tapping it calls the same
                    // onDismiss as the scrim.
                    RImage(
                        drawableRes = if (dialog.isDecompose()) {
                            R.drawable.ic_close_decompose
                        } else {
                            R.drawable.ic_close_default
                        },
                        modifier = Modifier.align(Alignment.TopEnd).size(24.dp).clickable(onClick = onDismiss),
                    )
                }
            }
        }
    }
}

/**
 * A second frame with a fixed dark fill, a caller-set width, and a background image sized to match
 * its content.
 */
private class DialogWrapperBackdrop(
    private val interactionAction: () -> Unit,
    private val dialogWidth: Float,
    private val innerContent: @Composable ColumnScope.() -> Unit,
) {

    @Composable
    fun RenderContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = interactionAction),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.size(522.dp),
                contentAlignment = Alignment.Center
            ) {
                // Raised 30 dp above center inside the 522 dp box; clip comes before clickable, so
                // the click-absorbing modifier's ripple stays within the rounded corners.
                Box(
                    modifier = Modifier
                        .offset(y = (-30).dp)
                        .border(1.dp, Color(0xFF446FFF), RoundedCornerShape(16.dp))
                        .background(Color(0xFF180B49), RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        // Consumes clicks so taps inside the dialog do not dismiss it
                        .clickable(onClick = {}),
                    contentAlignment = Alignment.Center
                ) {
                    // First measured size of the content column, used to size the background image
                    val contentSize = remember { mutableStateOf(IntSize.Zero) }

                    // Skipped on the first composition while the size is still IntSize.Zero; once
                    // onSizeChanged stores the column size, recomposition adds the image, emitted
                    // first so it sits beneath the icon and column, converted back with pxToDp.
                    if (contentSize.value != IntSize.Zero) {
                        RImage(
                            resId = R.drawable.dialog_background,
                            modifier = Modifier.size(
                                contentSize.value.width.pxToDp(),
                                contentSize.value.height.pxToDp()
                            ),
                            contentScale = ContentScale.Fit
                        )
                    }

                    // Tinted close icon pinned top-right with a 15 dp inset; it calls the same
                    // interactionAction as the outer scrim.
                    RImage(
                        resId = R.drawable.closeIcon,
                        colorFilter = ColorFilter.tint(Color(0xFF5A57F3)),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 15.dp, end = 15.dp)
                            .size(12.dp)
                            .clickable(onClick = interactionAction)
                    )

                    // Width comes from dialogWidth in dp; for example, 300 gives a 300 dp column
                    // at least 240 dp tall.
                    Column(
                        modifier = Modifier
                            .width(dialogWidth.dp)
                            .heightIn(min = 240.dp)
                            .onSizeChanged { size ->
                                if (contentSize.value == IntSize.Zero) {
                                    // Only the first reported size is kept, so later changes in
                                    // content size do not resize the background image; because
                                    // onSizeChanged precedes padding, the stored size includes the
                                    // 15 dp and 24 dp padding.
                                    contentSize.value = size
                                }
                            }
                            .padding(horizontal = 15.dp, vertical = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = innerContent
                    )
                }
            }
        }
    }
}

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.quadabex.magpie.AppResources
import com.quadabex.magpie.compose.RImage

/**
 * Wraps caller content in a framed, centred panel over a full-screen layer that dismisses on a tap
 * outside the panel.
 */
class DialogWrapperContent(
    private val onDismiss: () -> Unit,
    private val dialog: CrystalFactoryDialog,
    private val content: @Composable
        ColumnScope.() -> Unit,
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            // Fixed 567dp band; the 290dp panel is centred inside it, and the area around it still
            // reaches the outer dismiss click.
            Box(
                modifier = Modifier.height(567.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Consumes clicks so taps on the panel do not dismiss the dialog
                Box(
                    modifier =
                        Modifier.width(290.dp).clickable(onClick = {  }),
                ) {
                    // The 5dp outer inset on start, top and end keeps the border clear of the
                    // panel edge, so the 24dp close icon pinned TopEnd overlaps the frame corner.
                    // The inner padding after border and background keeps content off the frame.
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
                                            // The background gradient and the close icon choose
                                            // their style from the same isDecompose() check, so
                                            // both must change together.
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
                        content(this)
                    }
                    // Drawn after the Column so it sits above the framed content and receives taps
                    // first.
                    RImage(
                        drawableRes = if (dialog.isDecompose()) {
                            AppResources.drawable.ic_close_decompose
                        } else {
                            AppResources.drawable.ic_close_default
                        },
                        modifier = Modifier.align(Alignment.TopEnd).size(24.dp).clickable(onClick = onDismiss),
                    )
                }
            }
        }
    }
}

/*
 * Compose content for a WishRankDialog: a full-width white panel with 20dp rounded top corners and
 * a background drawable clipped to the same shape, with the dialog's page content centred on top
 * of it.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

class WishRankContent(private val dialog: WishRankDialog) : @Composable () -> Unit {

    @Composable
    fun renderContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(
                        20.dp, 20.dp, 0.dp, 0.dp
                    )
                ),
            contentAlignment = Alignment.Center,
        ){
            // This image is drawn first, so the page content added after it sits above it, and the
            // clip keeps the image inside the rounded corners.
            RImage(resId = R.drawable.bk, modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)))
            dialog.pageContent()
        }
    }

    @Composable
    override fun invoke(){
        renderContent()
    }
}

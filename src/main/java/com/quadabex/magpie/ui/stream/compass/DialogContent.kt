/*
 * Builds the dialog's Compose layout: a dimmed full-screen box that holds the dialog's web view,
 * with a header row drawn over it that carries a close icon and a title image. The dialog is held
 * only to call its RuleWeb and to dismiss it.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

internal class DialogContent(private val dialog: CompassRuleDialog) {
    @Composable
    fun Content() {
        // Children of a Box stack in call order, so the header placed after RuleWeb is drawn on
        // top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000)),
            contentAlignment = Alignment.Center
        ) {
            dialog.RuleWeb()
            // The header spans 18 dp to 56 dp from the top, while the web area starts at 48 dp, so
            // the header overlaps its top edge by 8 dp.
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(38.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                RImage(
                    resId = R.drawable.closeIcon,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 15.dp)
                        .size(36.dp, 30.dp)
                        .clickable {
                            // dismissAllowingStateLoss still closes the dialog if the fragment
                            // state has already been saved, where a plain dismiss would throw.
                            dialog.dismissAllowingStateLoss()
                        })
                // The box's TopCenter alignment centers the title, and its 38 dp height fills the
                // header row.
                RImage(
                    resId = R.drawable.titleImage,
                    modifier = Modifier.size(127.dp, 38.dp),
                )
            }
        }
    }
}

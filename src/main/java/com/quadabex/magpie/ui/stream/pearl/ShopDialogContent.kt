/*
 * Draws the shop dialog's body in Compose: a dark column with rounded top corners, a header row
 * with a close icon and a centered title, then the dialog's pager and footer in that order. The
 * buy-confirm dialog is composed after the column rather than inside it. All state and dismissal
 * go through the LiveShopDialog passed in.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

class ShopDialogContent(private val dialog: LiveShopDialog) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0xFF1F1F2F),
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header's 44dp height matches the close icon's size, so the icon fills the
            // top-start corner while the title is centered across the full width.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp), contentAlignment = Alignment.TopStart) {
                RImage(
                    resId = R.drawable.ic_close,
                    contentScale = ContentScale.Inside,
                    modifier = Modifier
                        .size(44.dp)
                        .clickable {
                            dismissDialog(dialog)
                        }
                )
                Text(
                    text = "直播商城",
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            dialog.apply {
                // Laid out in the column's scope
                restartPager()
                // Called after the pager, so the footer sits below it in the column.
                restartFooter()
            }
        }
        // Composed outside the Column, so it is not placed in the column's vertical layout.
        dialog.restartBuyConfirmDialog()
    }

    companion object {

        private fun dismissDialog(dialog: LiveShopDialog) {
            // This dismiss variant does not throw if the fragment's state has already been saved,
            // so a late tap on the close icon cannot crash.
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Builds the slot dialog's main body by calling SlotDialog's recompose helpers in a fixed order. A
 * full-size Box holds the button row and a column with a stretched background image, in which the
 * header, tabs, wheel and notice stack top to bottom. After that Box, four more helpers emit gift
 * info, gain, recharge and recharge-success content into the caller's layout. The dialog reference
 * is passed to each helper and supplies the Context for loading the background drawable.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadabex.magpie.R
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter

/**
 * 弹窗主体内容，并持有所属 SlotDialog 引用。
 *
 * @param dialog 所属弹窗
 */
class SlotBodyContent(
    private val dialog: SlotDialog
) {

    @Composable
    internal fun drawBody() {
        Box(modifier = Modifier.fillMaxSize()) {
            // The button row is emitted before the column, but the column's zIndex(1f) draws it
            // above that row wherever they overlap.
            SlotDialog.recomposeBtnRowLate(dialog, this)

            // paint is applied before padding, so the FillBounds-stretched background also covers
            // the 20dp bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .paint(
                        painter = rememberAsyncImagePainter(
                            ContextCompat.getDrawable(
                                dialog.requireContext(),
                                R.drawable.s2
                            )
                        ),
                        contentScale = ContentScale.FillBounds
                    )
                    .padding(bottom = 20.dp)
                    .zIndex(1f),
                verticalArrangement = Arrangement.Top
            ) {
                SlotDialog.recomposeHeader(dialog)

                SlotDialog.recomposeTabsLate(dialog)
                SlotDialog.recomposeWheelLate(dialog)
                SlotDialog.recomposeNotice(dialog)
            }
        }
        // These calls sit outside the Box, so their content goes into whatever layout calls
        // drawBody and is emitted after the whole Box.
        SlotDialog.recomposeGiftInfoStatic(dialog)
        SlotDialog.recomposeGainDialogFromY(dialog)
        SlotDialog.recomposeRechargeStar(dialog)
        SlotDialog.recomposeRechargeSuccessLate(dialog)
    }
}

/*
 * Builds the crystal factory dialog body by calling static bridge functions on
 * CrystalFactoryDialog with the one dialog it holds: the page first, then a title image, then the
 * explode-confirm and gain renderers outside the full-size Box.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

class DialogBodyContent(
    private val dialog: CrystalFactoryDialog,
) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize()) {
            CrystalFactoryDialog.renderPageBridge(dialog)
            // Emitted after the page, so it draws over it.
            RImage(
                drawableRes = R.drawable.img_crystal_factory_title,
                modifier = Modifier.align(Alignment.TopCenter).size(228.dp, 84.dp),
            )
        }
        CrystalFactoryDialog.renderExplodeConfirmBridge(dialog)
        CrystalFactoryDialog.renderGainDialogBridge(dialog)
    }
}

/*
 * Shows a fixed-width gift prompt built with Compose inside a DialogFragment. It has a header
 * image above a tappable button image and takes no data. Callers open it through the companion
 * show method, and tapping the button closes it.
 */
package com.quadabex.magpie.ui.stream.jones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider

class JonesGiftDialog : DialogFragment(){

    companion object {
        /**
         * Each call creates a new instance, so calling it twice while one dialog is open stacks
         * two dialogs under the same tag.
         */
        fun show(fragmentManager: FragmentManager) {
            JonesGiftDialog().show(fragmentManager, "jones_packet")
        }
    }

    /**
     * DialogFragment builds its dialog with the style returned here instead of its default theme.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(inflater:LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A ComposeView returned as the fragment's view hosts the Compose content.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The rounded background is drawn first and the column is then clipped to the
                    // same shape, so the full-width header's corners are rounded too.
                    Column(modifier = Modifier.width(295.dp).background(Color(0XFFFFD3AC), RoundedCornerShape(12.dp)).clip(RoundedCornerShape(12.dp)),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        RImage(
                            R.drawable.jones_gift_header,
                            modifier = Modifier.fillMaxWidth().height(158.dp)
                        )
                        RImage(
                            R.drawable.jones_gift_button,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 20.dp)
                                .size(154.dp, 47.dp)
                                .clickable(onClick = {
                                    dismissAllowingStateLoss()
                                }))
                    }
                }
            }
        }
    }
}

/*
 * Provides ready-made composable lambdas: two draw a toggle icon from a visibility flag, and one
 * places a text field's content in a full-height box. Each public val forwards to a function in a
 * private object, and because an object's vals are created once, every read returns the same
 * lambda instance.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

object WishComposables {

    private object IconSwitchLambda {
        @Composable
        fun renderIcon(isVisible: Boolean) {
            // True selects the on drawable and false the off one; the image fills whatever size
            // the caller allows.
            RImage(
                if (isVisible) R.drawable.ic_wish_toggle_on else R.drawable.ic_wish_toggle_off,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
    val iconSwitchLambda = @Composable { isVisible: Boolean -> IconSwitchLambda.renderIcon(isVisible) }



    private object IconSwitchAltLambda {
        @Composable
        fun renderIcon(isVisible: Boolean) {
            // Same choice as the first toggle, but from the alternate drawable pair.
            RImage(
                if (isVisible) R.drawable.ic_wish_toggle_alt_on else R.drawable.ic_wish_toggle_alt_off,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
    val iconSwitchAltLambda = @Composable { isVisible: Boolean -> IconSwitchAltLambda.renderIcon(isVisible) }


    
    private object BoxedTextFieldLambda {
        @Composable
        fun renderBox(innerTextField: @Composable () -> Unit) {
            // Filling the height with CenterStart keeps the inner field vertically centred at the
            // start edge.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                innerTextField()
            }
        }
    }
    val boxedTextFieldLambda = @Composable { it: @Composable () -> Unit -> BoxedTextFieldLambda.renderBox(it) }


}

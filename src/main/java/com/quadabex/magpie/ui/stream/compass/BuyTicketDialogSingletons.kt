/*
 * Keeps the ticket icon composable in one private lambda, exposed unchanged through a getter.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

/**
 * Draws the same fixed-width icon whatever String it receives.
 */
private val ticketIconLambda: @Composable (String) -> Unit = {
	RImage(R.drawable.compass_ticket_icon, modifier = Modifier.width(28.dp))
}

val ticketIconContent: @Composable (String) -> Unit get() = ticketIconLambda

/*
 * Holds one reusable composable lambda, created with a fixed group id, that draws the checkbox
 * icon for a confirm dialog. It takes the checked flag, the Composer and a change bitmask, and it
 * either skips its body or draws the icon, with optional trace events around the drawing.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage

internal object CompassTicketConfirmDialogSingletons {
	// 18dp icon whose drawable follows the checked state.
	@Suppress("UNCHECKED_CAST")
	val dialogContent: Function3<Boolean, Composer, Int, Unit> = composableLambdaInstance(
		-231569569,
		false,
		{ checked: Boolean, composer: Composer, changed: Int ->
			var dirty = changed
			// If the caller has not marked whether checked changed, the code asks the composer: 4
			// marks it as changed and 2 as unchanged.
			if ((dirty and 6) == 0) dirty = dirty or if (composer.changed(checked)) 4 else 2
			// The body is skipped only when checked is known to be unchanged and the composer is
			// currently skipping; otherwise the icon is drawn again.
			if ((dirty and 19) == 18 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				// Start and end calls sit behind the same isTraceInProgress check, so trace events
				// are only emitted while a trace is running.
				if (isTraceInProgress()) {
					traceEventStart(
						-231569569,
						dirty,
						-1,
						"com.quadabex.magpie.ui.stream.compass.ComposableSingletons\$CompassTicketConfirmDialogKt.lambda\$-231569569.<anon" +
							"ymous> (CompassTicketConfirmDialog.kt:164)",
					)
				}
				RImage(
					if (checked) R.drawable.icon_checked else R.drawable.icon_unchecked, null, null,
					Modifier.w(
						18.dp,
					), composer, 3072, 6,
				)
				if (isTraceInProgress()) traceEventEnd()
			}
		},
	) as Function3<Boolean, Composer, Int, Unit>
}

/*
 * Only prints the error's stack trace; the error is not rethrown.
 */
package com.quadabex.magpie.ui.stream

suspend fun handleRankError(e: Throwable) {
	e.printStackTrace()
}

/*
 * Forwards error strings, throwables and plain messages to Sentry; reportError sets ERROR level,
 * and reportMessage uses Sentry's default level.
 */
package com.quadabex.magpie.ext

import io.sentry.Sentry
import io.sentry.SentryLevel

object SentryReporter {
fun reportError(error: String) {
    Sentry.captureMessage(error, SentryLevel.ERROR)
}

fun reportThrowable(throwable: Throwable) {
    Sentry.captureException(throwable)
}

fun reportMessage(message: String) {
    Sentry.captureMessage(message)
}
}

/*
 * Most helpers funnel into launchOrShow, which runs the block in the owner's lifecycleScope, so
 * the job is cancelled when that lifecycle is destroyed. The variants differ in name, in whether
 * onError and onComplete can be passed, and in whether the owner is the receiver or a parameter
 * for Java callers. The CoroutineScope forms use the scope they are given, and launch at the plain
 * form uses lifecycleScope without catching.
 */
package com.quadabex.magpie.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch

// Coroutine helpers of the screens. Each runs its block in the owner's lifecycle scope (or the
// scope given) and hands an error to onError; without one, the error is shown as a toast, or,
// for the "quiet" helpers, dropped.

private fun LifecycleOwner.showErrorOf(e: Throwable) {
    // Activities and other Context owners use themselves, and fragments use their context; a
    // detached fragment has no context, and then the error is dropped without a toast.
    val context = this as? Context ?: (this as? Fragment)?.context ?: return
    ToastHelper.showError(context, e.message)
}

/**
 * The default toast handler is chosen here, so every wrapper that passes no onError gets the
 * toast.
 */
internal fun LifecycleOwner.launchOrShow(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onComplete: () -> Unit = {},
): Job = lifecycleScope.launchWithCallbacks(block, onError ?: { showErrorOf(it) }, onComplete)

/**
 * An exception from block is not caught here; it propagates as in any launch in lifecycleScope.
 */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.coroutineLaunch(block = block)

fun LifecycleOwner.launchRequest(request: suspend CoroutineScope.() -> Unit): Job = launchOrShow(request)

fun LifecycleOwner.launchRequest(
    request: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {},
): Job = launchOrShow(request, onError, onComplete)

@JvmName("launchRequestOf")
fun launchRequest(owner: LifecycleOwner, request: suspend CoroutineScope.() -> Unit): Job = owner.launchRequest(request)

fun LifecycleOwner.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit = {},
): Job = launchOrShow(block, onError, onComplete)

/**
 * Its default onError still shows the toast, unlike the CoroutineScope variants below.
 */
fun launchSafely(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = { owner.showErrorOf(it) },
): Job = owner.launchSafely(block, onError)

/**
 * This is a quiet variant: it runs in the given scope rather than a lifecycle scope, and by
 * default it drops errors.
 */
fun CoroutineScope.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
): Job = launchWithCallbacks(block, onError)

@JvmName("launchSafelyOf")
fun launchSafely(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
): Job = scope.launchSafely(block, onError)

/**
 * This is the same as launchSafely(block, onError), without onComplete.
 */
fun LifecycleOwner.launchSafelyOnError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchOrShow(block, onError)

/**
 * launchCatching allows onComplete together with the default toast, which launchRequest and
 * launchSafely offer only when onError is given explicitly.
 */
fun LifecycleOwner.launchCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = { showErrorOf(it) },
    onComplete: () -> Unit = {},
): Job = launchOrShow(block, onError, onComplete)

@JvmName("launchCatchingOf")
fun launchCatching(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = { owner.showErrorOf(it) },
    onComplete: () -> Unit = {},
): Job = owner.launchCatching(block, onError, onComplete)

fun LifecycleOwner.launchWithErrorHandler(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchWithErrorHandler(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchOrShow(block, onError)

@JvmName("launchWithErrorHandlerOf")
fun launchWithErrorHandler(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = owner.launchWithErrorHandler(block, onError)

fun LifecycleOwner.requestWithErrorHandler(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchOrShow(block, onError)

fun LifecycleOwner.launchWithError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchOrShow(block, onError)

/**
 * These one-argument helpers all behave like launchRequest(block): they run in the lifecycle scope
 * and show a toast on error.
 */
fun LifecycleOwner.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchUi(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchAction(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchQuery(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchTask(fetch: suspend CoroutineScope.() -> Unit): Job = launchOrShow(fetch)

fun LifecycleOwner.launchInBaseActivity(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.launchInBaseActivity(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchOrShow(block, onError)

@JvmName("launchInBaseActivityOf")
fun launchInBaseActivity(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInBaseActivity(block)

/**
 * This is the quiet form of launchInBaseActivity: no onError is passed, so no toast is shown.
 */
fun LifecycleOwner.launchInBaseActivityQuietly(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchWithCallbacks(block)

fun LifecycleOwner.runInActivity(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

fun LifecycleOwner.runInBaseActivity(block: suspend CoroutineScope.() -> Unit): Job = launchOrShow(block)

/**
 * doJob and doLive take the owner as a parameter and go to launchOrShow; doLive requires its own
 * onError.
 */
fun doJob(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchOrShow(block)

fun doLive(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = owner.launchOrShow(block, onError)

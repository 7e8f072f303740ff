/*
 * Gives many names to two operations: launching a block with optional error and completion
 * callbacks, and collecting a Flow. Block launches end in launchWithCallbacks, launchInActivity,
 * launchInFragment or launchInViewModel; LifecycleOwner forms switch to lifecycleScope first, and
 * block-only forms fill in empty callbacks. Every flow form ends in collectFlow, which takes no
 * callbacks, and overloads sharing a name are told apart by their parameter types.
 */
package com.quadabex.magpie.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Launch and collect helpers: each runs its block in the owner's scope, hands an error to
// onError and runs onComplete at the end, like launchWithCallbacks.

fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchWithCallbacks(block)

/**
 * The error argument becomes launchWithCallbacks's onError, while onComplete keeps that function's
 * default.
 */
fun CoroutineScope.launchInScope(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit,
): Job = launchWithCallbacks(block, onError = error)

/**
 * Runs in lifecycleScope, so the job is cancelled once the owner reaches DESTROYED and nothing
 * further runs after that.
 */
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launchInScope(block)

fun LifecycleOwner.launchInScope(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit,
): Job = lifecycleScope.launchInScope(block, error)

@JvmName("launchInScopeOf")
fun launchInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launchInScope(block)

/**
 * launchJob and the four LifecycleOwner names that follow are pure aliases: each forwards to
 * launchInScope on the same receiver with no callbacks.
 */
fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun LifecycleOwner.launchJob(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun LifecycleOwner.launchWithJob(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

/**
 * Unlike launchSafeWith and runWithErrorHandler, onError may be omitted here; the empty default
 * then receives the failure.
 */
fun LifecycleOwner.launchOnLifecycle(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
): Job = launchInScope(block, onError)

fun LifecycleOwner.launchInActivityScope(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

@JvmName("launchInActivityScopeOf")
fun launchInActivityScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInScope(block)

/**
 * Fragment forms go through launchInFragment rather than lifecycleScope directly, so the scope
 * they use is decided there.
 */
fun Fragment.launchInFragmentScope(block: suspend CoroutineScope.() -> Unit): Job = launchInFragment(block)

fun Fragment.launchInFragmentSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
): Job = launchInFragment(block, onError)

fun LifecycleOwner.launchInContext(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

/**
 * Only onFinish is forwarded, as onComplete; an error goes to launchWithCallbacks's default
 * onError rather than to the caller.
 */
fun LifecycleOwner.launchInContext(
    block: suspend CoroutineScope.() -> Unit,
    onFinish: () -> Unit,
): Job = lifecycleScope.launchWithCallbacks(block, onComplete = onFinish)

fun LifecycleOwner.launchSafeWith(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchInScope(block, onError)

fun ViewModel.launchInViewModelOnError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchInViewModel(block, onError)

fun ViewModel.viewModelLaunchCatching(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchInViewModel(block, onError)

fun LifecycleOwner.runWithErrorHandler(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = launchInScope(block, onError)

@JvmName("runWithErrorHandlerOf")
fun runWithErrorHandler(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit,
): Job = owner.runWithErrorHandler(block, onError)

/**
 * Same as scope.launchInScope(block): errors reach only the empty handlers filled in by
 * launchWithCallbacks(block).
 */
fun safeLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchInScope(block)

/**
 * tasks, catches and finally are passed in order to launchWithCallbacks; leaving catches or
 * finally out substitutes an empty lambda.
 */
fun LifecycleOwner.launchTask(
    tasks: suspend CoroutineScope.() -> Unit,
    catches: (Throwable) -> Unit = {},
    finally: () -> Unit = {},
): Job = lifecycleScope.launchWithCallbacks(tasks, catches, finally)

/**
 * Plain collect in lifecycleScope with no error handling: an exception from the flow or onNext
 * fails the job without reaching any callback, and collection continues while the owner is
 * stopped, ending only when the flow completes or the owner is destroyed.
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, onNext: suspend (T) -> Unit): Job =
    lifecycleScope.launch { flow.collect { onNext(it) } }

fun <T> LifecycleOwner.collectInFragment(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

/**
 * For a Fragment this collects in the fragment's own lifecycleScope, not that of its view
 * lifecycle owner.
 */
fun <T> Fragment.launchInFragment(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.collectFlowInFragment(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.launchAndCollectInFragment(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.collectInActivity(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.collectInLifecycle(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.collectInLifecycleScope(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.collectOnLifecycle(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.collectState(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.launchCollect(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.launchInLifecycle(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

/**
 * Despite the name, this collects in the owner's lifecycleScope like every other flow form here.
 */
fun <T> LifecycleOwner.launchInViewModel(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.observeInActivity(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.observeListState(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

fun <T> LifecycleOwner.observeState(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

// Forms with the block alone, for callers that pass it as a trailing lambda.

fun CoroutineScope.launchWithCallbacks(block: suspend CoroutineScope.() -> Unit): Job =
    launchWithCallbacks(block, onError = {}, onComplete = {})

fun AppCompatActivity.launchInActivity(block: suspend CoroutineScope.() -> Unit): Job =
    launchInActivity(block, onError = {}, onComplete = {})

fun launchInActivity(
    activity: AppCompatActivity,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
): Job = activity.launchInActivity(block, onError, onComplete)

@JvmName("launchInActivityOf")
fun launchInActivity(activity: AppCompatActivity, block: suspend CoroutineScope.() -> Unit): Job =
    activity.launchInActivity(block)

fun Fragment.launchInFragment(block: suspend CoroutineScope.() -> Unit): Job =
    launchInFragment(block, onError = {}, onComplete = {})

fun ViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job =
    launchInViewModel(block, onError = {}, onComplete = {})

/**
 * This overload collects a flow; the block overload of the same name is chosen when a suspend
 * block is passed instead.
 */
fun <T> AppCompatActivity.launchInActivity(flow: Flow<T>, onNext: suspend (T) -> Unit): Job = collectFlow(flow, onNext)

/*
 * Runs a suspend block for a fragment through launchInFragment while the hosting BaseActivity
 * shows a loading dialog. If the block throws, the throwable's message is shown and the caller's
 * onError is called. The third callback hides the dialog. initiallyLoadWithProgress waits before
 * showing the dialog, and withProgress shows it at once. If the activity is not a BaseActivity, no
 * dialog is shown or dismissed.
 */
package com.quadabex.magpie.ui

import androidx.fragment.app.Fragment
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.launchInLifecycle
import com.quadabex.magpie.util.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

inline fun Fragment.initiallyLoadWithProgress(
    crossinline block: suspend CoroutineScope.() -> Unit,
    noinline onError: (Throwable) -> Unit=::ignoreError,
) {
    // The loading dialog only appears when loading takes longer than 500 ms.
    val progressJob = launchInLifecycle {
        delay(500)
        (activity as? BaseActivity)?.showLoadingDialog(false)
    }

    // The third callback cancels the delayed dialog job, so a load that ends early never reaches
    // showLoadingDialog, and it also dismisses any dialog already on screen.
    launchInFragment({ block() },{showLoadError(onError,it) },{cancelProgressJob(progressJob) } )
}

fun ignoreError(it: Throwable): Unit {

}
fun Fragment.showLoadError(onError: (Throwable) -> Unit, it: Throwable) {
    requireContext().showError(it.message)
    onError(it)
}

fun Fragment.cancelProgressJob(progressJob: Job) {
    progressJob.cancel()
    (activity as? BaseActivity)?.dismissLoading()
}

/**
 * Unlike initiallyLoadWithProgress, the dialog is requested before the block starts, with no
 * delay.
 */
inline fun Fragment.withProgress(
    crossinline block: suspend CoroutineScope.() -> Unit,
    noinline onError:(Throwable)->Unit=::ignoreProgressError
) = launchInFragment({

    (activity as? BaseActivity)?.showLoadingDialog(false)

    block()


}, { it ->
    showProgressError(onError, it)
},
    {
        hideProgress()
    }
)

/** The form that callers give a trailing block alone. */
inline fun Fragment.withProgress(crossinline block: suspend CoroutineScope.() -> Unit) =
    withProgress(block, ::ignoreProgressError)

fun ignoreProgressError(it: Throwable): Unit = Unit
fun Fragment.showProgressError(onError: (Throwable) -> Unit, it: Throwable) {
    requireContext().showError(it.message)
    onError(it)
}

/**
 * The extension withProgress above would compile to a JVM method with the same parameter types
 * (Fragment, block, handler), so this overload needs its own JVM name.
 */
@JvmName("withProgressOf")
fun withProgress(
    fragment: Fragment,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = ::ignoreProgressError
) = fragment.withProgress(block, onError)

fun Fragment.hideProgress() {
    (activity as? BaseActivity)?.dismissLoading()
}

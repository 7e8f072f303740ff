/*
 * Wraps launchOrShow with the BaseActivity loading dialog, which is shown before the launch and
 * dismissed in onComplete.
 */
package com.quadabex.magpie.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Shows the loading dialog while the block runs. */
fun LifecycleOwner.launchWithLoading(block: suspend CoroutineScope.() -> Unit): Job {
    // Owners that are neither a BaseActivity nor a fragment inside one still run the block, only
    // without a dialog.
    val activity = this as? BaseActivity ?: (this as? Fragment)?.activity as? BaseActivity
    activity?.showLoadingDialog()
    return launchOrShow(block, onComplete = { activity?.dismissLoading() })
}

fun LifecycleOwner.launchWithProgress(block: suspend CoroutineScope.() -> Unit): Job = launchWithLoading(block)

fun BaseActivity.showLoading() = showLoadingDialog()

/*
 * Every function forwards to ToastHelper's showInfo, showError or showCustomToast; the names only
 * choose which one. The Fragment forms return null and show nothing once the fragment has no
 * context.
 */
package com.quadabex.magpie.util

import android.content.Context
import androidx.fragment.app.Fragment

// Short forms of ToastHelper for a screen showing its own message.

fun Context.showInfo(message: String?) = ToastHelper.showInfo(this, message)

fun Context.showError(message: String?) = ToastHelper.showError(this, message)

/**
 * Like toastSuccess, a tip goes through showInfo, so it looks the same as plain info.
 */
fun Context.showTip(message: String?) = ToastHelper.showInfo(this, message)

fun showToast(context: Context, message: String?) = ToastHelper.showInfo(context, message)

/**
 * The JVM name keeps this from clashing with Context.showError, which compiles to the same static
 * signature. A null context shows nothing.
 */
@JvmName("showErrorOf")
fun showError(context: Context?, message: String?) { context?.let { ToastHelper.showError(it, message) } }

fun Context.toastInfo(message: String?) = ToastHelper.showInfo(this, message)

fun Context.toastSuccess(message: String?) = ToastHelper.showInfo(this, message)

fun Context.toastError(message: String?) = ToastHelper.showError(this, message)

fun Context.showErrorToast(message: String?) = ToastHelper.showError(this, message)

fun Context.showErrorToast(error: Throwable) = ToastHelper.showError(this, error.message)

fun Fragment.showErrorToast(error: Throwable) = context?.let { ToastHelper.showError(it, error.message) }

fun Fragment.toastError(message: String?) = context?.let { ToastHelper.showError(it, message) }

fun Fragment.toastInfo(message: String?) = context?.let { ToastHelper.showInfo(it, message) }
fun showCustomToast(context: Context, message: String?) = ToastHelper.showCustomToast(context, message)

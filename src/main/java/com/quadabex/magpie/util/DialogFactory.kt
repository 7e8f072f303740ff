/*
 * Creates AlertDialogs in the DialogStyle theme whose only content is the dialog_with_process
 * layout; the dialogs are built but not shown, so callers must call show().
 */
package com.quadabex.magpie.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quadabex.magpie.R

object DialogFactory {
    val instance: DialogFactory get() = this

    /**
     * 创建使用进度布局的对话框
     */
    fun createDialog(context: Context): AlertDialog {
        return AlertDialog.Builder(
            context,
            R.style.DialogStyle
        )
            .setView(
                R.layout.dialog_with_process
            )
            .create()
    }

    /**
     * 创建使用进度布局、可设置是否可取消的对话框
     */
    fun createCancelableDialog(context: Context, cancelable: Boolean): AlertDialog {
        // With cancelable false, neither the back key nor a touch outside can cancel the dialog,
        // so the caller must dismiss it.
        return AlertDialog.Builder(
            context,
            R.style.DialogStyle
        )
            .setCancelable(
                cancelable
            )
            .setView(
                R.layout.dialog_with_process
            )
            .create()
    }
}

/*
 * Shows guard privileges as a grid of text cells built in code, each with its logo above the
 * title. Tapping a cell opens a dialog with that privilege's title, description and picture. The
 * dialog is sized after it is shown, and its close buttons only dismiss it.
 */
package com.quadabex.magpie.ui.stream.guard

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import app.databinding.PrivilegeDialogBinding as DialogGuardPrivilegeBinding

/**
 * spanCount is read only when a cell is created, so changing it later leaves cells that already
 * exist at their old width.
 */
class GuardPrivilegeAdapter(
    data: MutableList<GuardPrivilege>,
    var spanCount: Int = 4
) : BaseQuickAdapter<GuardPrivilege, BaseViewHolder>(0, data) {
    override fun convert(holder: BaseViewHolder, item: GuardPrivilege) {
        // The cast holds because onCreateDefViewHolder makes a bare TextView the item root.
        val textView = holder.itemView as TextView
        textView.text = item.title
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.logo, 0, 0)
        // The listener is set again on every bind, so a recycled cell opens the dialog for its
        // current item.
        textView.setOnClickListener {
            showPrivilegeDialog(textView, item, it)
        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(TextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, R.color.color_86879a))
            compoundDrawablePadding = dpToPx(8)
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, dpToPx(10), 0, dpToPx(10))
            // Cell width is the screen width less dpToPx(30), split across spanCount cells; with a
            // 1080px screen and dpToPx(30) = 90, that gives (1080 - 90) / 4 = 247px.
            layoutParams =
                RecyclerView.LayoutParams(
                    ((getScreenWidth(context) - dpToPx(30)) / spanCount),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        })
    }

    companion object {
        @SuppressLint("InflateParams")
        fun showPrivilegeDialog(
            textView: TextView,
            privilege: GuardPrivilege,
            it: View
        ) {
            // The layout is inflated with a null parent, which the InflateParams suppression
            // covers; the dialog supplies the layout parameters.
            val dialogBinding: DialogGuardPrivilegeBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(textView.context),
                    R.layout.dialog_guard_privilege, null, false
                )
            AlertDialog.Builder(textView.context, R.style.Custom_Dialog).apply {
                setView(dialogBinding.root)
            }.show().apply {
                // Dialog takes 80% of the screen width
                window?.attributes = (window?.attributes?.apply {
                    val d: Resources = Resources.getSystem()
                    val dm: DisplayMetrics = d.displayMetrics
                    // These are the system resources' metrics, not the context's; a 1080px width
                    // gives 864.
                    val dialogWidth: Int = (dm.widthPixels * 0.8f).toInt()
                    width = dialogWidth
                })

                dialogBinding.tvDialogPrivilegeTitle.text = privilege.title
                dialogBinding.tvDialogPrivilegeDesc.text = privilege.desc
                dialogBinding.imgDialogPrivilege.setImageResource(privilege.picture)
                // Both buttons only dismiss the dialog.
                arrayOf(dialogBinding.btnClose, dialogBinding.btnGotIt).forEach {
                    it.setOnClickListener {
                        dismiss()
                    }
                }
            }
        }
    }


}

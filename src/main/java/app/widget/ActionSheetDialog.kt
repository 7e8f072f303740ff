/*
 * Builds and shows a bottom action sheet entirely in code: a padded vertical column holding a
 * rounded card of tappable rows and a separate cancel row below it. Each row's click runs its
 * MenuItem's click callback and then dismisses the dialog, while the cancel row only dismisses.
 * The dialog window is pinned to the bottom-left and stretched to the full screen width before
 * show is called.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.setPadding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx

object ActionSheetDialog {

    private fun onItemClicked(item: MenuItem, dialog: Dialog, view: View) {
        item.click.invoke()
        dialog.dismiss()
    }

    private fun onCancelClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Callers get no handle to the dialog, because it is created, filled and shown in one call. An
     * empty title skips the header, and an empty items list leaves the card holding only the
     * header, or nothing.
     */
    fun show(context: Context, items: List<MenuItem>, title: String = "") {
        val dialog = Dialog(context, R.style.action_sheet_dialog)
        // Inside this block, setContentView, window and show act on the dialog.
        with(dialog) {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(10.dpToPx())
                // The rounded card is filled by its own addView calls. The also below then adds it
                // to the outer column, which is the receiver in that scope.
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    background = createSolidRoundRect(10.dpToPx(), 0xFFFCFCFC.toInt())
                    if (title.isNotEmpty()) {
                        addView(TextView(context).apply {
                            text = title
                            setTextColor(0xFF8F8E94.toInt())
                            textSize = 13f
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40.dpToPx())
                            gravity = Gravity.CENTER
                        })
                    }
                    items.forEachIndexed { i, item ->
                        addView(TextView(context).apply {
                            // A non-null color is used as the text color. Otherwise the text is
                            // blue.
                            setTextColor(item.color ?: Color.parseColor("#007AFF"))
                            gravity = Gravity.CENTER
                            text = item.title
                            textSize = 18f
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 54.dpToPx())
                            setOnClickListener { onItemClicked(item, dialog, it) }
                        })
                        // Separators go only between rows: with three items, indices 0 and 1 get a
                        // 1px line and the last row does not.
                        if (i != items.size - 1) {
                            addView(View(context).apply {
                                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
                                setBackgroundColor(0xFFECEBED.toInt())
                            })
                        }
                    }
                }.also { addView(it) }
                addView(TextView(context).apply {
                    text = "取消"
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(0xFF007AFF.toInt())
                    gravity = Gravity.CENTER
                    // The top margin keeps the cancel row apart from the card as its own rounded
                    // block.
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 54.dpToPx()).apply {
                        topMargin = 10.dpToPx()
                    }
                    textSize = 18f
                    background = createSolidRoundRect(10.dpToPx(), 0xFFFFFFFF.toInt())
                    setOnClickListener { onCancelClicked(dialog, it) }
                })
            }.also { setContentView(it) }
            window?.apply {
                setGravity(Gravity.BOTTOM or Gravity.LEFT)
                // Zero x and y with bottom-left gravity place the window flush against the bottom
                // edge, and the width is the full display width in pixels.
                attributes = attributes.apply {
                    x = 0
                    y = 0
                    width = context.resources.displayMetrics.widthPixels
                }
            }
            show()
        }
    }
}

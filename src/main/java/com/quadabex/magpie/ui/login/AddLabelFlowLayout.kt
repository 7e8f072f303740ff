/*
 * Shows a row of removable tag chips beside an add button, with the current tags kept in `tags`.
 * The add button checks `addPreCheck` and then starts AddTagActivity through `launcher`, passing
 * the current tags; the host passes the activity result to `handleResult`. Adding and removing
 * both build a new list. That list goes to `onLabelChanged` when one is set; otherwise `setLabels`
 * applies it, and `setLabels` is the only method that rebuilds the chips and the hint.
 */
package com.quadabex.magpie.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.nex3z.flowlayout.FlowLayout
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ui.user.AddTagActivity

class AddLabelFlowLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Chips wrap onto new rows, with 8dp between rows and SPACING (8) dp between chips.
     */
    private val flowLayout = FlowLayout(context).apply {
        rowSpacing = dpToPxFloat(8f)
        childSpacing = SPACING.dpToPx()
    }

    /**
     * When set, adds and removes only report the new list here, so nothing on screen changes until
     * the listener calls setLabels.
     */
    var onLabelChanged: ((tags: List<String>) -> Unit)? = null

    private val addIcon = ImageView(context).apply {
        setImageResource(R.drawable.add_label)
        setPadding(4.dpToPx(), 4.dpToPx(), 0.dpToPx(), 4.dpToPx())
        setOnClickListener { launchAddTag(this@AddLabelFlowLayout, context, it) }
    }

    // Checked before AddTagActivity is opened; the tag picker only opens when it returns true.
    var addPreCheck: () -> Boolean = { isAddAllowed() }
    /**
     * Holds the same tags, in the same order, as the chips on screen; add and remove build their
     * new lists from it.
     */
    val tags = mutableListOf<String>()

    /**
     * Overlays the chip area in the same frame. It stays visible until the first setLabels call,
     * which then shows it only for an empty list.
     */
    val hintText = TextView(context).apply {
        text = "请添加你的标签"
        setTextColor(getColor(context, R.color.hint_text))
        textSize = 15f
        gravity = Gravity.CENTER_VERTICAL
    }
    private val showHint: Boolean
    val labelBgColor: Int

    /**
     * Must be assigned before the add icon is tapped, because launchAddTag reads it and an
     * unassigned lateinit property throws.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    init {
        // Reads showHint (default true) and labelBgColor (default R.color.label_bg) from XML, then
        // recycles the array.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AddLabelFlowLayout)
        showHint = array.getBoolean(R.styleable.AddLabelFlowLayout_showHint, true)
        labelBgColor = array.getColor(R.styleable.AddLabelFlowLayout_labelBgColor, getColor(context, R.color.label_bg))
        array.recycle()

        orientation = HORIZONTAL
        minimumHeight = 32.dpToPx()
        gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 gives the frame all the width left after the 26dp add icon and
        // its 10dp margin.
        val holderFrame = FrameLayout(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f }) }
        holderFrame.addView(flowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (showHint) {
            holderFrame.addView(hintText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(addIcon, LayoutParams(26.dpToPx(), 26.dpToPx()).apply { leftMargin = 10.dpToPx() })
    }

    fun alignEnd() {
        flowLayout.setGravity(Gravity.END)
        hintText.gravity = Gravity.END
        hintText.textSize = 14f
        hintText.setTextColor(0xFFED5C5C.toInt())
    }

    /**
     * Passing an empty list clears both tags and chips and shows the hint.
     */
    fun setLabels(labels: List<String>) {
        tags.clear()
        tags.addAll(labels)
        flowLayout.removeAllViews()
        labels.forEach { flowLayout.addView(createLabelView(it)) }

        hintText.showOrHide(show = flowLayout.childCount == 0)
    }

    companion object {
        private const val SPACING = 8
        fun isAddAllowed(): Boolean {
            return true
        }

        fun launchAddTag(layout: AddLabelFlowLayout, context: Context, view: View) {
            if (!layout.addPreCheck()) {
                return
            }
            // The current tags go to AddTagActivity as a String array under "existTags".
            layout.launcher.launch(
                Intent(context, AddTagActivity::class.java)
                    .putExtra("existTags", layout.tags.toTypedArray())
            )
        }

        fun removeTag(layout: AddLabelFlowLayout, tag: String, view: View) {
            // `tags - tag` drops only the first equal entry, so removing a from [a, b, a] gives
            // [b, a]. invoke returns Unit, never null, so setLabels runs only when no listener is
            // set.
            layout.onLabelChanged?.invoke(layout.tags - tag)
                ?: layout.setLabels(layout.tags - tag)
        }
    }

    // Puts the tag returned by AddTagActivity in front of the current tags.
    fun handleResult(ac: ActivityResult) {
        if (ac.resultCode != Activity.RESULT_OK) {
            return
        }
        val newTag = ac.data?.getStringExtra("label")
        // A cancelled pick, or an OK result without a non-empty "label" extra, changes nothing.
        if (newTag.isNullOrEmpty()) {
            return
        }
        // Example: with tags [x, y] and label z the new list is [z, x, y]; a label already present
        // is not filtered out and appears twice.
        onLabelChanged?.invoke(listOf(newTag) + tags) ?: setLabels(listOf(newTag) + tags)
    }

    fun createLabelView(label: String): View {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            background = createSolidRoundRect(radius = 2.dpToPx(), colorInt = labelBgColor)
            // Each chip has a fixed height of 32dp, which matches the layout's minimum height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 32.dpToPx())
            setPadding(8.dpToPx(), 0, 4.dpToPx(), 0)
            addView(TextView(context).apply {
                text = label
                setTextColor(getColor(context, R.color.label_text))
                textSize = 14f
            })
            addView(ImageView(context).apply {
                setImageResource(R.drawable.remove_label)
                val space = 4.dpToPx()
                setPadding(space, space, space, space)
                // The click captures this chip's label, so removal matches by text, not by
                // position.
                setOnClickListener { removeTag(this@AddLabelFlowLayout, label, it) }
            }, LinearLayout.LayoutParams(18.dpToPx(), 18.dpToPx()).apply {
                leftMargin = 1.dpToPx()
            })
        }
    }

}

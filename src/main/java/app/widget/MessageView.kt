/*
 * A vertical, centered column of a title, a subtitle and an action button, built in the
 * constructor and filled by setContent. An optional image is added at the top the first time
 * setContent receives an image resource, and it is kept afterwards. The subtitle and action are
 * shown or hidden depending on whether their text is null or empty.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setHiddenOrVisible

class MessageView : LinearLayout {
    /**
     * Created lazily by setContent, and null until an image resource is first passed.
     */
    private var image: ImageView? = null
    val titleView: TextView
    val subtitleView: TextView
    val actionView: TextView

    /**
     * Both shorter constructors chain into the three-argument one, so the child views exist
     * however this view is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        titleView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.title_text))
            textSize = 16f
            gravity = Gravity.CENTER
        }.also { addView(it) }
        subtitleView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.subtitle_text))
            textSize = 12f
            gravity = Gravity.CENTER
        }.also {
            addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 8.dpToPx()
            })
        }
        actionView = TextView(context).apply {
            setTextColor(0xFFFFFFFF.toInt())
            textSize = 16f
            gravity = Gravity.CENTER
            minWidth = 120.dpToPx()
            background = createBlueGradient(2.dpToPx())
        }.also {
            addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 40.dpToPx()).apply {
                topMargin = 24.dpToPx()
            })
        }
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    private fun onActionClicked(
        onAction: (() -> Unit)?,
        view: android.view.View,
    ) {
        onAction?.invoke()
    }

    fun setContent(
        title: String,
        subtitle: String? = null,
        actionText: String? = null,
        @DrawableRes imageRes: Int? = null,
        onAction: (() -> Unit)? = null
    ) {
        // The image is created only once. A later call with another imageRes keeps the first
        // image, and a call with null leaves an existing image in place.
        if (imageRes != null && image == null) {
            image = ImageView(context).apply { setImageResource(imageRes) }
                .also {
                    addView(it, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = 12.dpToPx()
                        // The negative top margin lifts the image 80dp above the spot the column
                        // would otherwise give it.
                        topMargin = (-80).dpToPx()
                    })
                }
        }
        titleView.text = title
        subtitleView.text = subtitle
        subtitleView.setHiddenOrVisible(with(subtitle) {
            this == null || isEmpty()
        })
        actionView.text = actionText
        actionView.setHiddenOrVisible(with(actionText) {
            this == null || isEmpty()
        })
        // Replaces the previous listener on each call; with a null onAction, a tap does nothing.
        actionView.setOnClickListener { onActionClicked(onAction, it) }
    }
}

/*
 * Shows a centered first-payment offer dialog for one user on one stream and sends them to the
 * recharge screen. The companion show builds the fragment with its three values packed into
 * arguments, and lazy properties read them back, even after the framework recreates the fragment
 * with the no-argument constructor. onStart sizes the window, while onViewCreated paints the card,
 * fills text and images from the data, and places tiles built by createAwardView in a two-column
 * grid. Both buttons dismiss while allowing state loss, so a click after state is saved does not
 * throw.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RechargeDialogBinding2 as DialogFirstPayBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.model.DataFirstPay
import com.quadabex.magpie.model.DataFirstPayAward
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.loadImage
import com.quadabex.magpie.util.ImageLoader2

class StreamFirstPayDialog() : DialogFragment() {
    /**
     * Values go into arguments rather than fields so they survive recreation.
     */
    constructor(data: DataFirstPay, user: User, streamId: String) : this() {
        arguments = bundleOf("data" to data, "user" to user, "streamId" to streamId)
    }

    /**
     * Each value is read on first access and asserted non-null, so touching one before arguments
     * are set throws.
     */
    val data by lazy { requireArguments().getParcelable<DataFirstPay>("data")!! }
    val user by lazy { requireArguments().getParcelable<User>("user")!! }
    val streamId by lazy { requireArguments().getString("streamId")!! }
    /**
     * Binds the view returned by onCreateView and is usable only while that view exists.
     */
    private val binding: DialogFirstPayBinding by viewBinding(DialogFirstPayBinding::bind)

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            data: DataFirstPay,
            user: User,
            streamId: String,
        ) {
            StreamFirstPayDialog(data, user, streamId).show(fragmentManager, "dialog_first_pay")
        }
    }

    override fun getTheme() = R.style.DialogTheme

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied and the window
     * size comes from onStart instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_first_pay, null)

    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            val params = it.attributes.apply {
                // Leaves 20dp on each side; on a 360dp-wide screen the dialog is 320dp wide.
                width = requireContext().getScreenWidth() - 40.dpToPx()
                height = WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A top-to-bottom two-color gradient with 12dp corners replaces the root's background.
        val bg = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFFA434F0.toInt(), 0xFF2B39D4.toInt())
        ).apply { cornerRadius = 12f.dpToPxFloat() }

        view.background = bg

        binding.tvName.background = createSolidRoundRect(12.dpToPx(), Color.WHITE)
        binding.tvName.text = user.nickname

        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnRecharge.setOnClickListener {
            // Dismisses before starting the activity, passing the offer id and stream id along.
            dismissAllowingStateLoss()
            RechargeActivity.start(requireContext(), data.id, streamId)
        }
        binding.btnRecharge.background = createSolidRoundRect(2.dpToPx(), Color.WHITE)

        requireContext().run {
            loadImage(this, binding.imgTitle, data.title_img)
            ImageLoader2.loadImage(this, binding.imgAvatar, this@StreamFirstPayDialog.user.avatar, this@StreamFirstPayDialog.user.gender, ImageLoader2.smallThumbSize)
        }

        binding.btnRecharge.text = data.btn.content
        // parseColor throws IllegalArgumentException if the color string cannot be parsed.
        binding.btnRecharge.setTextColor(Color.parseColor(data.btn.color))
        binding.tvRule.text = data.rule

        // Award tiles are laid out in a two-column grid
        val space = 5.dpToPx()
        // Each tile gets half of the screen minus 85dp; if 1dp is 1px on a 360px screen, width is
        // 137 and height 137 × 0.88 = 120.
        val width = (requireContext().getScreenWidth() - 85.dpToPx()) / 2
        val height = (width * 0.88).toInt()
        // An empty award list adds no tiles; layoutItems must accept FrameLayout params.
        data.award.forEachIndexed { i, award ->
            val itemView = createAwardView(award)
            binding.layoutItems.addView(
                itemView,
                FrameLayout.LayoutParams(width, height).apply {
                    // Row is i / 2 and column is i % 2; for i = 3 the tile sits at top 120 + 5 and
                    // left 137 + 5 in the example above.
                    topMargin = (i / 2) * height + space
                    leftMargin = if (i % 2 == 1) width + space else 0
                }
            )
        }
    }

    /**
     * Builds one tile as a centered vertical column: a 50dp icon, the bold name, then the
     * description in a rounded pill.
     */
    private fun createAwardView(award: DataFirstPayAward): View = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        ImageView(context).also {
            loadImage(it.context, it, award.icon)
            addView(it, LinearLayout.LayoutParams(50.dpToPx(), 50.dpToPx()))
        }

        TextView(context).also {
            it.text = award.name
            it.setTextColor(Color.WHITE)
            it.typeface = Typeface.DEFAULT_BOLD
            it.textSize = 14f
            addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 6.dpToPx()
            })
        }

        TextView(context).also {
            it.text = award.desc
            it.setTextColor(Color.WHITE)
            it.typeface = Typeface.DEFAULT_BOLD
            it.textSize = 12f
            it.gravity = Gravity.CENTER_VERTICAL
            it.setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
            it.background = createSolidRoundRect(10.dpToPx(), 0x45FFFFFF)
            // The pill has a fixed 18dp height, and its text is vertically centered within it.
            addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 18.dpToPx()).apply {
                topMargin = 4.dpToPx()
            })
        }

        // A 2dp stroke and 2dp corner radius frame the whole tile.
        background = createStrokedDrawable(2.dpToPx(), 0xFFB255FF.toInt(), 2.dpToPx(), 0x25FFFFFF)
    }
}

/*
 * Shows the outcome of an intensify attempt carried in an AngelIntensifyResult parcel. newInstance
 * parcels the result into the arguments, and the lazy result property reads it back on first use
 * in onViewCreated. The view shows the current gift and the next gift at one level higher, picks a
 * success or failure image, greys out two effect images on failure and spins one of them once;
 * tapping anywhere closes it.
 */
package com.quadabex.magpie.ui.stream.angel

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GiftBannerBinding as PopEnhanceAngelResultBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.model.AngelIntensifyResult
import com.quadabex.magpie.util.loadImage

class EnhanceAngelResultFragment : AngelPanelSize() {

    companion object {

        fun newInstance(result: AngelIntensifyResult): EnhanceAngelResultFragment {
            val fragment = EnhanceAngelResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("result", result)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by viewBinding(PopEnhanceAngelResultBinding::bind)

    private val result by lazy {
        // The value is read once and cached, and the !! throws if the arguments lack a "result"
        // parcel.
        requireArguments().getParcelable<AngelIntensifyResult>("result")!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Starts from the dialog built by super, and if its window or attributes are null the
        // animation style is simply not applied.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.let {
            it.windowAnimations = R.style.DialogAnimation
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pop_enhance_angel_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener sits on the root view, so a tap anywhere that no child consumes closes the
        // panel.
        view.setOnClickListener(::onCloseClick)
        binding.tvFromGift.text = result.item.getNameLevel()
        // The target label is the next gift's name followed by the current level plus one, so
        // level 3 shows 4 inside the suffix.
        binding.tvToGift.text = result.item.next_gift.name + "(${result.item.level + 1}阶)"
        loadImage(requireContext(), binding.ivAngel, result.item.next_gift.thumb)
        if (result.success) {
            binding.pic1.setImageResource(R.drawable.ic_enhance_success)
        } else {
            binding.pic1.setImageResource(R.drawable.ic_enhance_failed)
            // Desaturate the effect images when the enhancement failed
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0.0f)
            // Only pic3 and pic4 get the greyscale filter, while pic1 shows the failure image
            // instead.
            binding.pic3.colorFilter = ColorMatrixColorFilter(colorMatrix)
            binding.pic4.colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Spins pic4 once through 0 to 360 degrees over 1500 ms, with no repeat set, whether or
        // not it was greyed out.
        ObjectAnimator.ofFloat(binding.pic4, View.ROTATION.name, 0f, 360f).apply {
            duration = 1500
        }.start()
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }
}

/*
 * Shows the result of an egg task with its icon, nickname and prize text, fades in the egg light
 * image, then fades the whole view out and detaches it.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.fadeIn
import com.quadabex.magpie.model.RoomPKStarEggTask
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.EggResultBinding

// 砸蛋结果提示，显示后自动淡出

@SuppressLint("ViewConstructor")
class EggResultView(context: Context, result: RoomPKStarEggTask.Result) : FadeOutFrameLayout(context) {

    init {
        @SuppressLint("SetTextI18n")
        val binding = DataBindingUtil.inflate<EggResultBinding>(
            LayoutInflater.from(context), R.layout.egg_result, this, true)

        ImageLoader2.loadImage(context, binding.imgEggResult, result.icon)
        binding.txtEggHitNickname.text = result.nickname

        binding.txtEggHitProps.text = "获得${result.props}"

        binding.imgPKLightEgg.fadeIn()
        // This starts during construction and reads duration at once, so the view goes away after
        // the default 3000 ms. Setting duration after construction has no effect.
        fadeOutAndRemove()
    }
}

/*
 * Starts uCrop from a fragment with a fixed square aspect ratio, hidden bottom controls and a dark
 * toolbar and status bar, as the crop step of PictureSelector's CropFileEngine.
 */
package com.quadabex.magpie.util

import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

class CropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        // The dataSource list is passed so uCrop can handle several images in one session.
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        val options = UCrop.Options()
        //UI部分
        options.setHideBottomControls(true)
        options.withAspectRatio(1F, 1F)//固定裁剪比
        options.isForbidSkipMultipleCrop(true)//禁止带过来的结果 不需要再裁剪了

        options.setToolbarColor(0xff100E1C.toInt())
        options.setToolbarWidgetColor(Color.WHITE)
        options.setStatusBarColor(0xff100E1C.toInt())
        options.isDarkStatusBarBlack(false)
        uCrop.withOptions(options)
        // Bitmaps inside the cropper are decoded through Coil.
        uCrop.setImageEngine(CoilImageEngine())
        // The result is delivered to the fragment under the given requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}

package com.quadabex.magpie.ui.stream

import android.util.Size

//横屏
val Size.isLandscape get() = width > height

//宽度为528
val Size.isWidth528 get() = width == 528

//宽度为540
val Size.isWidth540 get() = width == 540

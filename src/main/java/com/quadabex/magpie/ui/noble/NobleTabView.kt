package com.quadabex.magpie.ui.noble

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import com.quadabex.magpie.ext.dpToPx
import n9.b_2

class NobleTabView(context: Context) : b_2(context) {

    init {
        setSelectedColor(0xFFFFEEAD.toInt())
        setNormalColor(0xFFACA78E.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setPadding(dpToPx(15), 0, dpToPx(15), 0)
    }

    override fun a(index: Int, count: Int) {
        super.a(index, count)
        // Calls the super method first, then sets the typeface back to regular.
        typeface = Typeface.DEFAULT
    }

    override fun c(index: Int, count: Int) {
        // Sets a bold typeface without calling the super method.
        typeface = Typeface.DEFAULT_BOLD
    }
}

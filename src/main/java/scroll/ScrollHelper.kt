package scroll

import android.view.View
import android.widget.HorizontalScrollView

// Sets up a sideways strip inside a sheet: no scroll bar and no over-scroll glow at its ends.
object ScrollHelper {
    fun setup(view: HorizontalScrollView) {
        view.isHorizontalScrollBarEnabled = false
        view.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

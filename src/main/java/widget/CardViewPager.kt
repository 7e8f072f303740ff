package widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

// The photo pager of a home swipe card (HomeCardView).
class CardViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)

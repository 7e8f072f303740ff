/*
 * Extension builders that give a BaseTabFragment ready-made header labels for filtering and
 * groups. Each is a white or theme-tinted TextView with an icon, 4dp icon padding, wrap-content
 * size and a click action.
 */
package com.quadabex.magpie

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadabex.magpie.ext.createColorStateList
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hiddenOrVisible
import com.quadabex.magpie.ext.setCompoundDrawable
import com.quadabex.magpie.helper.ThemeHelper
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.group.GroupsActivity
import com.quadabex.magpie.ui.home.BaseTabFragment

fun BaseTabFragment.createFilterView() : View {
    return TextView(requireContext()).apply {
        text = "筛选"
        // Inside this apply, this is the ColorStateList, so the text colour and icon tint get the
        // same list, while the other setters still reach the TextView.
        context.createColorStateList(ThemeHelper.primaryColor(), Color.WHITE).apply {
            setTextColor(this)
            setTextSize(14f)

            setCompoundDrawable(R.drawable.icon_video_filter_filter)
            setCompoundDrawableTintList(this)
            setCompoundDrawablePadding(4.dpToPx())
        }
        setOnClickListener {
            // openFilter belongs to the enclosing fragment.
            openFilter()
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

fun BaseTabFragment.createGroupView() : View {
    return TextView(requireContext()).apply {
        text = "群组"
        setTextColor(Color.WHITE)
        setTextSize(14f)

        setCompoundDrawable(R.drawable.icon_home_group)
        setCompoundDrawablePadding(4.dpToPx())
        setOnClickListener {
            GroupsActivity.start(context)
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The review state is read once when the view is built, and review4Group decides whether
        // the label is hidden.
        UserMgr.inReviewState.value.apply {
            hiddenOrVisible(review4Group)
        }
    }
}

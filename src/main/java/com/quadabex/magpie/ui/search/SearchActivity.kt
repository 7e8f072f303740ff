/*
 * Shows a user search screen: a keyword box and three dropdown filters feed SearchViewModel, and
 * its paged results fill a card list with load-more. Each search trigger (IME search key,
 * pull-to-refresh, choosing a filter option, or a "transTag" extra at launch) goes through
 * doSearch. doSearch reads the text and the three popups' selectedIndex values and passes them to
 * setSearchCondition. Results come back through pageState and are bound to the adapter. Each popup
 * is a BaseSearchPopup subclass that owns its option chips and writes the chosen label onto its
 * filter button.
 */
package com.quadabex.magpie.ui.search

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.FilterListBinding as ActivitySearchBinding
import app.databinding.UserCardBinding6 as UserCardBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.formatHighlightHtml
import com.quadabex.magpie.ext.getColorCompat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.observeState
import com.quadabex.magpie.ext.setDrawableRes
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.SearchHighlight
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.KeyboardUtil
import razerdp.basepopup.BasePopupWindow

class SearchActivity : BaseActivity() {
    private val viewModel by viewModels<SearchViewModel>()
    /**
     * Built at field init. The load-more callback reaches viewModel only when the list scrolls to
     * its end, by which point the activity is created.
     */
    private val userAdapter = Adapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    private val binding by viewBinding(ActivitySearchBinding::bind)

    inner class Adapter : BindingQuickAdapter<User, UserCardBinding>(R.layout.item_search_user),
        LoadMoreModule {
        // Runs on every bind, including recycled holders, so each branch sets both visibility and
        // content so nothing from an earlier user remains.
        override fun convertBinding(binding: UserCardBinding, holder: BaseViewHolder, user: User) {
            // Replaces the inflated params so every card spans the full list width with height
            // wrapping its content.
            binding.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.userBadge.setBadge(user)
            binding.avatar.bindUser(user)

            // 高亮昵称
            user.highlights?.nickname?.html?.let {
                binding.nameView.text = formatHighlightHtml(it)
            } ?: run {
                binding.nameView.text = user.nickname
            }

            // 高亮简介
            if (user.bio.isNullOrEmpty()) {
                binding.remarkView.hideIfVisible()
            } else {
                binding.remarkView.show()
                user.highlights?.bio?.html?.let {
                    binding.remarkView.text = formatHighlightHtml(it)
                } ?: run {
                    binding.remarkView.text = user.bio
                }
            }

            // 高亮标签
            val userTags = user.user_tags
            // Highlighted tags go first, then the remaining plain tags. For example, tags [a, b,
            // c] with one highlight whose raw is b give chips: highlighted b, a, c. A tag matching
            // a highlight's raw text is never shown twice.
            if (userTags.isNullOrEmpty()) {
                binding.flowLabels.hideIfVisible()
            } else {
                binding.flowLabels.show()
                // Clears the chips added for whatever user this recycled view showed before.
                binding.flowLabels.removeAllViews()
                val highlightTags = user.highlights?.user_tags
                if (highlightTags.isNullOrEmpty()) {
                    userTags.forEach { tag ->
                        binding.flowLabels.addView(buildTagView(tag))
                    }
                } else {
                    highlightTags.forEach { highlightTag ->
                        binding.flowLabels.addView(buildTagView(formatHighlightHtml(highlightTag.html!!)))
                    }
                    highlightTags.map(SearchHighlight::raw).let { raws ->
                        userTags.filter { it !in raws }
                            .forEach { tag -> binding.flowLabels.addView(buildTagView(tag)) }
                    }
                }
            }

            // Tapping a card opens the profile page for the user bound at that moment.
            binding.root.setOnClickListener {
                startActivity(
                    HomePageActivity.newIntent(
                        context,
                        user
                    )
                )
            }
        }
    }

    /**
     * Makes a non-clickable tag chip for the flow layout: 21dp tall, 8dp side padding, 12sp normal
     * text on a 2dp-rounded panel background. It accepts plain strings or formatted highlight
     * text.
     */
    private fun buildTagView(text: CharSequence): View {
        return TextView(this).apply {
            this.text = text
            this.setTextColor(getColorCompat(R.color.text_normal))
            this.textSize = 12f
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(21)
            )
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dpToPx(8), 0, dpToPx(8), 0)
            background = createSolidRoundRect(
                dpToPx(2),
                getColorCompat(R.color.bg_panel)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before binding is first read below, since the binding is
        // bound from this layout.
        setContentView(R.layout.activity_search)

        binding.recyclerView.adapter = userAdapter

        // Returns true for every editor action, so all of them are consumed. Only the search
        // action starts a query.
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }
            true
        }

        // This is the first access to each lazy popup, so this is where it is built. Selecting
        // index 0 marks its first chip and copies that label onto the filter button. It also calls
        // dismiss on a popup that is not yet shown.
        typePopup.selectIndex(0)
        binding.btnType.setOnClickListener {
            // Anchors the dropdown to the button's parent, so it opens under the whole filter row
            // rather than under the single button.
            typePopup.showPopupWindow(it.parent as View)
        }
        genderPopup.selectIndex(0)
        binding.btnGender.setOnClickListener {
            genderPopup.showPopupWindow(it.parent as View)
        }
        activePopup.selectIndex(0)
        binding.btnActive.setOnClickListener {
            activePopup.showPopupWindow(it.parent as View)
        }

        observeState(viewModel.pageState) {
            userAdapter.bindPageResult(it)
        }

        // Pull-to-refresh reruns the current keyword and filters; doSearch clears the spinner
        // itself if the box is empty.
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }

        // 自动发起搜索
        val tag = intent.getStringExtra("transTag") ?: ""
        // A non-empty extra fills the box, places the cursor after the text, and searches
        // immediately. A missing extra is treated as empty, so nothing happens.
        if (tag.isNotEmpty()) {
            binding.searchBar.setText(tag)
            binding.searchBar.setSelection(tag.length)
            doSearch()
        }
    }

    @SuppressLint("CheckResult")
    private fun doSearch() {
        KeyboardUtil.hideKeyboard(binding.searchBar)

        val keyword = binding.searchBar.text.toString()
        if (keyword.isEmpty()) {
            binding.refreshLayout.isRefreshing = false
            return
        }

        binding.refreshLayout.isRefreshing = true

        // The indices are positions in each popup's option list: type 0–1, gender 0–2, activity
        // 0–2.
        viewModel.setSearchCondition(
            keyword,
            typePopup.selectedIndex,
            genderPopup.selectedIndex,
            activePopup.selectedIndex
        )
    }

    /* ****************************  Pop up  ***************************** */
    private abstract inner class BaseSearchPopup : BasePopupWindow {
        /**
         * Holds the option chips in display order; a chip's position here is the index that
         * selectIndex and the view model use.
         */
        val items = ArrayList<TextView>()

        constructor(context: Context) : super(context) {
            // createOptions is called here, during the base constructor and before subclass
            // property initializers run. Overrides must therefore build their chips without
            // reading their own fields.
            items.addAll(createOptions())

            width = ViewGroup.LayoutParams.MATCH_PARENT
            // With MATCH_PARENT width, these settings place the popup directly below the anchor.
            // The transparent window background lets the rounded panel drawable show.
            setPopupGravityMode(
                GravityMode.ALIGN_TO_ANCHOR_SIDE,
                GravityMode.RELATIVE_TO_ANCHOR
            )
            setBackgroundColor(Color.TRANSPARENT)
            popupGravity = Gravity.BOTTOM

            val ll = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = GradientDrawable().apply {
                    setColor(getColorCompat(R.color.bg_panel))
                    // The radii come in pairs for top-left, top-right, bottom-right and
                    // bottom-left. Only the bottom corners are rounded (8dp), so the panel joins
                    // the filter bar flush at its top.
                    cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        dpToPxFloat(8f),
                        dpToPxFloat(8f),
                        dpToPxFloat(8f),
                        dpToPxFloat(8f)
                    )
                }
            }
            items.forEachIndexed { index, item ->
                ll.addView(item)
                // Adds a 1px divider between chips but not after the last one, so three options
                // get two dividers.
                if (index != items.size - 1) {
                    ll.addView(
                        View(context).apply {
                            this.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1
                            )
                            setBackgroundColor(getColorCompat(R.color.divider))
                        }
                    )
                }
            }
            setContentView(ll)
        }

        abstract fun createOptions(): List<TextView>

        /**
         * Slides the content up by its own height over 300ms; the show animator below is the exact
         * reverse.
         */
        override fun onCreateDismissAnimator(): Animator {
            return ObjectAnimator.ofFloat(
                getDisplayAnimateView(),
                View.TRANSLATION_Y,
                0f,
                -height.toFloat()
            ).setDuration(300L).apply {
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

        override fun onCreateShowAnimator(): Animator {
            return ObjectAnimator.ofFloat(
                getDisplayAnimateView(),
                View.TRANSLATION_Y,
                -height.toFloat(),
                0f
            ).setDuration(300L).apply {
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

        override fun onDismiss() {
            super.onDismiss()
            // Paired with onShowing, which gives the filter bar the panel color while a dropdown
            // is open so bar and popup read as one surface. Here it goes back to transparent.
            binding.filterLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onShowing() {
            binding.filterLayout.setBackgroundColor(getColorCompat(R.color.bg_panel))
            super.onShowing()
        }
    }

    class ChipView(context: Context) : AppCompatTextView(context) {
        /**
         * Styling lives in setSelected, so every isSelected assignment in selectIndex also updates
         * the text color and the trailing marker.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)

            // Selected options get the highlight color and a trailing marker drawable
            val (colorRes, drawableRes) = if (selected) {
                R.color.text_selected to R.drawable.ic_selected
            } else {
                R.color.text_normal to 0
            }
            setTextColor(context.getColorCompat(colorRes))
            setDrawableRes(end = drawableRes)
        }
    }

    /**
     * Builds a 44dp-tall, full-width option row. The white text color set here is replaced once
     * selectIndex assigns isSelected to each chip.
     */
    private fun buildFilterChip(text: String, listener: View.OnClickListener): TextView {
        return ChipView(this).apply {
            this.text = text
            this.textSize = 14f
            this.setTextColor(Color.WHITE)
            this.gravity = Gravity.CENTER_VERTICAL
            setPadding(
                dpToPx(15), 0,
                dpToPx(15), 0
            )
            setOnClickListener(listener)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(44)
            )
        }
    }

    /**
     * Lazy so the popups, which build views with this activity as context and read its colors, are
     * created in onCreate rather than during construction, when resources are not yet attached.
     */
    private val typePopup by lazy { TypePopup() }
    private val genderPopup by lazy { GenderPopup() }
    private val activePopup by lazy { ActivePopup() }

    private inner class TypePopup : BaseSearchPopup(this@SearchActivity) {
        var selectedIndex = 0

        /**
         * Each option click first records the choice, then searches, so doSearch reads the new
         * selectedIndex.
         */
        override fun createOptions(): List<TextView> {
            return listOf(
                buildFilterChip("智能") {
                    selectIndex(0)
                    doSearch()
                },
                buildFilterChip("附近") {
                    selectIndex(1)
                    doSearch()
                }
            )
        }

        /**
         * Stores the index, closes the popup, and marks exactly the matching chip as selected. It
         * also puts that chip's label on the type button. For an index with no chip, the stored
         * value changes but no chip is selected and the label stays as it was.
         */
        fun selectIndex(index: Int) {
            selectedIndex = index
            dismiss()

            items.forEachIndexed { i, item ->
                item.isSelected = i == index
                if (i == index) {
                    binding.btnType.text = item.text
                }
            }
        }
    }

    private inner class GenderPopup : BaseSearchPopup(this@SearchActivity) {
        var selectedIndex = 0

        /**
         * Option order fixes the gender index: 0 no limit, 1 male only, 2 female only.
         */
        override fun createOptions(): List<TextView> {
            return listOf(
                buildFilterChip("不限性别") {
                    selectIndex(0)
                    doSearch()
                },
                buildFilterChip("只看男生") {
                    selectIndex(1)
                    doSearch()
                },
                buildFilterChip("只看女生") {
                    selectIndex(2)
                    doSearch()
                }
            )
        }

        /**
         * Same flow as the type popup, but it writes the label onto the gender button.
         */
        fun selectIndex(index: Int) {
            selectedIndex = index
            dismiss()

            items.forEachIndexed { i, item ->
                item.isSelected = i == index
                if (i == index) {
                    binding.btnGender.text = item.text
                }
            }
        }
    }

    private inner class ActivePopup : BaseSearchPopup(this@SearchActivity) {
        var selectedIndex = 0

        /**
         * Option order fixes the activity index: 0 no limit, 1 active within 30 days, 2 active
         * within 7 days.
         */
        override fun createOptions(): List<TextView> {
            return listOf(
                buildFilterChip("不限时间") {
                    selectIndex(0)
                    doSearch()
                },
                buildFilterChip("30天内活跃") {
                    selectIndex(1)
                    doSearch()
                },
                buildFilterChip("7天内活跃") {
                    selectIndex(2)
                    doSearch()
                }
            )
        }

        /**
         * Same flow as the type popup, but it writes the label onto the activity button.
         */
        fun selectIndex(index: Int) {
            selectedIndex = index
            dismiss()

            items.forEachIndexed { i, item ->
                item.isSelected = i == index
                if (i == index) {
                    binding.btnActive.text = item.text
                }
            }
        }
    }
}

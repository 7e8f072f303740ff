/*
 * Shows a fan club "accompany" journey as a bottom sheet: the viewer's and the club owner's
 * avatars, a zigzag path of day cells, halo bitmaps drawn beside the cells, and a panel of rewards
 * for the selected day with an action button. onViewCreated styles the chrome and wires the list,
 * then loads the trip on the IO dispatcher and expands it into one entry per day. It then selects
 * the current day, refreshes the list and scrolls to that day. The adapter, selectDay,
 * updateAwardStatus and updateActionButton all read the shared awards list, selectedIndex and
 * fc.me.keep_day, so those values must be set before views are refreshed. Tapping the action
 * button records today's accompany, bumps the local streak and redraws everything; a popup menu
 * opens the rules page or the settings dialog.
 */
package com.quadabex.magpie.ui.club

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFC
import com.quadabex.magpie.model.DataFCAccompanyJourneyAward
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.BadgeLabelDrawable
import app.databinding.AccompanyBinding
import app.databinding.GutBinding
import app.databinding.ItemDescBinding
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle as o
import kotlinx.coroutines.withContext
import app.network.ApiClient
import razerdp.basepopup.BasePopupWindow
import scroll.ScrollHelper
import widget.ArrowDrawable
import app.widget.PeekSheetDialogFragment

/**
 * fc supplies the club id, the owner's avatar and the viewer's streak state (keep_day,
 * keep_today), and every view in the dialog is derived from it.
 */
class FCAccompanyDialog(val fc: DataFC) : PeekSheetDialogFragment() {

    private val adapter = GutAdapter()
    private val binding: AccompanyBinding by viewBinding(AccompanyBinding::bind)

    /**
     * The !! throws if no user is logged in when the dialog is constructed.
     */
    val user = UserMgr.user!!
    /**
     * Holds one entry per day, where list position p is shown as day p + 1. It stays empty until
     * the trip loads, so the adapter shows no cells before then.
     */
    private var awards: ArrayList<DataFCAccompanyJourneyAward> = arrayListOf()

    /**
     * The negative gap makes neighbouring columns overlap by 24dp, which gives the path its tight
     * zigzag.
     */
    private val cellGap = (-24).dpToPx()
    private val cellSize = 120.dpToPx()
    /**
     * Centres the three columns: half of the screen width minus three cells plus two (negative)
     * gaps. For example, with a 360dp screen this is (360 - 360 + 48) / 2 = 24dp per side. It is
     * lazy because requireContext is only valid once the fragment is attached.
     */
    private val sideMargin: Int by lazy {
        val screenWidth = getScreenWidth(requireContext())
        (screenWidth - 3 * cellSize - cellGap * 2) / 2
    }

    /**
     * -1 means no day is selected yet; selectDay sets it after the trip loads.
     */
    private var selectedIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the viewBinding delegate binds to this root afterwards.
        return inflater.inflate(R.layout.accompany, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the delegate once, so the listeners and the coroutine below all capture the same
        // binding.
        val binding = binding

        // The radii array holds four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the top corners are rounded.
        binding.headerLayout.background = GradientDrawable().apply {
            setColor(0xFF050B44.toInt())
            setCornerRadii(
                floatArrayOf(
                    8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 0f, 0f, 0f, 0f
                )
            )
        }
        // Vertical two-colour gradient with the same top-only corner rounding as the header.
        binding.footerLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFF5264FF.toInt(), 0xFF8F31FF.toInt())
        ).apply {
            setCornerRadii(
                floatArrayOf(
                    8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 0f, 0f, 0f, 0f
                )
            )
        }
        binding.statusButton.background = createSolidRoundRect(18.dpToPx(), 0xFFF109F3.toInt())

        binding.backButton.setOnClickListener { onCloseClick(it) }
        binding.moreButton.setOnClickListener { onMenuClick(binding, it) }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The custom layout manager positions cells itself, so item size never depends on
            // adapter contents.
            layoutManager = AccompanyLayoutManager()
            adapter = this@FCAccompanyDialog.adapter
            addItemDecoration(HaloDecoration())
        }
        ImageLoader2.loadImage(
            requireContext(), binding.leftAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize
        )
        ImageLoader2.loadImage(
            requireContext(), binding.rightAvatar, fc.club.user.avatar, fc.club.user.gender, ImageLoader2.smallThumbSize
        )
        ScrollHelper.setup(binding.horizontalScroll)
        // Shows the streak badge straight away, before the trip request returns.
        updateProgressBackground()

        // The first lambda runs the load; the second receives the failure and hands it to
        // onLoadError.
        launchInFragment({
            val awards = withContext(Dispatchers.IO) {
                // data!! throws on a response without data, which turns into a load error rather
                // than an empty path.
                val trip = ApiClient.smApi.getFansClubKeepTrip(fc.club.id).o().data!!.trip
                val result = arrayListOf<DataFCAccompanyJourneyAward>()
                // Fill the gaps between two journey awards with plain day entries
                trip.forEachIndexed { index, current ->
                    result.add(current)
                    // Each journey award is followed by plain day entries up to the next award.
                    // For example, awards with idx 1 and 4 produce award1, plain 1, plain 2,
                    // award4, so award4 lands at position 3 and is shown as day 4.
                    val next = trip.getOrNull(index + 1)
                    // After the last award the bound becomes 100 plus the streak length, so the
                    // path keeps extending well past the current day. An empty trip yields an
                    // empty list.
                    val end = (next?.idx ?: (100 + abs(fc.me.keep_day))) - 1
                    for (idx in current.idx until end) {
                        result.add(DataFCAccompanyJourneyAward(idx))
                    }
                }
                result
            }
            this@FCAccompanyDialog.awards = awards
            // If today is already counted, keep_day includes it, so index keep_day - 1 (today) is
            // shown. Otherwise index keep_day, the next day to accompany, is shown. For example,
            // keep_day 3 selects index 2 when keep_today is true and index 3 when it is false. The
            // magnitude of keep_day is used in both cases.
            selectDay(
                if (fc.me.keep_today) abs(fc.me.keep_day) - 1 else abs(fc.me.keep_day)
            )
            // Runs after awards and selectedIndex are set, so each bound cell sees the final list
            // and knows which cell to enlarge.
            adapter.notifyDataSetChanged()
            binding.progressLayout.hideIfVisible()
            // Makes the layout manager start the path at the selected day; see scrollToPosition.
            binding.recyclerView.scrollToPosition(selectedIndex)
        }, {
            onLoadError(it)
        })
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onMenuClick(binding: AccompanyBinding, v: View) {
        popup.showPopupWindow(binding.moreButton)
    }

    /**
     * Records today's accompany on the server, then updates local state instead of refetching.
     * Incrementing keep_day moves the selected day below the streak, so the button switches to its
     * completed state. For example, keep_day 3 with selectedIndex 3 becomes 4, and 3 < 4. The cast
     * requires the host activity to be an AudienceActivity.
     */
    private fun onAccompanyClick(v: View) {
        withProgress {
            val result = ApiClient.smApi.goKeepFansClub(fc.club.id).o().data
            // A server message is shown as a toast only when it is non-empty.
            if (!result?.msg.isNullOrEmpty()) {
                ToastHelper.showCustomToast(requireContext(), result?.msg)
            }
            fc.me.keep_today = true
            fc.me.keep_day++
            updateAwardStatus()
            updateActionButton()
            updateProgressBackground()
            adapter.notifyDataSetChanged()
            (requireActivity() as AudienceActivity).dismissFCDialogs()
        }
    }

    /**
     * The badge shows keep_day as stored, sign included, unlike the rest of the screen, which uses
     * its magnitude.
     */
    private fun updateProgressBackground() {
        binding.accompanyLevelLabel.background =
            BadgeLabelDrawable("accompany").apply { value = fc.me.keep_day }
    }

    /**
     * Every reward tile gets the same status mark, because it depends only on whether the selected
     * day falls inside the streak. Children without a data binding are skipped.
     */
    private fun updateAwardStatus() {
        val keepDay = abs(fc.me.keep_day)
        binding.awardsLayout.children.forEach {
            DataBindingUtil.getBinding<ItemDescBinding>(it)?.run {
                imageStatus.showOrHide(selectedIndex < keepDay)
            }
        }
    }

    /**
     * Sets the button to one of three states. Days inside the streak are completed. The day right
     * after the streak is actionable only if today is not yet counted. Anything later is locked.
     * For example, with keepDay 3 and keep_today false, indexes 0 to 2 are completed, 3 is
     * actionable and 4 onward are locked.
     */
    private fun updateActionButton() {
        val keepDay = abs(fc.me.keep_day)
        binding.accompanyStatusText.text = if (keepDay == 0) {
            "未开启陪伴"
        } else {
            "已陪伴${keepDay}天"
        }
        binding.statusButton.apply {
            // The listener is cleared first so that only the actionable branch leaves the button
            // clickable.
            setOnClickListener(null)
            when {
                selectedIndex < keepDay -> {
                    text = "已陪伴"
                    alpha = 0.5f
                }
                selectedIndex == keepDay && !fc.me.keep_today -> {
                    text = "立即陪伴"
                    alpha = 1f
                    setOnClickListener(::onAccompanyClick)
                }
                else -> {
                    text = "未解锁"
                    alpha = 0.5f
                }
            }
        }
    }

    /**
     * Selecting a day updates the vertical "第 N 天" label, rebuilds the reward panel, then
     * refreshes the status marks and the button. The panel always starts with a medal-days tile,
     * then adds any rewards that entry carries, and ends with an intimacy tile.
     */
    private fun selectDay(index: Int) {
        selectedIndex = index
        val dayText = (index + 1).toString()
        binding.daysText.text = SpannableString("第\n$dayText\n天").apply {
            // The three spans enlarge, bold and whiten the day number inside the label text.
            setSpanOnFirstMatch(this, dayText, AbsoluteSizeSpan(19.dpToPx()))
            setSpanOnFirstMatch(this, dayText, StyleSpan(Typeface.BOLD))
            setSpanOnFirstMatch(this, dayText, ForegroundColorSpan(Color.WHITE))
        }

        // Tiles are rebuilt from scratch on each selection, so rewards from a previously selected
        // day never linger.
        binding.awardsLayout.removeAllViews()
        binding.awardsLayout.addView(createAwardItemView().apply {
            image.scaleType = ImageView.ScaleType.CENTER
            image.setImageDrawable(
                BadgeLabelDrawable("accompany").apply {
                    // The badge drawable is sized explicitly to 28x14dp and shows the 1-based day
                    // number.
                    setBounds(0, 0, 28.dpToPx(), 14.dpToPx())
                    value = index + 1
                }
            )
            descText.text = "勋章天数"
            plusText.text = "+1"
        }.root)

        // getOrNull yields no reward tiles when the index is outside the loaded list, for example
        // before the trip arrives.
        awards.getOrNull(index)?.rewards?.forEach { award ->
            binding.awardsLayout.addView(createAwardItemView().apply {
                ImageLoader2.loadImageWithFallback(requireContext(), image, award.thumb)
                descText.text = award.name
            }.root)
        }

        binding.awardsLayout.addView(createAwardItemView().apply {
            image.scaleType = ImageView.ScaleType.CENTER
            image.setImageResource(R.drawable.ic_jiacheng)
            descText.text = "亲密值"
            plusText.text = "+5"
        }.root)

        updateAwardStatus()
        updateActionButton()
    }

    /**
     * Inflated without a parent, so layout params are set here: a 60x68dp tile with 6dp spacing to
     * its right on a translucent black background (alpha 0x1A). The binding is attached to the
     * root, so updateAwardStatus can retrieve it later.
     */
    private fun createAwardItemView(): ItemDescBinding {
        val binding = DataBindingUtil.inflate<ItemDescBinding>(layoutInflater, R.layout.item_desc, null, false)
        binding.root.background = createSolidRoundRect(6.dpToPx(), 0x1A000000)
        binding.root.layoutParams = LinearLayout.LayoutParams(60.dpToPx(), 68.dpToPx()).apply {
            rightMargin = 6.dpToPx()
        }
        return binding
    }

    private fun onLoadError(e: Throwable) {
        ToastHelper.showError(requireContext(), e.message)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    companion object {
        /**
         * Creates the dialog for one club and shows it under the "fc_accompany" tag.
         */
        fun show(fragmentManager: FragmentManager, fc: DataFC) {
            FCAccompanyDialog(fc).show(fragmentManager, "fc_accompany")
        }
    }

    inner class GutViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Binds one path cell per entry in awards. Cells inside the streak use the completed style;
     * other cells show a lock and, if present, a top_title teaser.
     */
    inner class GutAdapter : RecyclerView.Adapter<GutViewHolder>() {

        override fun getItemCount(): Int {
            return awards.size
        }

        /**
         * The binding is attached to the view here, so onBindViewHolder can retrieve it with
         * getBinding instead of keeping it in the holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GutViewHolder {
            val view = layoutInflater.inflate(R.layout.gut, null)
            DataBindingUtil.bind<GutBinding>(view)
            return GutViewHolder(view)
        }

        /**
         * Every branch below sets the visibility and image of each view, because recycled holders
         * carry state over from earlier positions.
         */
        override fun onBindViewHolder(holder: GutViewHolder, position: Int) {
            val b = DataBindingUtil.getBinding<GutBinding>(holder.itemView) ?: return
            val item = awards[position]

            b.gutDayText.text = (position + 1).toString()

            val keepDay = abs(fc.me.keep_day)
            // Position p is completed when p < |keep_day|; for example, a streak of 3 completes
            // positions 0, 1 and 2.
            if (position < keepDay) {
                b.gutDayText.setTextColor(0xFFF109F3.toInt())
                b.gutPriUnlockText.setInvisible()
                b.gutLockImage.setInvisible()
            } else {
                b.gutDayText.setTextColor(0xFFFFFFFF.toInt())
                b.gutLockImage.show()
                val getPriString = item.top_title
                if (getPriString.isNullOrEmpty()) {
                    b.gutPriUnlockText.setInvisible()
                } else {
                    b.gutPriUnlockText.setCurrentText(item.top_title)
                    b.gutPriUnlockText.show()
                }
            }

            // An empty bottom_title marks a plain day: no halo or label, and a smaller image when
            // locked (48dp against 64dp). A non-empty one marks a milestone with a halo.
            val getSubString = item.bottom_title
            if (getSubString.isNullOrEmpty()) {
                b.gutDescText.setInvisible()
                b.haloImage.setInvisible()
                if (position < keepDay) {
                    b.gutImage.setImageViewWidth(64.dpToPx())
                    b.gutImage.setImageResource(R.drawable.img_gut_f)
                } else {
                    b.gutImage.setImageViewWidth(48.dpToPx())
                    b.gutImage.setImageResource(R.drawable.img_gut_d)
                }
            } else {
                b.haloImage.show()
                if (position < keepDay) {
                    b.haloImage.setImageResource(R.drawable.ic_gut_halo_f)
                    b.gutImage.setImageViewWidth(64.dpToPx())
                    b.gutImage.setImageResource(R.drawable.img_gut_g)
                    b.gutDescText.text = item.bottom_title
                    b.gutDescText.show()
                    // bottom_background_color must be a string Color.parseColor accepts, such as
                    // #RRGGBB, or binding this cell throws.
                    b.gutDescText.background = GradientDrawable().apply {
                        setColor(Color.parseColor(item.bottom_background_color))
                        setCornerRadius(6f.dpToPxFloat())
                        setStroke(1, Color.WHITE)
                    }
                } else {
                    b.haloImage.setImageResource(R.drawable.ic_gut_halo_d)
                    b.gutImage.setImageViewWidth(48.dpToPx())
                    b.gutImage.setImageResource(R.drawable.img_gut_e)
                    b.gutDescText.setInvisible()
                }
            }

            // Tapping a new day selects it and animates the scale change directly, since selectDay
            // does not rebind the list. Tapping any visible teaser toggles it between top_title
            // and the "N人已解锁" count, but only when unlock_count is positive.
            b.root.setOnClickListener { view ->
                if (selectedIndex != position) {
                    selectDay(position)
                    highlightCenterItem(view)
                }
                if (b.gutPriUnlockText.isVisible) {
                    val topTitle = item.top_title
                    if (!topTitle.isNullOrEmpty() && (item.unlock_count ?: 0) > 0) {
                        if (b.gutPriUnlockText.curText.toString() == item.top_title) {
                            b.gutPriUnlockText.setText("${item.unlock_count}人已解锁")
                        } else {
                            b.gutPriUnlockText.setText(item.top_title)
                        }
                    }
                }
            }
            // Sets the selected cell's enlarged size on bind. Later selections are scaled by
            // highlightCenterItem instead.
            if (position == selectedIndex) {
                b.root.scaleX = 1.2f
                b.root.scaleY = 1.2f
            } else {
                b.root.scaleX = 1f
                b.root.scaleY = 1f
            }
        }

        /**
         * Finds the previous selection as the first attached child scaled above 1, restores its
         * teaser to top_title and shrinks it from 1.15 back to 1. The tapped cell then overshoots
         * to 1.25 before settling at 1.15.
         */
        private fun highlightCenterItem(current: View) {
            binding.recyclerView.children.find { it.scaleX > 1f }?.also { view ->
                binding.recyclerView.layoutManager?.getPosition(view)?.also { pos ->
                    val item = awards[pos]
                    val b = DataBindingUtil.getBinding<GutBinding>(view)!!
                    if (b.gutPriUnlockText.isVisible) {
                        val topTitle = item.top_title
                        if (!topTitle.isNullOrEmpty()) {
                            b.gutPriUnlockText.setCurrentText(item.top_title)
                        }
                    }
                }
                view.clearAnimation()
                animateScale(view, 1.15f, 1f)
            }
            animateScale(current, 1f, 1.25f, 1.15f)
        }

        /**
         * Animates both axes through the same keyframes over 300ms, so the view scales uniformly.
         */
        private fun animateScale(view: View, vararg values: Float) {
            AnimatorSet().apply {
                duration = 300
                playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, *values),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, *values),
                )
            }.run(AnimatorSet::start)
        }

        /**
         * Keeps the image square and relies on the layoutParams that inflation has already set.
         */
        private fun ImageView.setImageViewWidth(width: Int) {
            layoutParams = layoutParams.apply {
                this.width = width
                this.height = width
            }
        }
    }

    /**
     * Lays cells out bottom-up along a zigzag that repeats every four positions, with position 0
     * nearest the bottom edge. scrollOffset is the distance scrolled toward later days and never
     * drops below 0. firstPosition is consumed by the next layout pass after scrollToPosition.
     * Child order matches adapter order, which fillLayout relies on when it reads the first and
     * last children.
     */
    inner class AccompanyLayoutManager : RecyclerView.LayoutManager() {

        var scrollOffset = 0
        var firstPosition = 0

        override fun canScrollVertically(): Boolean {
            return true
        }

        /**
         * The column pattern per cycle is 0, 1, 2, 1 (left, middle, right, middle), with each step
         * 96dp apart (120dp cell minus the 24dp overlap). For example, position 7 maps to column
         * 1.
         */
        private fun getItemX(position: Int): Int {
            val columnIdx = position % 4
            val columnOffset = columnIdx / 3 + columnIdx % 3
            return sideMargin + (columnOffset * (cellSize + cellGap))
        }

        /**
         * Returns the cell size plus the sum of getRowHeight over all earlier positions. Steps of
         * 56, 56, 48 and 48dp give in-cycle offsets of 0, 56, 112 and 160, and a 208dp cycle. For
         * example, position 5 gives 208 + 120 + 56 = 384dp.
         */
        private fun getItemY(idx: Int): Int {
            val rowMargins = idx / 4 * 208.dpToPx() + cellSize
            val subMargins = when (idx % 4) {
                1 -> 56.dpToPx()
                2 -> 112.dpToPx()
                3 -> 160.dpToPx()
                else -> 0
            }
            return rowMargins + subMargins
        }

        /**
         * The vertical step from this position to the next one; the four steps add up to the 208dp
         * cycle used by getItemY.
         */
        private fun getRowHeight(position: Int): Int {
            return when (position % 4) {
                0, 1 -> 56.dpToPx()
                else -> 48.dpToPx()
            }
        }

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            return RecyclerView.LayoutParams(cellSize, cellSize)
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // With no items, all views are scrapped and nothing is laid out.
            if (itemCount == 0) {
                detachAndScrapAttachedViews(recycler)
                return
            }
            if (childCount == 0 && state.isPreLayout) {
                return
            }
            // Every pass lays out again from scratch at offset 0, starting either from a pending
            // scrollToPosition or from position 0.
            detachAndScrapAttachedViews(recycler)
            fillLayout(recycler, state, 0)
        }

        /**
         * Recycles children that a shift by offset would push off screen, then fills the side that
         * gets exposed, and returns the shift actually allowed. A negative offset moves content
         * down and reveals later days above; a positive offset reveals earlier days below.
         */
        private fun fillLayout(
            recycler: RecyclerView.Recycler, state: RecyclerView.State, offset: Int
        ): Int {
            val height: Int = height

            if (childCount > 0) {
                for (i in childCount - 1 downTo 0) {
                    val child = getChildAt(i)!!
                    if (offset > 0) {
                        // When content moves up, a child whose bottom would land above y = 0 is
                        // removed.
                        if (getDecoratedBottom(child) - offset < 0) {
                            removeAndRecycleView(child, recycler)
                        }
                    } else if (offset < 0) {
                        // When content moves down, a child whose top would land below the view's
                        // height is removed.
                        if (getDecoratedTop(child) - offset > height) {
                            removeAndRecycleView(child, recycler)
                        }
                    }
                }
            }

            if (offset <= 0) {
                var top = height
                // After scrollToPosition, the day before the target is placed one step below the
                // bottom edge, so the target's bottom sits exactly on the bottom edge.
                val start = if (firstPosition > 0) {
                    top += getRowHeight(firstPosition - 1)
                    firstPosition - 1
                } else {
                    if (childCount > 0) {
                        val last = getChildAt(childCount - 1)!!
                        val position = getPosition(last)
                        // While scrolling, the next cell goes one row height above the bottom of
                        // the current top-most child.
                        top = getDecoratedBottom(last) - getRowHeight(position)
                        position + 1
                    } else {
                        0
                    }
                }

                for (i in start until itemCount) {
                    // Stops once a cell's bottom would sit above the top edge after the shift.
                    if (top - offset < 0) {
                        break
                    }
                    val view = recycler.getViewForPosition(i)
                    addView(view)
                    measureChildWithMargins(view, 0, 0)
                    val newX: Int = getItemX(i)
                    layoutDecoratedWithMargins(
                        view, newX, top - cellSize, newX + cellSize, top
                    )
                    top -= getRowHeight(i)
                }
                // Clears the pending jump, so later scrolls continue from the attached children.
                firstPosition = 0

                // Stop at the top edge of the last item
                val lastView = getChildAt(childCount - 1)
                lastView?.apply {
                    val position = getPosition(this)
                    if (position == itemCount - 1) {
                        val topEdge = getDecoratedTop(this)
                        // Clamps the shift so the final item's top lands on y = 0. For example,
                        // with topEdge -30 and offset -50 the method returns -30, which moves that
                        // item down exactly 30px.
                        if (offset - topEdge < 0) {
                            return topEdge
                        }
                    }
                }
            } else {
                if (childCount > 0) {
                    val first = getChildAt(0)!!
                    val position = getPosition(first)
                    // Prepends earlier cells at their positions for the current scrollOffset; the
                    // shift in scrollVerticallyBy then moves them. Because getItemY decreases with
                    // the index, the loop stops at the first cell whose top would still be below
                    // the bottom edge after the shift.
                    for (i in position - 1 downTo 0) {
                        val bottom = getItemY(i)
                        if (bottom < (scrollOffset - offset)) {
                            break
                        }
                        val view = recycler.getViewForPosition(i)
                        // Inserting at index 0 keeps child 0 as the lowest adapter position.
                        addView(view, 0)
                        measureChildWithMargins(view, 0, 0)
                        val newX = getItemX(i)
                        layoutDecoratedWithMargins(
                            view,
                            newX,
                            height + (scrollOffset - bottom),
                            newX + cellSize,
                            (scrollOffset - bottom + cellSize) + height
                        )
                    }
                }
            }
            return offset
        }

        override fun scrollVerticallyBy(
            dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
        ): Int {
            var offset = dy
            if (offset != 0 && childCount != 0) {
                // Never scrolls back past position 0. For example, with scrollOffset 30 and dy 50
                // the shift is cut to 30 and scrollOffset becomes 0.
                if (scrollOffset - offset < 0) {
                    offset = scrollOffset
                }
                offset = fillLayout(recycler, state, offset)
                scrollOffset -= offset
                offsetChildrenVertical(-offset)
            } else {
                offset = 0
            }
            return offset
        }

        override fun scrollToPosition(position: Int) {
            // Sets scrollOffset to the sum of row heights before the position, which matches the
            // distance fillLayout assumes when it places that cell at the bottom edge.
            scrollOffset = getItemY(position) - cellSize
            firstPosition = position
            requestLayout()
        }
    }

    /**
     * Draws a halo bitmap beside each path cell, underneath the cells. The bitmaps are decoded and
     * mirrored lazily on first draw, because requireContext is only valid once the fragment is
     * attached.
     */
    inner class HaloDecoration : RecyclerView.ItemDecoration() {
        private val badgeA by lazy(::decodeBadgeA)
        private val mirroredBadgeA by lazy(::mirrorBadgeA)
        private val badgeB by lazy(::decodeBadgeB)
        private val mirroredBadgeB by lazy(::mirrorBadgeB)

        private fun decodeBadgeA(): Bitmap {
            val options = BitmapFactory.Options().apply {
                outWidth = 66.dpToPx()
                outHeight = 58.dpToPx()
            }
            return BitmapFactory.decodeResource(
                requireContext().resources,
                R.drawable.halo_2,
                options
            )
        }

        private fun decodeBadgeB(): Bitmap {
            val options = BitmapFactory.Options().apply {
                outWidth = 76.dpToPx()
                outHeight = 40.dpToPx()
            }
            return BitmapFactory.decodeResource(
                requireContext().resources,
                R.drawable.halo_1,
                options
            )
        }

        private fun mirrorBadgeA(): Bitmap {
            val width = badgeA.width
            val height = badgeA.height
            // Scaling x by -1 flips the bitmap horizontally; the true argument filters the result.
            val mirror = Matrix().apply {
                setScale(-1f, 1f)
            }
            return Bitmap.createBitmap(
                badgeA, 0, 0, width, height, mirror, true
            )
        }

        private fun mirrorBadgeB(): Bitmap {
            val width = badgeB.width
            val height = badgeB.height
            val mirror = Matrix().apply {
                setScale(-1f, 1f)
            }
            return Bitmap.createBitmap(
                badgeB, 0, 0, width, height, mirror, true
            )
        }

        /**
         * The loop covers every attached child except the one at the last index. Positions 0 and 1
         * of each cycle anchor to the cell's right edge, and positions 2 and 3 use the mirrored
         * bitmaps anchored to the left edge. For example, position 6 uses mirroredBadgeA with its
         * right edge 48dp inside the cell's left edge and its bottom 38dp above the cell's bottom.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)

            (parent.layoutManager as? AccompanyLayoutManager)?.let { l ->
                for (i in 0 until parent.childCount - 1) {
                    val view = parent.getChildAt(i)!!
                    val (bm, x, y) = when (l.getPosition(view) % 4) {
                        0 -> Triple(
                            badgeA,
                            view.right.toFloat() - 50.dpToPx(),
                            view.bottom.toFloat() - 44.dpToPx() - badgeA.height
                        )
                        1 -> Triple(
                            badgeB,
                            view.right.toFloat() - 56.dpToPx(),
                            view.bottom.toFloat() - 50.dpToPx() - badgeB.height
                        )
                        2 -> Triple(
                            mirroredBadgeA,
                            view.left.toFloat() + 48.dpToPx() - mirroredBadgeA.width,
                            view.bottom.toFloat() - 38.dpToPx() - mirroredBadgeA.height
                        )
                        else -> Triple(
                            mirroredBadgeB,
                            view.left.toFloat() + 60.dpToPx() - mirroredBadgeB.width,
                            view.bottom.toFloat() - 52.dpToPx() - mirroredBadgeB.height
                        )
                    }
                    c.drawBitmap(bm, x, y, null)
                }
            }
        }
    }

    /**
     * Builds the "more" menu, anchored below and to the right of the button and shifted 9dp. A
     * small arrow strip sits above a white rounded list. Each entry dismisses the popup before
     * opening its own dialog.
     */
    inner class AccompanyMenuPopup : BasePopupWindow(this@FCAccompanyDialog) {

        init {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            setOffsetX(9.dpToPx())
            setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)
            val v = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            View(context).let {
                it.background = ArrowDrawable(0xFFFFFFFF.toInt(), Gravity.BOTTOM)
                val p = LinearLayout.LayoutParams(14.dpToPx(), 7.dpToPx())
                // The arrow is right-aligned with a 10dp margin so it lines up with the anchor
                // button.
                p.gravity = Gravity.RIGHT
                p.rightMargin = 10.dpToPx()
                v.addView(it, p)
            }

            val menuLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = createSolidRoundRect(8.dpToPx(), 0xFFFFFFFF.toInt())
                setPadding(0, 10.dpToPx(), 0, 10.dpToPx())
            }
            v.addView(menuLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            menuLayout.addView(
                createMenuItem("规则说明", onClick = {
                    dismiss(false)
                    StreamWebDialog.show(
                        requireActivity().supportFragmentManager,
                        "粉丝团相关规则说明",
                        "https://static.example/app/fans_club/rule.html"
                    )
                })
            )

            menuLayout.addView(
                createMenuItem("陪伴设置", onClick = {
                    dismiss(false)
                    AccompanySettingDialog.show(
                        requireActivity().supportFragmentManager
                    )
                })
            )

            setContentView(v)
        }

        /**
         * Builds a plain 14sp black text row with 20dp horizontal and 10dp vertical padding.
         */
        private fun createMenuItem(title: String, onClick: View.OnClickListener): View {
            return TextView(context).apply {
                text = title
                textSize = 14f
                setTextColor(0xFF000000.toInt())
                gravity = Gravity.CENTER_VERTICAL
                setPadding(20.dpToPx(), 10.dpToPx(), 20.dpToPx(), 10.dpToPx())
                setOnClickListener(onClick)
            }
        }
    }

    /**
     * Created lazily on the first menu tap, so its host fragment is already attached.
     */
    private val popup by lazy { AccompanyMenuPopup() }
}

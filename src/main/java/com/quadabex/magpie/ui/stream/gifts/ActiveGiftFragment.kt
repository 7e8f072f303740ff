/*
 * Shows a user's gifts in a paged, refreshable list inside a bottom sheet whose colours depend on
 * the user's rank, plus an overlay that enlarges one gift. newInstance packs userId, rank and the
 * active flag into the arguments. onViewCreated copies them into the view model, styles the sheet,
 * wires pull-to-refresh and load-more to the view model, and starts the first refresh. Each
 * pageState emission is then bound into the adapter. Tapping an item opens the overlay through
 * showBigGift, and the OK button closes it by calling showBigGift with null.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.GiftPanelBinding3 as FragmentActiveGiftListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.util.loadImage
import kotlinx.coroutines.delay
import app.widget.PeekSheetDialogFragment

class ActiveGiftFragment : PeekSheetDialogFragment() {

    companion object {
        const val ARG_ACTIVE = "active"

        /**
         * The three keys written here are the ones onViewCreated and the adapter read back, so
         * renaming one means changing both sides.
         */
        fun newInstance(userId: String, rank: Int, active: Boolean): ActiveGiftFragment {
            val itemView = ActiveGiftFragment()
            itemView.arguments = Bundle().also {
                it.putString("userId", userId)
                it.putInt("rank", rank)
                it.putBoolean(ARG_ACTIVE, active)
            }
            return itemView
        }
    }

    /**
     * Built lazily on first access, which happens in onViewCreated when tvTitle reads owned, so
     * the arguments are already set. It receives the active flag, defaulting to true.
     */
    private val adapter by lazy {
        ActiveGiftAdapter(requireArguments().getBoolean(ARG_ACTIVE, true)).apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMore()
            }

            // Inside apply, owned is this adapter's own flag, so the overlay opens only for items
            // in a list whose owned flag is false.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DataActiveGift
                if (!owned) {
                    showBigGift(item)
                }
            }
        }
    }

    /**
     * Returns the peek height in pixels, 500dp converted for the current density.
     */
    override fun computePeekHeight(): Int {
        return 500.dpToPx()
    }

    private val binding by viewBinding(FragmentActiveGiftListBinding::bindView)
    private val viewModel: ActiveGiftViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_active_gift_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing rank falls back to -1, which lies outside 0..9 and selects the purple theme.
        val rank = requireArguments().getInt("rank", -1)
        // The non-null assertion throws if userId is absent; newInstance always supplies it.
        viewModel.userId = requireArguments().getString("userId")!!
        viewModel.enabled = requireArguments().getBoolean(ARG_ACTIVE, true)
        // Ranks 0..9 get the dark/gold theme
        val top6 = rank in 0..9
        val sheetBg = GradientDrawable().apply {
            if (top6) {
                setColor(0xFF1D1B19.toInt())
            } else {
                setColor(0xFF40107B.toInt())
            }
            // Corner pairs run top-left, top-right, bottom-right, bottom-left, so only the top
            // edge is rounded by 8dp and the bottom stays square.
            cornerRadii = floatArrayOf(8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 0f, 0f, 0f, 0f)
        }
        view.background = sheetBg

        binding.run {
            ivBack.setImageResource(
                if (top6) {
                    R.drawable.icon_back_light
                } else {
                    R.drawable.icon_back_dark
                }
            )
            ivBack.setOnClickListener { dismissAllowingStateLoss() }
            tvTitle.setTextColor(
                if (top6) {
                    0xFFE0C79B.toInt()
                } else {
                    0xFFFFFFFF.toInt()
                }
            )
            // The title and remark texts both switch on the adapter's owned flag.
            tvTitle.text = if (adapter.owned) {
                "已点亮礼物"
            } else {
                "未点亮礼物"
            }
            tvRemark.text = if (adapter.owned) {
                "价值达100钻石即展示点亮人头像"
            } else {
                "点击图片可查看提示"
            }
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            // In the purple theme, setting colors makes a two-stop gradient, which
            // GradientDrawable draws top to bottom by default. The gold theme uses one solid
            // colour.
            btnOk.background = GradientDrawable().apply {
                if (top6) {
                    setColor(0xFFE0C79B.toInt())
                } else {
                    colors = intArrayOf(0xFFA434F0.toInt(), 0xFF2B39D4.toInt())
                }
                cornerRadius = 1f.dpToPxFloat()
            }
            btnOk.setTextColor(
                if (top6) {
                    0xFF1D1B19.toInt()
                } else {
                    0xFFFFFFFF.toInt()
                }
            )
            btnOk.setOnClickListener {
                showBigGift(null)
            }

            // Shows the spinner before the first load, because the refresh listener only fires on
            // user pulls.
            refreshLayout.isRefreshing = true
            viewModel.refresh()
        }

        collectInFragment(viewModel.pageState) {
            adapter.bindPageResult(it)
        }
    }

    /**
     * A non-null item fades the overlay in over 600ms, dims the body to 0.1 alpha and fills in the
     * image, info text and badges. A null item reverses both fades.
     */
    fun showBigGift(item: DataActiveGift?) {
        binding.run {
            if (null != item) {
                val gift = item.gift
                val layer = binding.flBigGift
                layer.show()
                tvInfo.text = item.info

                ObjectAnimator.ofFloat(flBigGift, "alpha", 0f, 1f).setDuration(600).run {
                    start()
                }
                ObjectAnimator.ofFloat(body, "alpha", 1f, 0.1f).run {
                    duration = 600
                    start()
                }
                loadImage(requireContext(), ivBigGift, gift.thumb)
                giftBadge.run {
                    // Clears the previous gift's badges so that repeated opens do not stack them.
                    removeAllViews()
                    val badges = gift.top_badge
                    if (!badges.isNullOrEmpty()) {
                        var index = 0
                        for (badge in badges) {
                            val tv = TextView(requireContext())
                            tv.text = badge.text
                            tv.textSize = 9f
                            tv.gravity = Gravity.CENTER
                            tv.setTextColor(Color.parseColor(badge.color))
                            // Each radius entry is converted from dp to pixels. For example, 4
                            // becomes 4.dpToPx() as a float. The list needs at least four entries,
                            // because indices 0 to 3 are read below.
                            val radius = badge.radius.map {
                                it.toInt().dpToPx() * 1f
                            }
                            val makeBg = GradientDrawable().apply {
                                colors = badge.bg_color.map {
                                    Color.parseColor(it)
                                }.toIntArray()
                                cornerRadii = floatArrayOf(
                                    radius[0], radius[0], radius[1], radius[1],
                                    radius[2], radius[2], radius[3], radius[3]
                                )
                                if (!(badge.border_color.isNullOrEmpty())) {
                                    // Only the first colour of the first border entry is used,
                                    // with a stroke width of 1 pixel.
                                    setStroke(1, Color.parseColor(badge.border_color.first().first()))
                                }
                            }
                            tv.background = makeBg
                            tv.setPadding(4.dpToPx(), 0, 4.dpToPx(), 0)
                            tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 14.dpToPx()).apply {
                                // Every badge after the first gets a 2dp gap from the one before
                                // it.
                                leftMargin = if (index > 0) {
                                    2.dpToPx()
                                } else {
                                    0
                                }
                            }
                            addView(tv)
                            index++

                            when (gift.top_badge_align) {
                                0 -> {
                                    giftBadge.gravity = Gravity.START
                                }
                                1 -> {
                                    giftBadge.gravity = Gravity.CENTER_HORIZONTAL
                                }
                                2 -> {
                                    giftBadge.gravity = Gravity.END
                                }
                            }
                        }
                    }
                }

            } else {
                ObjectAnimator.ofFloat(flBigGift, "alpha", 1f, 0f).setDuration(600).run {
                    start()
                }
                ObjectAnimator.ofFloat(body, "alpha", 0.1f, 1f).run {
                    duration = 600
                    start()
                }
                // Hide the big gift layer once the fade-out has finished
                launchInFragment {
                    // Waits the same 600ms as the fade, so the layer stops being visible only
                    // after it has become transparent.
                    delay(600)
                    binding.flBigGift.setInvisible()
                }
            }

        }
    }

}

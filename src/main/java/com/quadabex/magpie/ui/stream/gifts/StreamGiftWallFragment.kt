/*
 * Shows a user's gift wall as a bottom sheet, built from a DataGiftWall passed in the arguments by
 * newInstance. onViewCreated reads that argument once and picks one of two colour palettes from
 * the rank: gold on dark for ranks 0 to 9, purple for the rest. It then wires clicks that open
 * child sheets: the rule page, the rank list, the custom gift list, and the lit or unlit gift
 * detail. The nested adapter lists the lit and unlit gifts, and greys out the unlit ones.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RankBinding as FragmentStreamGiftWallBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.DataGiftWall
import com.quadabex.magpie.ui.stream.RuleFragment
import com.quadabex.magpie.util.ImageLoader2
import app.widget.PeekSheetDialogFragment

class StreamGiftWallFragment : PeekSheetDialogFragment() {
    /**
     * Binds to the view that onCreateView inflates, so it can only be used from onViewCreated
     * onwards.
     */
    val binding by viewBinding(FragmentStreamGiftWallBinding::bind)

    /**
     * The sheet first opens at a height of 500 dp, converted to pixels for this screen.
     */
    override fun computePeekHeight(): Int {
        return 500.dpToPx()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stream_gift_wall, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws if the fragment was built without newInstance, because only newInstance puts
        // the gift wall into the arguments.
        val data = requireArguments().getParcelable<DataGiftWall>(ARG_GIFT_WALL)!!
        val rank = data.info.rank
        val user = data.info.user
        // A rank of -1 means the user is unranked, so it falls outside 0..9 and gets the purple
        // palette.
        val isTopTen = rank in 0..9

        // 设置主背景
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(if (isTopTen) "#1D1B19" else "#40107B"))
            // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top two corners are rounded.
            cornerRadii = floatArrayOf(
                8f.dpToPxFloat(), 8f.dpToPxFloat(),
                8f.dpToPxFloat(), 8f.dpToPxFloat(),
                0f, 0f, 0f, 0f
            )
        }

        binding.apply {
            // 设置返回按钮图标
            ivBack.setImageResource(
                if (isTopTen) R.drawable.ic_back_top_ten else R.drawable.ic_back_normal
            )

            // 设置点击事件
            ivBack.setOnClickListener {
                // Dismisses even if the state has already been saved, so tapping back late in the
                // lifecycle does not throw.
                dismissAllowingStateLoss()
            }

            questionIcon.setOnClickListener {
                // The rule page is shown in the child fragment manager, so it is tied to this
                // sheet's lifecycle.
                RuleFragment.newInstance("gift_wall_rule")
                    .show(childFragmentManager, "rule")
            }

            // 设置标题颜色
            tvTitle.setTextColor(if (isTopTen) 0xFFE0C79B.toInt() else Color.WHITE)

            // 用户信息卡片
            userCard.background = GradientDrawable().apply {
                cornerRadius = 8f.dpToPxFloat()
                // With two colours and no orientation set, the card gets the default top-to-bottom
                // gradient.
                colors = if (isTopTen) {
                    intArrayOf(0xFFFFE7C1.toInt(), 0xFFD5B884.toInt())
                } else {
                    intArrayOf(0xFFC157EF.toInt(), 0xFF843DCE.toInt())
                }
            }

            // 排名按钮
            btnRank.background = GradientDrawable().apply {
                setColor(if (isTopTen) 0xFF8E6945.toInt() else 0xFF9D31DC.toInt())
                cornerRadius = 10f.dpToPxFloat()
            }

            // 用户昵称
            tvNickname.setTextColor(if (isTopTen) Color.parseColor("#572708") else Color.WHITE)

            // 定制礼物计数
            tvCustomGiftCount.setTextColor(if (isTopTen) 0xFF572708.toInt() else 0x7AFFFFFF)

            tvActiveCount.background = GradientDrawable().apply {
                setColor(
                    if (isTopTen) 0x7AE0C79B else 0x7AFFFFFF
                )
                cornerRadius = 10f.dpToPxFloat()
            }

            // 分割线
            dividerMiddle.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                if (isTopTen) {
                    intArrayOf(0x00E0C79B, 0xFFE0C79B.toInt())
                } else {
                    intArrayOf(0x006E21A2, 0xFF6E21A2.toInt())
                }
            )
            dividerBottom.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                if (isTopTen) {
                    intArrayOf(0x00E0C79B, 0xFFE0C79B.toInt())
                } else {
                    intArrayOf(0x006E21A2, 0xFF6E21A2.toInt())
                }
            )

            // 点亮项标题
            arrayOf(
                tvActive,
                activeRecyclerView,
            ).forEach {
                // The title and its list open the same lit-gift sheet, so a tap anywhere in that
                // block acts the same.
                it.setOnClickListener {
                    ActiveGiftFragment.newInstance(
                        userId = data.info.user.id,
                        rank = data.info.rank,
                        active = true
                    ).show(childFragmentManager, null)
                }
            }

            arrayOf(
                tvUnActive,
                deActiveRecyclerView,
            ).forEach {
                it.setOnClickListener {
                    ActiveGiftFragment.newInstance(
                        userId = data.info.user.id,
                        rank = data.info.rank,
                        active = false
                    ).show(childFragmentManager, null)
                }
            }

            arrayOf(
                btnRank, tvRank,
            ).forEach {
                it.setOnClickListener {
                    GiftWallRankFragment()
                        .show(childFragmentManager, null)
                }
            }

            // 设置点亮数
            tvActiveCount.text = SpannableString("点亮数${data.active_count}/${data.total_count}").apply {
                setSpanOnFirstMatch(
                    text = "/${data.total_count}",
                    span = ForegroundColorSpan(0x7AFFFFFF)
                )
            }

            // 定制礼物入口点击
            customGiftLayout.setOnClickListener {
                CustomGiftListFragment
                    .newInstance(data.info.user, data.info.rank)
                    .show(childFragmentManager, null)
            }
            // A count of zero or below shows the fallback text instead of a number.
            tvCustomGiftCount.text = if (data.info.custom_gift.count > 0) {
                "定制印记${data.info.custom_gift.count}个"
            } else {
                "暂未获得定制礼物印记"
            }
            // 加载定制礼物图标
            arrayOf(giftIcon1, giftIcon2, giftIcon3, giftIcon4).forEachIndexed { index, imageView ->
                data.info.custom_gift.list.getOrNull(index)?.let {
                    imageView.show()
                    ImageLoader2.loadImage(requireContext(), imageView, it)
                } ?: run {
                    imageView.hideIfVisible()
                }
            }
            ImageLoader2.loadImage(
                requireContext(),
                ivAvatar,
                user.avatar,
                user.gender,
                ImageLoader2.smallThumbSize
            )
            tvNickname.text = user.nickname
            // Ranks count from 0, so rank 0 shows "1" and rank 9 shows "10". A rank of -1 shows
            // "50+".
            tvRank.text = if (rank == -1) "50+" else (rank + 1).toString()

            // 设置点击事件
            activeRecyclerView.adapter = ActiveGiftAdapter(data.active_list).apply {
                setOnItemClickListener { adapter, view, position ->
                    ActiveGiftFragment.newInstance(
                        userId = data.info.user.id,
                        rank = data.info.rank,
                        active = true
                    ).show(childFragmentManager, null)
                }
            }
            // Passing false makes every row in this list grey.
            deActiveRecyclerView.adapter = ActiveGiftAdapter(data.deactivate_list, false).apply {
                setOnItemClickListener { adapter, view, position ->
                    ActiveGiftFragment.newInstance(
                        userId = data.info.user.id,
                        rank = data.info.rank,
                        active = false
                    ).show(childFragmentManager, null)
                }
            }

            // An empty list hides its title along with the list, so no empty section is left on
            // screen.
            if (data.active_list.isEmpty()) {
                arrayOf(tvActive, activeRecyclerView).forEach { it.hideIfVisible() }
            }
            if (data.deactivate_list.isEmpty()) {
                arrayOf(tvUnActive, deActiveRecyclerView).forEach { it.hideIfVisible() }
            }
        }
    }

    /**
     * Copies the given list with toMutableList, because BaseQuickAdapter takes a mutable list. The
     * active flag is fixed for each adapter, so all its rows are styled the same.
     */
    inner class ActiveGiftAdapter(
        data: List<DataActiveGift>,
        val active: Boolean = true
    ) : BaseQuickAdapter<DataActiveGift, BaseViewHolder>(R.layout.item_active_gift, data.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: DataActiveGift) {
            holder.getView<ImageView>(R.id.iv_gift).apply {
                val gift = item.gift
                // Loads the gift thumbnail using the adapter's own context.
                ImageLoader2.loadImage(this@ActiveGiftAdapter.context, this, gift.thumb)
                holder.getView<TextView>(R.id.tv_gift_name).text = gift.name

                // The filter is only applied here and never cleared. This works because an adapter
                // built with active set to true never sets it on any row.
                if (!active) {
                    val grayscaleMatrix = ColorMatrix().apply {
                        setSaturation(0f) // 设置饱和度为0，创建灰度效果
                    }
                    val grayscaleFilter = ColorMatrixColorFilter(grayscaleMatrix)

                    this.colorFilter = grayscaleFilter
                }
            }
        }
    }

    companion object {
        const val ARG_GIFT_WALL = "giftWall"

        /**
         * Callers must use this factory, because onViewCreated expects the gift wall under
         * ARG_GIFT_WALL.
         */
        fun newInstance(giftWall: DataGiftWall): StreamGiftWallFragment {
            return StreamGiftWallFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_GIFT_WALL, giftWall)
                }
            }
        }
    }
}

/*
 * A bottom sheet shown while a random PK opponent is being sought. It displays a row of round
 * avatars from users, the centred user's nickname and a countdown. GalleryLayoutManager drives the
 * list and scales and fades items through applyGalleryTransform. Touches on the list are
 * swallowed, so it moves only through scrollByItemWidth. With more than one user, each selection
 * updates the nickname, appends users again at the last item and schedules a one-item scroll two
 * seconds later. itemWidth sets the item size, the list height and the scroll step.
 */
package com.quadabex.magpie.ui.stream.connect

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.ConnectOp
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.PkPendingBinding
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import kotlin.math.min

class RandomPkInviteDialog(val ctx: Context, var users: List<User>) : DisposableBottomSheetDialog(ctx) {
    private val binding: PkPendingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_pending, null, false)
    private val itemWidth: Int by lazy { computeItemWidthPx() }
    private val adapter: UserAdapter by lazy { createAdapter() }

    init {
        binding.root.background = cornerBackground
        setContentView(binding.root)

        binding.btnCancelPkPending.also {
            val drawable = GradientDrawable()
            drawable.cornerRadius = dpToPxFloat(1f)
            drawable.setStroke(dpToPxFloat(0.5f).toInt(), 0xFF3D3D45.toInt())
            it.background = drawable
            it.setOnClickListener(this::onCloseClick)
        }

        binding.userRecyclerList.let {
            it.setOnTouchListener(this::consumeTouch)

            // The starting index is near the middle, capped at 3. Five users give 5/2+1-1 = 2,
            // four give 1, ten give min(4, 3) = 3, and one gives 0. users must not be empty, since
            // size 0 gives -1 and users[-1] then throws.
            val selectItemPos = min(users.size / 2 + users.size % 2 - 1, 3)

            val glayoutLayoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
            glayoutLayoutManager.attach(binding.userRecyclerList, selectItemPos)
            glayoutLayoutManager.setCallbackInFling(false)
            glayoutLayoutManager.setItemTransformer(this::applyGalleryTransform)

            // A single user gets no selection listener, so the nickname set below stays and no
            // scroll is ever scheduled.
            if (users.size > 1) {
                glayoutLayoutManager.setOnItemSelectedListener { view, viewPosition, layoutPosition ->
                    run {
                        this.onGalleryItemSelected(view, viewPosition, layoutPosition)
                    }
                }
            }
            binding.tvNickname1.text = users[selectItemPos].nickname
            adapter.setList(users)
            it.adapter = adapter

            // The height equals the item width, so the square avatars fit in one row.
            it.updateLayoutParams {
                height = itemWidth
            }
        }
    }

    /**
     * =============================
     * 圆形头像画廊缩放变换
     * =============================
     */

    private fun applyGalleryTransform(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        // fraction is the item's offset from the centre. At 0 the item stays full size and opaque;
        // at 1 it becomes 0.7 scale and 0.3 alpha. Centred pivots keep the shrink symmetric.
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        val scale = 1f - 0.3f * Math.abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = 1f - 0.7f * Math.abs(fraction)
    }

    private fun onGalleryItemSelected(recyclerView: RecyclerView, item: View, position: Int) {
        binding.tvNickname1.text = adapter.data[position].nickname

        binding.userRecyclerList.let {
            // Appending the whole list again at the last item means the gallery never reaches an
            // end.
            if (position == adapter.itemCount - 1) {
                adapter.addData(users)
            }

            it.postDelayed({ scrollByItemWidth() }, 2000)
        }
    }

    /**
     * =============================
     * 头像适配器
     * =============================
     */
    private fun createAdapter() = UserAdapter()

    inner class UserAdapter : BaseQuickAdapter<User, BaseViewHolder>(0, null) {
        override fun convert(holder: BaseViewHolder, item: User) {
            with(holder.itemView as ImageView) {
                ImageLoader2.loadImage(context, this, item.avatar, item.gender, ImageLoader2.smallThumbSize)
            }
        }

        // The base adapter gets layout id 0, so item views are built here instead: oval
        // RoundedImageView squares of itemWidth, which convert then casts to ImageView.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemSize = itemWidth
            return BaseViewHolder(RoundedImageView(context).also {
                it.isOval = true
                it.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
            })
        }
    }

    /**
     * =============================
     * 按钮点击事件
     * =============================
     */
    private fun onCloseClick(view: View) {
        // ctx must implement ConnectOp; otherwise this cast throws after the sheet has already
        // been dismissed.
        this.dismiss()
        (ctx as ConnectOp).onInviteConnected()
    }

    /**
     * =============================
     * 区域内触摸事件拦截
     * =============================
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        // Returning true consumes every touch, so the user cannot drag the gallery.
        return true
    }

    /**
     * =============================
     * 滚动方法
     * =============================
     */
    private fun scrollByItemWidth() = run {
        // The step is one itemWidth, matching the item size, so each call advances the gallery by
        // exactly one avatar.
        binding.userRecyclerList.smoothScrollBy(itemWidth, 0)
    }

    private fun computeItemWidthPx(): Int {
        return dpToPx(64);
    }

    fun updateCountdown(sec: Int) {
        if (!isShowing) return

        // The search is counted against a fixed 15 seconds, so sec 3 shows 00:12. A sec above 15
        // puts a negative number in the label.
        val future = 15

        binding.tvRemainSec.text = "预计 00:${String.format("%02d", future - sec)} 匹配到对手"
    }
}

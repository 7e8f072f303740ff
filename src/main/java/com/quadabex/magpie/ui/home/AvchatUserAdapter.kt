/*
 * Binds User items into grid cards for a load-more list: a round avatar, name, optional bio, a
 * status label with a colored dot, and optional audio and video prices. onViewBound styles the
 * status label once per created view. convertBinding refills the per-item fields each time a row
 * is bound. Tapping a card opens HomePageActivity for that user.
 */
package com.quadabex.magpie.ui.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.ProductInfoBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlin.jvm.internal.Ref
import app.widget.GridSpacingDecoration

class AvchatUserAdapter : BindingQuickAdapter<User, ProductInfoBinding>(R.layout.product_info), LoadMoreModule {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Items are spaced by a GridSpacingDecoration with a 3 dp gap, converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(GridSpacingDecoration(3.dpToPx()))
    }

    override fun onViewBound(binding: ProductInfoBinding) {
        // This is built once per view holder, not per item: a rounded badge of semi-transparent
        // black with a white border 1 pixel wide, since setStroke takes pixels.
        binding.statusText.background = GradientDrawable().apply {
            cornerRadius = 2f.dpToPxFloat()
            setColor(0x7a000000)
            setStroke(1, Color.WHITE)
        }
    }

    override fun convertBinding(binding: ProductInfoBinding, helper: BaseViewHolder, item: User) {
        // Loads the avatar cropped to a circle. The placeholder is the boy icon only when gender
        // equals "b"; any other value, null included, gets the girl icon.
        ImageLoader2.loadImageWithOptions(
            context,
            binding.cover,
            item.avatar,
            ImageLoader2.hdSize,
            if (item.gender == "b") R.mipmap.ic_avatar_boy else R.mipmap.ic_avatar_girl,
            RequestOptions.circleCropTransform(),
        )
        binding.root.setOnClickListener {
            openHomePage(item, it)
        }
        binding.nameText.setText(item.remarkName)
        binding.descText.setHiddenOrVisible(item.bio.isNullOrEmpty())
        binding.descText.setText(item.bio)
        // Each status callback receives the label to show and pairs it with its dot color
        val type = Ref.ObjectRef<Pair<String, Int>>()
        item.whenStatus({
            type.element = it to 0xfff109f3.toInt()
        }, {
            type.element = it to 0xffffdc00.toInt()
        }, {
            type.element = it to 0xff00ff0e.toInt()
        }, {
            type.element = it to 0xffe3e3e3.toInt()
        })
        val d = GradientDrawable()
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 6 by 6
        // dp circle before it goes to the left of the status text.
        d.setBounds(0, 0, 6.dpToPx(), 6.dpToPx())
        d.shape = GradientDrawable.OVAL
        d.setColor(type.element.second)
        binding.statusText.setText(type.element.first)
        binding.statusText.setCompoundDrawables(d, null, null, null)

        // The price labels are touched only when avchat info exists. Each shows its price followed
        // by the px string, and its visibility follows its enabled flag.
        item.avchat?.let { chatInfo ->
            binding.priceAudioText.showOrHide(chatInfo.audio_enabled)
            binding.priceAudioText.setText("${chatInfo.audio_price}${context.getString(R.string.px)}")
            binding.priceVideoText.showOrHide(chatInfo.video_enabled)
            binding.priceVideoText.setText("${chatInfo.video_price}${context.getString(R.string.px)}")
        }
    }

    private fun openHomePage(item: User, view: View) {
        context.startActivity(HomePageActivity.newIntent(context, item))
    }
}

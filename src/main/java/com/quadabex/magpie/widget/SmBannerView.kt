/*
 * Hosts an auto-sliding image banner inflated from layout_banner and offers three ways to fill it:
 * promotional banners, group photos and a user's photos. Each binder chooses a list of items and
 * installs a SubBannerAdapter, which builds one centre-cropped ImageView per page and hands
 * binding to a caller lambda that loads the image. The lifecycle observer is registered only while
 * the banner has no adapter, so repeated binds do not add it twice. Unchecked casts turn the
 * star-projected banner into the concrete item type before an adapter or data is set.
 */
package com.quadabex.magpie.widget

import app.databinding.BannerItemBinding2
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataBanner
import com.quadabex.magpie.model.DataBannerList
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class SmBannerView : FrameLayout {
    /**
     * Inflated with attach set to true, so the layout becomes this frame's child during
     * construction.
     */
    private val binding = DataBindingUtil.inflate<BannerItemBinding2>(LayoutInflater.from(context), R.layout.layout_banner, /*parent*/this, true)

    private val viewPager: Banner<*, *> = binding.banner

    /**
     * Generic over the item type. The lambda runs on each bind of a page; it loads the image and
     * may also attach listeners.
     */
    inner class SubBannerAdapter<T>(
        list: List<T>,
        val loadImage: (T, ImageView) -> Unit
    ) : BannerAdapter<T, BaseViewHolder>(list) {
        override fun onBindView(holder: BaseViewHolder, data: T, position: Int, size: Int) {
            loadImage(data, holder.itemView as ImageView)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val imageView = ImageView(parent.context)
            // RecyclerView layout params, so each page fills the banner.
            imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BaseViewHolder(imageView)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    /**
     * An empty list hides the view. Otherwise every call replaces the previous indicator and
     * adapter with new ones.
     */
    fun bindBanners(data: DataBannerList, lifecycle: LifecycleOwner) {
        if (data.list.isEmpty()) {
            hideIfVisible()
        } else {
            viewPager.setIndicator(CircleIndicator(context))
            show()
            viewPager.isAutoLoop(true)
            viewPager.updateLayoutParams<FrameLayout.LayoutParams> {
                // Height is the screen width times the banner ratio: 1080px at ratio 0.4 gives
                // 432px.
                height = (getScreenWidth(context) * data.ratio).toInt()
            }
            if (viewPager.adapter == null) {
                viewPager.addBannerLifecycleObserver(lifecycle)
            }
            (viewPager as Banner<DataBanner, SubBannerAdapter<DataBanner>>).setAdapter(
                SubBannerAdapter(data.list) { item, imageView ->
                    ImageLoader2.loadImage(context, imageView, item.img, ImageLoader2.hdSize)
                    // Tapping a page routes to its link through Router.
                    imageView.setOnClickListener {
                        Router.startUri(context, item.link)
                    }
                }
            )
        }
    }

    fun bindGroupPhotos(group: DataGroup, lifecycle: LifecycleOwner) {
        val indicator = CircleIndicator(context)
        viewPager.setIndicator(indicator)
        // Without photos, the group avatar becomes the only page.
        val photoList =
            if (group.photos.isNullOrEmpty()) arrayListOf(group.avatar) else group.photos!!
        // The first bind creates the adapter. Later binds only swap the data, so the loading
        // lambda from the first call stays in use.
        if (viewPager.adapter == null) {
            viewPager.addBannerLifecycleObserver(lifecycle)
            (viewPager as Banner<String, SubBannerAdapter<String?>>).setAdapter(
                SubBannerAdapter<String?>(photoList) { url, imageView ->
                    ImageLoader2.loadImageWithOptions(
                        context,
                        imageView,
                        url,
                        ImageLoader2.hdSize
                    )
                }
            )
        } else {
            (viewPager as Banner<String, SubBannerAdapter<String?>>).setDatas(photoList)
        }
    }

    fun bindUserBanner(user: User, lifecycle: LifecycleOwner, indicator: CircleIndicator) {
        // 被封禁或拉黑时只展示头像
        val block =
            user.isBanned() || user.isDisable() || user.user_relation == "be_block" || user.user_relation == "mutual_block"
        // Photos are used only when present and the user is not blocked. Otherwise the avatar is
        // the only page, and the loader then also applies the rounded-corner transformation.
        val photoList =
            user.photos.takeIf { !it.isNullOrEmpty() && !block } ?: arrayListOf(user.avatar)
        // The caller's indicator, the lifecycle observer and a 16dp bottom indicator margin are
        // set only once, but the adapter is replaced on every call.
        if (viewPager.adapter == null) {
            viewPager.setIndicator(indicator, false)
            viewPager.addBannerLifecycleObserver(lifecycle)
            viewPager.setIndicatorMargins(IndicatorConfig.Margins().apply {
                bottomMargin = 16.dpToPx()
            })
        }
        (viewPager as Banner<String, SubBannerAdapter<String?>>).setAdapter(
            SubBannerAdapter<String?>(photoList) { url, imageView ->
                ImageLoader2.loadImage(
                    context, imageView, url, user.gender,
                    ImageLoader2.hdSize, if (block) RoundedCornersTransformation(25, 3) else null
                )
            }
        )
    }
}

/*
 * A swipeable profile card built as a RelativeLayout. A rounded LinearLayout holds a CardViewPager
 * of the user's photos, and a rotated page indicator, like and dislike icons, a bound info panel
 * and an audience button are layered above it. bindUser stores the user, installs a fresh
 * PhotoAdapter, sizes and selects the indicator, and fills the binding fields. It then calls
 * onComplete, which shows the audience button only when LivingUserManager reports the user online.
 * Callers drive updateSwipeIcons and animateScale with a swipe progress value, and a photo tap
 * reports its index through onUserClick and fades out any loading overlay.
 */
package home.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.UserItemBinding2 as UserItemBinding
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.animateAlpha
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColorPalette
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.CompletionListener
import com.quadabex.magpie.helper.LivingUserManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import widget.CardViewPager

class HomeCardView(context: Context) : RelativeLayout(context), CompletionListener {
    /**
     * Reads the enclosing card's user on every call, so it must be installed after user is
     * assigned, as bindUser does.
     */
    inner class PhotoAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // A null photo list counts as 1. Together with the max below, a user with 0 photos
            // still gets one page, a placeholder with only a colour.
            val numberOfPics = user?.photos?.size ?: 1
            return Math.max(numberOfPics, 1)
        }

        /**
         * Forwards the tapped page index to onUserClick, when it is set, and then fades out any
         * loading overlay.
         */
        private fun handlePhotoClick(position: Int, view: View) {
            onUserClick?.invoke(position)
            removeLoadingView()
        }

        /**
         * Pages are keyed by the ImageView itself, because instantiateItem returns the view it
         * adds. destroyItem's cast depends on that.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val iv = ImageView(getContext())
            iv.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP)
            // The position is captured per page, so each page reports its own index even after the
            // user swipes.
            iv.setOnClickListener { v -> handlePhotoClick(position, v) }

            val curUser = user
            if (curUser != null) {
                val list = curUser.photos
                if (list != null) {
                    // getOrNull returns null for the placeholder page of a user without photos, so
                    // no load is started there.
                    val imgUrl = list.getOrNull(position)
                    if (imgUrl != null) {
                        ImageLoader2.loadImageWithOptions(getContext(), iv, imgUrl, ImageLoader2.hdSize)
                    }
                }
            }
            // Every page gets a random palette background, which is what shows on the placeholder
            // page or before an image is drawn over it.
            iv.setBackgroundColor(Color.parseColor(getColorPalette().random()))

            container.addView(iv)

            return iv
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    val container: LinearLayout
    private val contentView: View
    var iconDislike: ImageView
    var iconLike: ImageView
    var viewIndicator: PageIndicatorView
    var onUserClick: ((Int) -> Unit)? = null
    /**
     * Non-null only between addLoadingView and removeLoadingView.
     */
    private var loadingView: ImageView? = null

    var user: User? = null
    var viewPager: CardViewPager
    /**
     * Nullable result of DataBindingUtil.bind. bindUser skips all text and icon updates when it is
     * null.
     */
    private val binding: UserItemBinding?
    private val audienceButton: ImageView

    init {
        container = LinearLayout(context)
        container.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        container.clipToRoundOutline(dpToPx(8))

        contentView = View.inflate(context, R.layout.swipe_card2, null)
        val contentParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        contentView.setLayoutParams(contentParams)

        binding = DataBindingUtil.bind(contentView)

        viewPager = CardViewPager(context)
        viewPager.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        // The indicator is rotated to run vertically, which reverses its order, so the page index
        // is mirrored: with 4 photos, page 0 selects dot 3 and page 3 selects dot 0.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // 设置滑动进度
                viewIndicator.setSelection(viewIndicator.getCount() - 1 - position)
            }
        })

        // The -90° rotation turns the horizontal dot row into a vertical column on the right edge.
        // The layout listener below replaces the placeholder pivot of (1, 1).
        viewIndicator = PageIndicatorView(context)
        viewIndicator.setPivotX(1f)
        viewIndicator.setPivotY(1f)
        viewIndicator.setRotation(-90f)
        // The selected colour is opaque white; the unselected colour is the same white at partial
        // alpha.
        viewIndicator.setSelectedColor(Color.WHITE)
        viewIndicator.setUnselectedColor(0x70FFFFFF)
        viewIndicator.setAnimationType(AnimationType.SLIDE)
        val indicatorParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        indicatorParams.rightMargin = dpToPx(16)
        indicatorParams.topMargin = dpToPx(8)
        viewIndicator.setPadding(dpToPx(3))
        viewIndicator.setLayoutParams(indicatorParams)
        viewIndicator.setRadius(5)

        // Keep the rotation pivot at the bottom-right corner of the indicator
        val indicator = viewIndicator
        indicator.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            indicator.setPivotX(indicator.getWidth().toFloat())
            indicator.setPivotY(indicator.getHeight().toFloat())
        }

        iconLike = ImageView(context)
        iconLike.setImageResource(R.drawable.ic_swipe_like)
        val likeParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        likeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        likeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        likeParams.leftMargin = dpToPx(20)
        likeParams.topMargin = dpToPx(20)
        iconLike.setLayoutParams(likeParams)
        iconLike.setAlpha(0f)

        iconDislike = ImageView(context)
        iconDislike.setImageResource(R.drawable.ic_swipe_dislike)
        val dislikeParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        dislikeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        dislikeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        dislikeParams.rightMargin = dpToPx(20)
        dislikeParams.topMargin = dpToPx(20)
        iconDislike.setLayoutParams(dislikeParams)
        iconDislike.setAlpha(0f)

        // The add order sets the drawing order. The photo container is at the bottom, then the
        // indicator, the swipe icons and the info panel, and the audience button goes on top. A
        // later loading overlay covers all of them.
        addView(this.container)
        container.addView(this.viewPager)
        this.addView(this.viewIndicator)
        this.addView(this.iconLike)
        this.addView(this.iconDislike)
        addView(this.contentView)

        this.audienceButton = ImageView(context)
        val btnParams = RelativeLayout.LayoutParams(dpToPx(51), dpToPx(18))
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        btnParams.rightMargin = dpToPx(8)
        btnParams.topMargin = dpToPx(8)
        this.audienceButton.setLayoutParams(btnParams)
        this.audienceButton.setImageResource(R.drawable.img_view_online)
        // Stays hidden until onComplete finds the bound user online.
        this.audienceButton.hideIfVisible()
        addView(this.audienceButton)
        this.audienceButton.setOnClickListener {
            // Does nothing until a user with a non-null id is bound.
            val user = this.user ?: return@setOnClickListener
            val userId = user.id ?: return@setOnClickListener
            AudienceActivity.start(context, userId)
        }
    }

    /**
     * Re-evaluates the audience button from whatever user is bound right now. With no user, the id
     * passed to isOnline is null.
     */
    override fun onComplete() {
        showOrHide(this.audienceButton, LivingUserManager.isOnline(user?.id))
    }

    /**
     * Joins up to three non-empty parts with "，". For example, media_count 5, height 170, weight
     * 60 and tags [a, b] give "5张照片，170cm/60kg，a、b". A user with none of these fields set gives an
     * empty string.
     */
    private fun describeUser(user: User): String {
        val items = ArrayList<String>()
        if ((user.media_count ?: 0) > 0) {
            items.add("${user.media_count}张照片")
        }
        val props = ArrayList<String>()
        if ((user.height ?: 0) > 0) {
            props.add("${user.height}cm")
        }
        if ((user.weight ?: 0) > 0) {
            props.add("${user.weight}kg")
        }
        if (props.isNotEmpty()) {
            items.add(props.joinToString("/"))
        }
        val tags = user.user_tags
        if (!tags.isNullOrEmpty()) {
            items.add(tags.joinToString("、"))
        }
        return items.joinToString("，")
    }

    /**
     * A new adapter on every bind resets the pager to page 0. Selecting the last dot matches page
     * 0 under the mirrored mapping used in onPageSelected.
     */
    fun bindUser(user: User) {
        this.user = user
        viewPager.setAdapter(PhotoAdapter())
        viewIndicator.setCount((viewPager.getAdapter() as PhotoAdapter).getCount())
        viewIndicator.setSelection(viewIndicator.getCount() - 1)
        val binding = this.binding
        if (binding != null) {
            binding.tvNickname.setText(user.nickname)
            binding.userBadge.setBadge(user)
            // A missing last_active is formatted as 0.0.
            binding.tvLastActive.setText(TimeFormatter.formatTimeAgo(user.last_active ?: 0.0))

            val info = describeUser(user)
            binding.tvInfo.setText(info)

            val authResource = user.authLogo
            binding.ivAuthStatus.setImageResource(authResource)
        }
        // Runs last so the audience button reflects the user just bound.
        onComplete()
    }

    /**
     * Fades the overlay to alpha 0 and drops the reference, so repeated calls do nothing until
     * addLoadingView runs again.
     */
    fun removeLoadingView() {
        val loadingView = this.loadingView
        if (loadingView != null) {
            animateAlpha(loadingView, 0f)
        }
        this.loadingView = null
    }

    /**
     * The overlay is created fully transparent and non-clickable, added on top of every other
     * child, then faded in to alpha 1.
     */
    fun addLoadingView() {
        val view = ImageView(getContext())
        view.setImageResource(R.drawable.img_logo_ani_loading)
        view.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        view.setPadding(0, dpToPx(50), 0, 0)
        view.setBackgroundColor(0x70000000)
        view.setAlpha(0f)
        view.setClickable(false)
        loadingView = view
        addView(loadingView!!)
        val loading = loadingView
        if (loading != null) {
            animateAlpha(loading, 1f)
        }
    }

    /**
     * Negative progress lights the dislike icon and zero or positive progress lights the like
     * icon, with alpha |progress × 3|, so progress −0.2 gives a dislike alpha of 0.6. The opposite
     * icon is always set to 0, and at progress 0 both end at 0.
     */
    fun updateSwipeIcons(progress: Float, animate: Boolean = false) {
        if (progress < 0) {
            if (animate) {
                animateAlpha(iconDislike, Math.abs(progress * 3))
                animateAlpha(iconLike, 0f)
            } else {
                iconDislike.setAlpha(Math.abs(progress * 3))
                iconLike.setAlpha(0f)
            }
        } else {
            if (animate) {
                animateAlpha(iconLike, Math.abs(progress * 3))
                animateAlpha(iconDislike, 0f)
            } else {
                iconLike.setAlpha(Math.abs(progress * 3))
                iconDislike.setAlpha(0f)
            }
        }
    }

    /**
     * Maps progress linearly onto a scale from 0.9 to 1.0, so progress 0.5 gives 0.95. The
     * animated path moves from the current scaleX to that target over 300 ms, and Y copies X on
     * each frame.
     */
    fun animateScale(progress: Float, animate: Boolean = false) {
        val newScale = 0.9f + 0.1f * progress
        if (animate) {
            val oldScale = getScaleX()
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener { valueAnimator ->
                val factor = valueAnimator.getAnimatedValue() as Float
                setScaleX((newScale - oldScale) * factor + oldScale)
                setScaleY(getScaleX())
            }
            animator.setDuration(300)
            animator.start()
        } else {
            setScaleX(newScale)
            setScaleY(newScale)
        }
    }
}

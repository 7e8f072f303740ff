/*
 * Wraps the views of R.layout.item_gift, among them a GiftBadgesView, several images and text
 * views, and two fields typed only as View, so item code can set them directly instead of looking
 * them up by id. Instances come from the static inflate methods, which all reach
 * ViewDataBinding.inflateInternal with item_gift, or from bind, which asks the base class for the
 * binding of an existing root view. The class is abstract and declares no variables, so filling in
 * names, counts and images is left to whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.gift.GiftBadgesView;

import androidx.annotation.NonNull;

public abstract class GoodsItemBinding
        extends androidx.databinding.ViewDataBinding {

    /**
     * Ten views arrive by position; coinCountText, nameText, couponText and remainCountText are
     * all TextView, so swapping two of those arguments compiles and silently binds the wrong
     * widget.
     */
    public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView coinCountText
        , GiftBadgesView giftBadges
        , View horizontalGuide
        , ImageView bottomTagImage
        , ImageView logoImage
        , TextView nameText
        , ImageView selectedImage
        , TextView couponText
        , TextView remainCountText
        , View verticalGuide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinCountText = coinCountText;
        this.giftBadges = giftBadges;
        this.horizontalGuide = horizontalGuide;
        this.bottomTagImage = bottomTagImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.selectedImage = selectedImage;
        this.couponText = couponText;
        this.remainCountText = remainCountText;
        this.verticalGuide = verticalGuide;
    }

    public final @NonNull TextView coinCountText;
    @NonNull
    public final GiftBadgesView giftBadges;
    /**
     * Typed as plain View, so no widget-specific methods are available on horizontalGuide or
     * verticalGuide without a cast.
     */
    @NonNull
    public final View horizontalGuide;
    @NonNull
    public final ImageView bottomTagImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView selectedImage;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView remainCountText;
    @NonNull
    public final View verticalGuide;

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so callers need not pass a component; the result
     * equals the deprecated four-argument overload with that component.
     */
    public static @NonNull GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (GoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
        }

        @Deprecated
        public static @NonNull GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Inflates detached, with a null parent and attachToRoot false, so layout params that
            // need a parent are not generated and the caller adds the root itself.
            return (GoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift, null, false, component);
        }

        public static @NonNull GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static GoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static GoodsItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            // The cast depends on the base lookup for item_gift returning this binding type for
            // the given view.
            return (GoodsItemBinding)bind(component, view, R.layout.item_gift);
        }

}

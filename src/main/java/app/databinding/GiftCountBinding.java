package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the gift image and two texts of the gift_count layout. All are final and are set only
 * once.
 */
public abstract class GiftCountBinding extends androidx.databinding.ViewDataBinding {

    @v.O_2
    public final ImageView giftImage;

    @v.O_2
    public final TextView countText;

    @v.O_2
    public final TextView nameText;

    /**
     * imgGift, tvCount and tvName are stored as giftImage, countText and nameText. The two
     * TextViews bind by position, so swapping them compiles.
     */
    public GiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgGift, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = imgGift;
        this.countText = tvCount;
        this.nameText = tvName;
    }

    @v.O_2
    public static GiftCountBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static GiftCountBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    @Deprecated
    public static GiftCountBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // When attachToRoot is true the view is added to root. When it is false, root only lends
        // layout params.
        return (GiftCountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.gift_count, root, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static GiftCountBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // A null parent leaves the root without layout params until it is attached.
        return (GiftCountBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.gift_count, null, false, component);
    }

    public static GiftCountBinding bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftCountBinding bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // The result is cast, so the view must come from the gift_count layout.
        return (GiftCountBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.gift_count);
    }
}

/*
 * Wraps the gift_result layout's image, results container and title text as final fields, created
 * by inflating R.layout.gift_result or by binding an existing view of it. inflate and
 * inflateWithRoot delegate to the component-taking variants with DataBindingUtil's default
 * component. bind delegates to bindWithComponent the same way, so every path meets at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class GiftResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final LinearLayout giftResultsLayout;

    @NonNull
    public final TextView giftResultTitleText;

    /**
     * Parameter names differ from the fields: imgPKLightGift becomes giftImage, scrollGiftResults
     * becomes giftResultsLayout and txtGiftResultTitle becomes giftResultTitleText. Callers must
     * pass the views in that order.
     */
    public GiftResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imgPKLightGift, LinearLayout scrollGiftResults,
                             TextView txtGiftResultTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged, and this class observes no fields
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = imgPKLightGift;
        this.giftResultsLayout = scrollGiftResults;
        this.giftResultTitleText = txtGiftResultTitle;
    }

    @NonNull
    public static GiftResultBinding inflate(@NonNull LayoutInflater inflater) {
        return GiftResultBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftResultBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout params, and the inflated view is added to it only
        // when attachToRoot is true.
        return GiftResultBinding.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftResultBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return (GiftResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gift_result, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GiftResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (GiftResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gift_result, null, false,
                component);
    }

    public static GiftResultBinding bind(@NonNull View view) {
        return GiftResultBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftResultBinding bindWithComponent(@NonNull View view,
                                                      @Nullable Object component) {
        // Throws ClassCastException if the library returns a binding for R.layout.gift_result that
        // is a different class.
        return (GiftResultBinding) ViewDataBinding.bind(component, view, R.layout.gift_result);
    }
}

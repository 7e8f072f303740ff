/*
 * Keeps typed references to the five views of one layout resource and offers static factories that
 * either inflate that layout or attach to a view tree that is already inflated, returning this
 * abstract type. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those hand the work to ViewDataBinding and cast its result,
 * so the cast only holds when the layout resolves to a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftBagBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView btnPackage;
    @NonNull
    public final ImageView imgGiftBag;
    @NonNull
    public final LinearLayout layoutGifts;
    @NonNull
    public final TextView tvTip;

    /**
     * Stores each view as given, with btn2Package ending up in btnPackage. Subclasses must pass
     * their views in this parameter order, not in the order of the layout.
     */
    public GiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bgView, TextView btn2Package, ImageView imgGiftBag
            , LinearLayout layoutGifts, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnPackage = btn2Package;
        this.imgGiftBag = imgGiftBag;
        this.layoutGifts = layoutGifts;
        this.tvTip = tvTip;
    }

    public static GiftBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftBagBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this on a view tree inflated elsewhere. The view must come from the same layout
        // resource, or the cast fails.
        return (GiftBagBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_fc_gift_bag_buy_success);
    }

    @NonNull
    public static GiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, LayoutInflater still uses root to build the
        // layout params of the inflated view, but does not add the view to root.
        return (GiftBagBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_fc_gift_bag_buy_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GiftBagBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_fc_gift_bag_buy_success, null, false, component);
    }
}

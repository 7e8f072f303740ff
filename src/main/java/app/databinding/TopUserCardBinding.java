/*
 * Holds typed references to the thirteen views of the top_user_card layout: three ImageViews, a
 * RoundedImageView, eight TextViews and a LinearLayout. Static inflate factories create the layout
 * through ViewDataBinding.inflateInternal, and bind factories attach to an inflated root through
 * ViewDataBinding.bind, both keyed by R.layout.top_user_card. Variants without a component
 * argument look up DataBindingUtil.getDefaultComponent() and forward to the deprecated variants
 * that take one. Since the class is abstract, each factory returns the registered concrete binding
 * for the layout, cast to this type.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class TopUserCardBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView image1;
    @androidx.annotation.NonNull
    public final ImageView image2;
    /**
     * The only RoundedImageView here; image1, image2 and ivTopGuardLoop are framework ImageViews.
     */
    @androidx.annotation.NonNull
    public final RoundedImageView ivTopAvatar;
    @androidx.annotation.NonNull
    public final ImageView ivTopGuardLoop;
    @androidx.annotation.NonNull
    public final TextView tvDays;
    @androidx.annotation.NonNull
    public final TextView tvHours;
    @androidx.annotation.NonNull
    public final TextView tvLabel1;
    @androidx.annotation.NonNull
    public final TextView tvLabel2;
    @androidx.annotation.NonNull
    public final TextView tvTopCoin;
    @androidx.annotation.NonNull
    public final TextView tvTopExpired;
    @androidx.annotation.NonNull
    public final TextView tvTopLevel;
    @androidx.annotation.NonNull
    public final TextView tvTopName;
    @androidx.annotation.NonNull
    public final LinearLayout view1;


    /**
     * The thirteen views are taken positionally in the same order as the fields. Eight of them are
     * TextViews, so a subclass that passes two of those in the wrong order compiles but binds the
     * wrong view to a field.
     */
    public TopUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1, ImageView image2, RoundedImageView ivTopAvatar, ImageView ivTopGuardLoop, TextView tvDays, TextView tvHours, TextView tvLabel1, TextView tvLabel2, TextView tvTopCoin, TextView tvTopExpired, TextView tvTopLevel, TextView tvTopName, LinearLayout view1) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the root becomes this
        // binding's root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.ivTopAvatar = ivTopAvatar;
        this.ivTopGuardLoop = ivTopGuardLoop;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvTopCoin = tvTopCoin;
        this.tvTopExpired = tvTopExpired;
        this.tvTopLevel = tvTopLevel;
        this.tvTopName = tvTopName;
        this.view1 = view1;
    }

    @androidx.annotation.NonNull
    public static TopUserCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which uses a null parent and attachToRoot false,
        // leaving the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TopUserCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null but attachToRoot is false, root only provides layout params for
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TopUserCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A ClassCastException follows if the binding registered for top_user_card does not extend
        // this class.
        return (TopUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_user_card, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TopUserCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // component may be null and is passed to ViewDataBinding as given.
        return (TopUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_user_card, null, false, component);
    }

    public static TopUserCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUserCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an inflated top_user_card layout for the layout id lookup
        // to match.
        return (TopUserCardBinding) ViewDataBinding.bind(component, view, R.layout.top_user_card);
    }
}

/*
 * Gives typed access to three views of one layout, a back ImageView, a MagicIndicator and a
 * ViewPager, through final fields set once in the constructor. Static factories either bind a tree
 * that already exists or inflate the layout. Each overload without a component adds
 * DataBindingUtil's default component, and each deprecated overload calls ViewDataBinding with the
 * fixed layout id and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabIndicatorBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter back is stored in backButton. A subclass must pass its views as back,
     * indicator, viewPager in that order.
     */
    public TabIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back, MagicIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public static TabIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout, or the cast throws.
        return (TabIndicatorBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_wallet_record);
    }

    @NonNull
    public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params to the inflated view. attachToRoot true also adds
        // the view to root.
        return (TabIndicatorBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_wallet_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both root and attachToRoot are fixed to null and false, so the caller must add the
        // returned root view to a parent.
        return (TabIndicatorBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_wallet_record, null, false, component);
    }
}

/*
 * Wraps the fragment_b_my_guard layout, which holds a TabLayout and a ViewPager2, and offers
 * static factories to inflate or bind it. The constructor stores the two views a concrete subclass
 * provides. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding12 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    /**
     * Filled from the parameter named viewPager2, so search by either name.
     */
    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding12(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    /**
     * Yields a detached root, because the two-argument overload inflates with a null parent and
     * attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static TabPagerBinding12 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the parent so LayoutInflater applies its layout parameters. The root joins that parent
     * only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static TabPagerBinding12 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(). It forwards to the deprecated overload, which must be
        // kept.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TabPagerBinding12 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If the library creates another binding class for fragment_b_my_guard, this cast throws
        // ClassCastException.
        return (TabPagerBinding12) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.fragment_b_my_guard, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TabPagerBinding12 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (TabPagerBinding12) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.fragment_b_my_guard, null, false, component);
    }

    /**
     * Binds views already inflated from the layout rather than creating new ones.
     */
    public static TabPagerBinding12 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding12 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as the inflate paths, so change them together.
        return (TabPagerBinding12) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_b_my_guard);
    }
}

/*
 * Exposes the back icon, a TabLayout and a ViewPager2 from the activity_new_family_apply layout,
 * plus static factories for the concrete binding. The bind overloads attach to a view already
 * inflated from that layout, while the inflate overloads inflate it first. Overloads without a
 * component argument supply DataBindingUtil's default component and forward the call. Only the
 * forms that take a component call ViewDataBinding's bind or inflateInternal, which return the
 * generated subclass cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The subclass passes the three views found in the inflated layout, and this constructor
     * stores them in the final fields. Callers such as an activity use the tabLayout and
     * viewPager2 references to link tabs to pages.
     */
    public TabPagerBinding3(Object bindingComponent, View root, int localFieldCount, ImageView back, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public static TabPagerBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the generated binding for this view.
        return (TabPagerBinding3) bind(bindingComponent, view, com.quadabex.magpie.R.layout.activity_new_family_apply);
    }

    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabPagerBinding3) inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_new_family_apply, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root is detached.
        return (TabPagerBinding3) inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_new_family_apply, null, false, bindingComponent);
    }

}

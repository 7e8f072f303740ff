/*
 * Provides typed access to the activity_all_family layout, which has a tab strip, a ViewPager2 and
 * an included title bar, and the static inflate and bind entry points for it. The title bar is
 * held as its own TitleBarBinding3, so it is bound and invalidated as a nested binding rather than
 * as a raw view. Every inflate overload goes through ViewDataBinding.inflateInternal and every
 * bind overload through ViewDataBinding.bind, each with this layout id. The result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    /**
     * A nested binding for the included layout, not a View; reach its views through its own
     * fields.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final ViewPager2 viewPager2;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , TitleBarBinding3 titleBar
        , ViewPager2 viewPager2
        ) {
        // The base constructor runs first; the three fields are then set from the subclass's
        // arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (TabPagerBaseBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_all_family, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the tree is inflated detached.
        return (TabPagerBaseBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_all_family, null, false, component);
    }

    public static TabPagerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_all_family tree; the mapper's binding for that
        // layout is cast to this type.
        return (TabPagerBaseBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_all_family);
    }
}

/*
 * Holds the views of R.layout.activity_multipart_choose_ug: a search EditText, a TabLayout, a
 * ViewPager2 and a top bar typed as TitleBarBinding3. Nothing here links the tabs to the pager;
 * the fields are only stored. Inflate overloads create the layout and bind overloads adopt an
 * existing root, with each short overload passing DataBindingUtil.getDefaultComponent() to its
 * deprecated twin.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchTabsBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarBinding3 topBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * etSearch becomes searchInput and viewPager2 becomes viewPager. Each parameter has a distinct
     * type, so a misordered call fails to compile rather than binding the wrong view.
     */
    public SearchTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText etSearch, TabLayout tabLayout, TitleBarBinding3 topBar, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        searchInput = etSearch;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        viewPager = viewPager2;
    }

    @NonNull
    public static SearchTabsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTabsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchTabsBinding2) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_multipart_choose_ug, null, false, component);
    }

    @NonNull
    public static SearchTabsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTabsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root, or only takes its layout params and is
        // returned detached.
        return (SearchTabsBinding2) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_multipart_choose_ug, root, attachToRoot, component);
    }

    public static SearchTabsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTabsBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (SearchTabsBinding2) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_multipart_choose_ug);
    }
}

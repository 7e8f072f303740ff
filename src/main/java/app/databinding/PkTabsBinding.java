/*
 * Exposes five views of one layout as final typed fields, among them a TabLayout and a ViewPager,
 * and supplies static bind and inflate factories. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate. The deprecated overloads call ViewDataBinding
 * with the fixed layout id and cast the result, which only succeeds when that layout maps to a
 * binding of this type. Linking tabLayout to viewPager is not done here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PkTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView btnConnectSetting;
    @NonNull
    public final ImageView btnPkHistory;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the views in exactly this order, after the component, root and count of
     * observed local fields. The super call must come first, and then each view is copied into its
     * field.
     */
    public PkTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnConnectSetting, ImageView btnPkHistory, LinearLayout llContent
            , TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnectSetting = btnConnectSetting;
        this.btnPkHistory = btnPkHistory;
        this.llContent = llContent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static PkTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree. It must have been inflated from this same layout, or the
        // cast fails.
        return (PkTabsBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_stream_connectors);
    }

    @NonNull
    public static PkTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PkTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PkTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, LayoutInflater derives layout params from it. When attachToRoot
        // is also true, the new view is added to root.
        return (PkTabsBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_stream_connectors, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PkTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and no attaching, so layout params declared on the layout's
        // root element are not applied yet.
        return (PkTabsBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_stream_connectors, null, false, component);
    }
}

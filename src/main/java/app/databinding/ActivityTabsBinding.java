/*
 * Holds seven typed views of a tabbed layout and offers static factories that inflate or bind that
 * layout and return it as this type. Each inflate and bind overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent(). It then forwards to a deprecated overload, which
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The class is
 * abstract, so any object returned is a subclass that passes the views through the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityTabsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView headerImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView menuText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Parameter names differ from the fields: back goes to backButton, header to headerImage,
     * tvMenu to menuText, tvTitle to titleText and viewPager2 to viewPager. _localFieldCount goes
     * straight to ViewDataBinding as the number of observed fields.
     */
    public ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.ImageView header
        , com.google.android.material.tabs.TabLayout tabLayout, android.widget.FrameLayout titleBar
        , android.widget.TextView tvMenu, android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.headerImage = header;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.menuText = tvMenu;
        this.titleText = tvTitle;
        this.viewPager = viewPager2;
    }

    @androidx.annotation.NonNull
    public static ActivityTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and does not attach
        // the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                              @androidx.annotation.Nullable android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // Adds only the default component; root and attachToRoot pass through unchanged to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is not null, the inflated view is added to root. A null
     * root means nothing is attached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                              @androidx.annotation.Nullable android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
        // The cast assumes R.layout.activity_active_gift_rank yields this type. The three lookups in this
        // class all use that id and must change together.
        return (ActivityTabsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_active_gift_rank, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                              @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so the view gets no parent layout params and is not
        // attached anywhere.
        return (ActivityTabsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_active_gift_rank, null, false, component);
    }

    public static ActivityTabsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabsBinding bind(@androidx.annotation.NonNull android.view.View view,
                                           @androidx.annotation.Nullable Object component) {
        // Unlike inflate, this creates no views: it wraps an existing view hierarchy in a binding.
        return (ActivityTabsBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_active_gift_rank);
    }
}

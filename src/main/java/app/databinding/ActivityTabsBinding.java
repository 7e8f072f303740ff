package app.databinding;

import android.view.View;

/**
 * Abstract, so bind and inflate hand back an instance of some subclass.
 */
public abstract class ActivityTabsBinding extends androidx.databinding.C_2 {

    @v.O_2
    public final android.widget.ImageView backButton;
    @v.O_2
    public final android.widget.ImageView headerImage;
    @v.O_2
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @v.O_2
    public final android.widget.FrameLayout titleBar;
    @v.O_2
    public final android.widget.TextView menuText;
    @v.O_2
    public final android.widget.TextView titleText;
    @v.O_2
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Parameter names differ from the field names: back to backButton, tvMenu to menuText, tvTitle
     * to titleText. Keep the pairs straight when reordering.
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

    @v.O_2
    public static ActivityTabsBinding inflate(@v.O_2 android.view.LayoutInflater inflater) {
        // With no parent given, this goes through the two-argument overload below, which passes a
        // null root and false for attachToRoot.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static ActivityTabsBinding inflate(@v.O_2 android.view.LayoutInflater inflater,
                                              @v.Q_2 android.view.ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    /**
     * Still called by the non-deprecated overloads, so removing it breaks them.
     */
    @Deprecated
    @v.O_2
    public static ActivityTabsBinding inflate(@v.O_2 android.view.LayoutInflater inflater,
                                              @v.Q_2 android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              @v.Q_2 Object component) {
        // The cast assumes LayoutIds.activityTabs yields this type. The three lookups in this
        // class all use that id and must change together.
        return (ActivityTabsBinding)androidx.databinding.C_2.S(inflater, com.quadabex.magpie.AppResources.LayoutIds.activityTabs, root, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static ActivityTabsBinding inflate(@v.O_2 android.view.LayoutInflater inflater,
                                              @v.Q_2 Object component) {
        return (ActivityTabsBinding)androidx.databinding.C_2.S(inflater, com.quadabex.magpie.AppResources.LayoutIds.activityTabs, null, false, component);
    }

    public static ActivityTabsBinding bind(@v.O_2 android.view.View view) {
        // Delegates to the deprecated overload with the same default component the inflate
        // overloads use.
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static ActivityTabsBinding bind(@v.O_2 android.view.View view,
                                           @v.Q_2 Object component) {
        return (ActivityTabsBinding)androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.activityTabs);
    }
}

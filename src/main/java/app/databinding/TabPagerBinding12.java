package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the tab_pager_12 layout. Its final TabLayout and ViewPager2 references are
 * set once.
 */
public abstract class TabPagerBinding12 extends androidx.databinding.C_2 {

    @v.O_2
    public final TabLayout tabLayout;

    @v.O_2
    public final ViewPager2 viewPager;

    /**
     * The parameter viewPager2 is stored in the field viewPager. The two argument types differ, so
     * swapping them will not compile.
     */
    public TabPagerBinding12(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @v.O_2
    public static TabPagerBinding12 inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static TabPagerBinding12 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from m_2.i(). It forwards to the deprecated overload, which must be
        // kept.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static TabPagerBinding12 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // Cast to TabPagerBinding12. It throws ClassCastException if S returns another binding.
        return (TabPagerBinding12) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.tab_pager_12, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static TabPagerBinding12 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // The null parent and false attach flag return an unattached root.
        return (TabPagerBinding12) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.tab_pager_12, null, false, component);
    }

    public static TabPagerBinding12 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static TabPagerBinding12 bind(@v.O_2 View view, @v.Q_2 Object component) {
        // A view from any other layout makes the cast fail.
        return (TabPagerBinding12) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.tab_pager_12);
    }
}

/*
 * Wraps fragment_family_tab_comment with typed fields for a back icon, a rule icon, a TabLayout
 * and a ViewPager2. An instance comes from inflating the layout or binding an existing view. In
 * both paths the short overloads add DataBindingUtil's default component before ViewDataBinding
 * builds and casts the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

public abstract class RuleTabBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final ImageView ivRule;
    /**
     * The tabs and the pager are only held here. Any linking of tab selection to pager pages is
     * left to the caller.
     */
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns the four views once, after the base constructor records the component, root and
     * local field count.
     */
    public RuleTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRule, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRule = ivRule;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static RuleTabBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RuleTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Assumes fragment_family_tab_comment maps to this binding class. Otherwise the cast
        // throws.
        return (RuleTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_family_tab_comment);
    }

    @androidx.annotation.NonNull
    public static RuleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RuleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach arguments and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RuleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (RuleTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_tab_comment, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RuleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false attach, so the root is not added to any container.
        return (RuleTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_tab_comment, null, false, component);
    }
}

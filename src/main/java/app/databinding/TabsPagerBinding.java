/*
 * Gives final-field access to four views of the fragment_guard_pay_page layout: two ImageViews, a
 * TabLayout and a ViewPager. Instances are created by static factories that inflate the layout,
 * with or without a parent, or bind a view already inflated from it. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that
 * take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The base constructor takes the component, root view and local field count. The four views are
   * then fixed in final fields, with this used where a parameter has the same name as its field.
   */
  public TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRule, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = ivBack;
    this.ruleImage = ivRule;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabsPagerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabsPagerBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false yields a view with no parent, so the
    // caller must attach it.
    return (TabsPagerBinding)inflateInternal(inflater, R.layout.fragment_guard_pay_page, null, false, component);
  }

  @NonNull
  public static TabsPagerBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here, so callers only choose the parent and whether to
    // attach to it.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabsPagerBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabsPagerBinding)inflateInternal(inflater, R.layout.fragment_guard_pay_page, root, attachToRoot, component);
  }

  public static TabsPagerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsPagerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the fragment_guard_pay_page layout id and casts the
    // base-class result to this type.
    return (TabsPagerBinding)bind(component, view, R.layout.fragment_guard_pay_page);
  }
}

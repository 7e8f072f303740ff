/*
 * Binds the title_tab layout to a back ImageView, a title TextView, a Material TabLayout and a
 * ViewPager2. Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads that accept one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class TitleTabBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nothing in this class connects tabLayout to viewPager2, so any link between the tabs and the
   * pages is made by code using this binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  public TitleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static TitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return (TitleTabBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.title_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TitleTabBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.title_tab, null, false, component);
  }

  public static TitleTabBinding bind(@NonNull View view) {
    // Wraps an existing title_tab tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleTabBinding) ViewDataBinding.bind(component, view,
        R.layout.title_tab);
  }
}

/*
 * Binds the activity_my_guard layout to three TextViews named as tabs, a TitleBarBinding3 and a
 * ViewPager2. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.activity_my_guard, using DataBindingUtil's default component when none is given.
 * Nothing in this class links the three tab texts to viewPager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quadabex.magpie.R;

public abstract class TabPagerBinding19 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstTab;

  @androidx.annotation.NonNull
  public final TextView secondTab;

  @androidx.annotation.NonNull
  public final TextView thirdTab;

  /**
   * A TitleBarBinding3 object rather than a View, so the title bar's views are reached through it.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * ViewPager2 from androidx.viewpager2 takes a RecyclerView.Adapter, unlike the older ViewPager.
   */
  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * The three tab TextViews share a type, so their order here decides which view becomes firstTab,
   * secondTab and thirdTab.
   */
  public TabPagerBinding19(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTab, TextView secondTab, TextView thirdTab, TitleBarBinding3 titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Ends in the component overload with a null root, so the view is not attached.
   */
  @androidx.annotation.NonNull
  public static TabPagerBinding19 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives layout parameters; attachToRoot true also adds the inflated view to it.
   */
  @androidx.annotation.NonNull
  public static TabPagerBinding19 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabPagerBinding19 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_guard and returns it typed as
    // TabPagerBinding19.
    return ViewDataBinding.<TabPagerBinding19>inflateInternal(inflater, R.layout.activity_my_guard, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabPagerBinding19 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<TabPagerBinding19>inflateInternal(inflater, R.layout.activity_my_guard, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, with the default component.
   */
  public static TabPagerBinding19 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding19 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base type.
    return (TabPagerBinding19)bind(component, view, R.layout.activity_my_guard);
  }
}

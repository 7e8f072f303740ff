/*
 * Holds typed references to the back button, tab bar and page container of the
 * activity_family_rule layout. It is created either by inflating that layout or by binding a view
 * tree already inflated from it. Each entry point goes through the data binding library, which
 * builds the concrete subclass and fills these three final fields through the constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabPagerBinding15 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter back fills backButton, and all three fields are assigned once here.
   */
  public TabPagerBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabPagerBinding15 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding15 bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.activity_family_rule picks which binding type the library builds, and
    // the cast narrows the result.
    return (TabPagerBinding15)bind(component, view, R.layout.activity_family_rule);
  }

  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabPagerBinding15)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root to place
    // into a container itself.
    return (TabPagerBinding15)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_rule, null, false, component);
  }
}

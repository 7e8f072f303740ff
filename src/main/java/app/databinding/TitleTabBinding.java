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

import v.O_2;
import v.Q_2;

import com.quadabex.magpie.AppResources;

/**
 * Views of the title_tab layout, pairing a material TabLayout with a ViewPager2. All are final and
 * set once.
 */
public abstract class TitleTabBinding extends ViewDataBinding {

  @O_2
  public final ImageView ivBack;

  @O_2
  public final TabLayout tabLayout;

  @O_2
  public final TextView tvTitle;

  /**
   * TabLayout.setupWithViewPager accepts only the older ViewPager. Linking tabs to this ViewPager2
   * therefore goes through TabLayoutMediator.
   */
  @O_2
  public final ViewPager2 viewPager2;

  public TitleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @O_2
  public static TitleTabBinding inflate(@O_2 LayoutInflater inflater) {
    // Uses the default component. The view comes back with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static TitleTabBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  @Deprecated
  public static TitleTabBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot, @Q_2 Object component) {
    // The cast holds only while title_tab maps to this class. Otherwise it throws
    // ClassCastException.
    return (TitleTabBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.title_tab, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static TitleTabBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return (TitleTabBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.title_tab, null, false, component);
  }

  public static TitleTabBinding bind(@O_2 View view) {
    // The view must be the root of a title_tab layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTabBinding bind(@O_2 View view, @Q_2 Object component) {
    return (TitleTabBinding) ViewDataBinding.bind(component, view,
        AppResources.LayoutIds.title_tab);
  }
}

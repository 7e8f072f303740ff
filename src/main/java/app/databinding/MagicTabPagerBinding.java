package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import v.O_2;
import v.Q_2;

import com.quadabex.magpie.AppResources;

/**
 * Views of the magic_tab_pager layout. Every field is final and set once in the constructor.
 */
public abstract class MagicTabPagerBinding extends ViewDataBinding {

  @O_2
  public final MagicIndicator magicIndicator;

  @O_2
  public final TitleBarBinding3 titleBar;

  @O_2
  public final ViewPager viewPager;

  public MagicTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, TitleBarBinding3 titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter tabLayout ends up in the magicIndicator field.
    this.magicIndicator = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @O_2
  public static MagicTabPagerBinding inflate(@O_2 LayoutInflater inflater) {
    // Uses the default component. The view is inflated with no parent and left unattached, so the
    // layout params on its XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static MagicTabPagerBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  @Deprecated
  public static MagicTabPagerBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // This cast holds only while magic_tab_pager maps to this class. Any other layout id throws
    // ClassCastException.
    return (MagicTabPagerBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.magic_tab_pager, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static MagicTabPagerBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return (MagicTabPagerBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.magic_tab_pager, null, false, component);
  }

  public static MagicTabPagerBinding bind(@O_2 View view) {
    // The view must be the root of a magic_tab_pager layout, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTabPagerBinding bind(@O_2 View view, @Q_2 Object component) {
    return (MagicTabPagerBinding) ViewDataBinding.bind(component, view,
        AppResources.LayoutIds.magic_tab_pager);
  }
}

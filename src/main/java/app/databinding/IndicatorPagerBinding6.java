/*
 * Ties the header_custom_gift layout to two fields: a MagicIndicator from the
 * net.lucode.hackware.magicindicator library and an androidx ViewPager. The inflate and bind
 * overloads reduce to ViewDataBinding calls with R.layout.header_custom_gift and a binding
 * component, taking DataBindingUtil's default when none is passed. Nothing in this class links the
 * indicator to the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding6 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Order is indicator first, then viewPager; the indicator parameter fills magicIndicator.
   */
  public IndicatorPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * Ends in the deprecated two-argument overload with the default component.
   */
  @androidx.annotation.NonNull
  public static IndicatorPagerBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout parameters, and attachToRoot true also adds the inflated view
   * to it.
   */
  @androidx.annotation.NonNull
  public static IndicatorPagerBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IndicatorPagerBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<IndicatorPagerBinding6>inflateInternal(inflater, R.layout.header_custom_gift, root, attachToRoot, component);
  }

  /**
   * Reached from inflate(inflater): it passes a null root and false attachToRoot, so the view is
   * left unattached.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static IndicatorPagerBinding6 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<IndicatorPagerBinding6>inflateInternal(inflater, R.layout.header_custom_gift, null, false, component);
  }

  /**
   * For a view already inflated from header_custom_gift.
   */
  public static IndicatorPagerBinding6 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorPagerBinding6 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base type.
    return (IndicatorPagerBinding6)bind(component, view, R.layout.header_custom_gift);
  }
}

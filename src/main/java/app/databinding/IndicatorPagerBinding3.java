/*
 * Holds the back button, MagicIndicator and ViewPager of the activity_notify layout. Each inflate
 * or bind overload falls through to a form that takes an explicit component. That form calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with activity_notify and casts the
 * result. The constructor stores the three views for subclasses to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  public IndicatorPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MagicIndicator indicator, ViewPager viewPager) {
    // The superclass receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static IndicatorPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with the activity_notify layout id; the parent is
    // used for layout params and attached only when attachToRoot is true.
    return (IndicatorPagerBinding3)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IndicatorPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IndicatorPagerBinding3)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_notify, null, false, component);
  }

  public static IndicatorPagerBinding3 bind(@NonNull View view) {
    // For a view already inflated from activity_notify; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorPagerBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (IndicatorPagerBinding3)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_notify);
  }
}

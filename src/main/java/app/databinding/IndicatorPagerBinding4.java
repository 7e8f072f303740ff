/*
 * Exposes the three views of the fragment_angel_road_tab layout, a MagicIndicator, a ViewPager and
 * an ImageView, as final fields. Instances come from bind, for an existing view tree, or from
 * inflate, which first builds the tree from that layout; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IndicatorPagerBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The abstract class keeps only the views; the component, root and local field count are passed
   * straight to ViewDataBinding.
   */
  public IndicatorPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = btnMore;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public static IndicatorPagerBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorPagerBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (IndicatorPagerBinding4)ViewDataBinding.bind(component, view, R.layout.fragment_angel_road_tab);
  }

  @NonNull
  public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IndicatorPagerBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angel_road_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IndicatorPagerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IndicatorPagerBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angel_road_tab, null, false, component);
  }
}

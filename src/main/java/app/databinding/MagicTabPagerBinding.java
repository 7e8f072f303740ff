/*
 * Binds the activity_group_rank layout to three fields: a MagicIndicator, the titleBar object and
 * a ViewPager. Each static factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The public non-deprecated overloads supply
 * DataBindingUtil's default component and then delegate to the deprecated ones that take it
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class MagicTabPagerBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter is called tabLayout but is stored in magicIndicator, and both names refer to the
   * same MagicIndicator instance.
   */
  public MagicTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, TitleBarBinding3 titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MagicTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view and does not receive it as a child.
    return (MagicTabPagerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_group_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MagicTabPagerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_group_rank, null, false, component);
  }

  public static MagicTabPagerBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_group_rank rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagicTabPagerBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_group_rank);
  }
}

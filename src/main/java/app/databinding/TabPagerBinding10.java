package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed holder for the three views of R.layout.TAB_PAGER_10. Each field is final and set once.
 */
public abstract class TabPagerBinding10 extends ViewDataBinding {
  @nullability.NonNull
  public final MagicIndicator indicator;

  @nullability.NonNull
  public final ImageView ivBack;

  @nullability.NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in field order; all three types differ, so a swap here fails to compile.
   */
  public TabPagerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBack, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @nullability.NonNull
  public static TabPagerBinding10 inflate(@nullability.NonNull LayoutInflater inflater) {
    // Goes through the (LayoutInflater, Object) overload with a null parent, so the root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static TabPagerBinding10 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static TabPagerBinding10 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return (TabPagerBinding10)ViewDataBinding.inflateInternal(inflater, R.layout.TAB_PAGER_10, null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static TabPagerBinding10 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // With attachToRoot true the root is added to root; the cast throws if the layout maps to
    // another binding class.
    return (TabPagerBinding10)ViewDataBinding.inflateInternal(inflater, R.layout.TAB_PAGER_10, root, attachToRoot, component);
  }

  public static TabPagerBinding10 bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding10 bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The view should be the root of a TAB_PAGER_10 layout.
    return (TabPagerBinding10)ViewDataBinding.bind(component, view, R.layout.TAB_PAGER_10);
  }
}

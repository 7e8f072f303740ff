/*
 * Holds the three views of the TAB_PAGER_10 layout: a MagicIndicator, an ImageView named ivBack
 * and a ViewPager. The public inflate and bind overloads add the default binding component and
 * forward to deprecated ones. Those call the data binding library with TAB_PAGER_10 and cast the
 * result.
 */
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

public abstract class TabPagerBinding10 extends ViewDataBinding {
  /**
   * Stored separately from viewPager, and nothing in this class connects the two, so any syncing
   * between indicator and pager is set up by whoever uses the binding.
   */
  @androidx.annotation.NonNull
  public final MagicIndicator indicator;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * The three view arguments have distinct types, so a misordered call would not compile.
   */
  public TabPagerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBack, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static TabPagerBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabPagerBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabPagerBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, so the returned root is detached from any
    // view tree.
    return (TabPagerBinding10)ViewDataBinding.inflateInternal(inflater, R.layout.TAB_PAGER_10, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabPagerBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TabPagerBinding10)ViewDataBinding.inflateInternal(inflater, R.layout.TAB_PAGER_10, root, attachToRoot, component);
  }

  public static TabPagerBinding10 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding10 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated TAB_PAGER_10 hierarchy instead of creating one; the cast assumes a
    // matching result type.
    return (TabPagerBinding10)ViewDataBinding.bind(component, view, R.layout.TAB_PAGER_10);
  }
}

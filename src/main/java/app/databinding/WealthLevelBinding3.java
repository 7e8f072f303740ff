/*
 * Exposes the WEALTH_LEVEL_3 layout's views in final fields: a LinearLayout, a WealthProgressBar
 * and four TextViews, plus titleBar, the binding of a nested layout. Every static inflate or bind
 * path ends in one data binding library call with WEALTH_LEVEL_3. The public overloads first fill
 * in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.wealth.WealthProgressBar;

public abstract class WealthLevelBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout descLayout;

  /**
   * Typed as the custom WealthProgressBar, so its own methods are callable without a cast.
   */
  @androidx.annotation.NonNull
  public final WealthProgressBar progress;

  /**
   * Nested binding, not a view; the title bar's views are its fields.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  @androidx.annotation.NonNull
  public final TextView tvCurrentLevel;

  @androidx.annotation.NonNull
  public final TextView tvLevel;

  @androidx.annotation.NonNull
  public final TextView tvLevel1;

  @androidx.annotation.NonNull
  public final TextView tvNextLevel;

  /**
   * tvCurrentLevel, tvLevel, tvLevel1 and tvNextLevel are all TextView, so a reordered call
   * compiles and misassigns them; each argument is stored unchanged.
   */
  public WealthLevelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descLayout, WealthProgressBar progress, TitleBarBinding3 titleBar,
      TextView tvCurrentLevel, TextView tvLevel, TextView tvLevel1, TextView tvNextLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLayout = descLayout;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvNextLevel = tvNextLevel;
  }

  @androidx.annotation.NonNull
  public static WealthLevelBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflateInternal(inflater, WEALTH_LEVEL_3, null, false,
    // defaultComponent), yielding a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WealthLevelBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root; false leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WealthLevelBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (WealthLevelBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.WEALTH_LEVEL_3, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WealthLevelBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (WealthLevelBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.WEALTH_LEVEL_3, root, attachToRoot, component);
  }

  public static WealthLevelBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthLevelBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view rather than inflating; the result of the library call is cast to
    // WealthLevelBinding3.
    return (WealthLevelBinding3)ViewDataBinding.bind(component, view, R.layout.WEALTH_LEVEL_3);
  }
}

/*
 * Exposes the LEVEL_INTRO layout's RecyclerView and two TextViews, plus titleBar, the
 * TitleBarBinding3 of a nested layout. The public inflate and bind overloads add the default
 * binding component and pass through to the deprecated ones. Those call the data binding library
 * with LEVEL_INTRO and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public abstract class LevelIntroBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding, so the title bar's views are reached as titleBar's own fields.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  @androidx.annotation.NonNull
  public final TextView tvLevelIntro;

  @androidx.annotation.NonNull
  public final TextView tvRemark;

  /**
   * The NonNull marks on the fields are annotations only: the constructor stores each argument
   * unchanged without checking it.
   */
  public LevelIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarBinding3 titleBar, TextView tvLevelIntro,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLevelIntro = tvLevelIntro;
    this.tvRemark = tvRemark;
  }

  @androidx.annotation.NonNull
  public static LevelIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LevelIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LevelIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixed null parent and false attach: the inflated root is detached, and the caller must add
    // it to a parent.
    return (LevelIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.LEVEL_INTRO, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LevelIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (LevelIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.LEVEL_INTRO, root, attachToRoot, component);
  }

  public static LevelIntroBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelIntroBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The same library path that the one-argument bind reaches after filling in the default
    // component.
    return (LevelIntroBinding)ViewDataBinding.bind(component, view, R.layout.LEVEL_INTRO);
  }
}

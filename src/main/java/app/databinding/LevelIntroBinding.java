package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

/**
 * Typed holder for the views of R.layout.LEVEL_INTRO, including a nested title bar binding.
 */
public abstract class LevelIntroBinding extends ViewDataBinding {
  @nullability.NonNull
  public final RecyclerView recyclerView;

  @nullability.NonNull
  public final TitleBarBinding3 titleBar;

  @nullability.NonNull
  public final TextView tvLevelIntro;

  @nullability.NonNull
  public final TextView tvRemark;

  /**
   * Arguments follow field order. tvLevelIntro and tvRemark share a type, so swapping them
   * compiles but crosses the texts.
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

  @nullability.NonNull
  public static LevelIntroBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // The default component routes through the (LayoutInflater, Object) overload: null parent, not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static LevelIntroBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static LevelIntroBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return (LevelIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.LEVEL_INTRO, null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static LevelIntroBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // The cast throws ClassCastException if LEVEL_INTRO maps to another binding class.
    return (LevelIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.LEVEL_INTRO, root, attachToRoot, component);
  }

  public static LevelIntroBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelIntroBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The view should be the root of a LEVEL_INTRO layout.
    return (LevelIntroBinding)ViewDataBinding.bind(component, view, R.layout.LEVEL_INTRO);
  }
}

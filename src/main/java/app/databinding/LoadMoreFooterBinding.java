/*
 * Holds a ProgressBar and a TextView from the widget_load_more layout as final fields. Static
 * factories create the binding by inflating that layout, with or without a parent, or by binding a
 * view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking variants, which work
 * through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoadMoreFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noMoreView;

  /**
   * The base constructor records the component, root view and local field count. Then the two
   * views are stored in final fields.
   */
  public LoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progress;
    this.noMoreView = tvNoMore;
  }

  @NonNull
  public static LoadMoreFooterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreFooterBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached view, which the caller must place itself.
    return (LoadMoreFooterBinding)inflateInternal(inflater, R.layout.widget_load_more, null, false, component);
  }

  @NonNull
  public static LoadMoreFooterBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreFooterBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadMoreFooterBinding)inflateInternal(inflater, R.layout.widget_load_more, root, attachToRoot, component);
  }

  public static LoadMoreFooterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreFooterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Pairs an existing view with the widget_load_more layout id and casts the resulting binding
    // to this type.
    return (LoadMoreFooterBinding)bind(component, view, R.layout.widget_load_more);
  }
}

/*
 * Wraps the simple_refresh_list layout with final fields for its ivBack ImageView, RecyclerView
 * and SwipeRefreshLayout, and offers static factories to inflate that layout or bind an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the @Deprecated ones, which hand the simple_refresh_list layout id to ViewDataBinding. The field
 * types match RefreshListBinding13, but each class extends ViewDataBinding directly, so neither
 * can stand in for the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SimpleRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only records the views: the RecyclerView gets no layout manager or adapter here and the
   * SwipeRefreshLayout no listener, so the caller must set these up after inflation.
   */
  public SimpleRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleRefreshListBinding>inflateInternal(inflater, R.layout.simple_refresh_list, null, false, bindingComponent);
  }

  @NonNull
  public static SimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleRefreshListBinding>inflateInternal(inflater, R.layout.simple_refresh_list, root, attachToRoot, bindingComponent);
  }

  public static SimpleRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleRefreshListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SimpleRefreshListBinding)bind(bindingComponent, view, R.layout.simple_refresh_list);
  }
}

/*
 * Binds the refresh_list_13 layout's btnBack ImageView, RecyclerView and SwipeRefreshLayout to
 * final fields, and provides factories that inflate that layout or attach to a view already
 * inflated from it. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads, which pass the
 * refresh_list_13 layout id to ViewDataBinding.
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

public abstract class RefreshListBinding13 extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The three views arrive already located by the concrete subclass, and this constructor only
   * stores them. Any setup, such as adapters or refresh listeners, is left to the caller after
   * inflation.
   */
  public RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RefreshListBinding13>inflateInternal(inflater, R.layout.refresh_list_13, null, false, bindingComponent);
  }

  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RefreshListBinding13>inflateInternal(inflater, R.layout.refresh_list_13, root, attachToRoot, bindingComponent);
  }

  public static RefreshListBinding13 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding13 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This works only when view is the root of a refresh_list_13 inflation; a view whose binding
    // is of another class makes this cast throw ClassCastException.
    return (RefreshListBinding13)bind(bindingComponent, view, R.layout.refresh_list_13);
  }
}

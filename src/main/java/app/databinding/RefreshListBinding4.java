/*
 * Gives typed access to the RecyclerView, SwipeRefreshLayout and title TextView of the
 * layout_trek_records layout. Static inflate overloads build that layout and bind overloads attach
 * to a view already built from it. Each overload that lacks a component fetches DataBindingUtil's
 * default one and forwards the call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The three views arrive in the order recyclerView, refreshLayout, titleText and are stored
   * unchanged, while the base class keeps the root and the component.
   */
  public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true attaches nothing, since LayoutInflater then ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (RefreshListBinding4)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_trek_records, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is supplied, so the returned binding's root stays detached until the caller adds
    // it to a container.
    return (RefreshListBinding4)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_trek_records, null, false, component);
  }

  public static RefreshListBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding4 bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in must come from layout_trek_records for the cast to succeed.
    return (RefreshListBinding4) bind(component, view, com.quadabex.magpie.R.layout.layout_trek_records);
  }
}

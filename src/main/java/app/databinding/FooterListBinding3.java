/*
 * Gives typed access to a list screen built from the fragment_active_gift_rank layout. It holds a
 * RecyclerView, a SwipeRefreshLayout, and a nested RankItemBinding3 for the footer. Every inflate
 * overload ends in inflateInternal with that layout id, while bind wraps a view that is already
 * inflated. The forms without a component use the default component set through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FooterListBinding3 extends ViewDataBinding {
  /**
   * This field is a binding of an included layout, not a view, so the footer's own views are
   * reached through its fields.
   */
  @NonNull
  public final RankItemBinding3 footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The base class records the root and the observable field count, and then the nested binding
   * and the two views are stored.
   */
  public FooterListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RankItemBinding3 footer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FooterListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. With false, root only provides layout parameters
    // and may be null.
    return ViewDataBinding.<FooterListBinding3>inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_active_gift_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FooterListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterListBinding3>inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_active_gift_rank, null, false, component);
  }

  public static FooterListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_active_gift_rank.
    return (FooterListBinding3)bind(component, view, com.quadabex.magpie.R.layout.fragment_active_gift_rank);
  }
}

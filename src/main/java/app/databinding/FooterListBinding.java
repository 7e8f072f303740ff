/*
 * Binds the fragment_privilege_exchange layout, which holds a refreshable list and a footer. The
 * footer's views are reached through a nested GiftPointsBinding rather than through fields of this
 * class. Every inflate or bind overload routes to inflateInternal or ViewDataBinding.bind with
 * that single layout id. The shorter overloads first supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FooterListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included footer layout. Its button, avatar and points views are read
   * as footer.sendGiftButton, footer.myAvatar and footer.myPoints.
   */
  @androidx.annotation.NonNull
  public final GiftPointsBinding footer;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The nested GiftPointsBinding is built before this constructor runs and is passed in. footer is
   * final, so it is never replaced afterwards.
   */
  public FooterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPointsBinding footer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static FooterListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FooterListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_privilege_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FooterListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attach, so the caller receives a detached root to place.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_privilege_exchange, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FooterListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FooterListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view built from fragment_privilege_exchange, since the binding
    // resolved for that id must be a FooterListBinding.
    return (FooterListBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_privilege_exchange);
  }
}

/*
 * Binds the fragment_dialog_post_list layout: a SwipeRefreshLayout, a RecyclerView and a footer
 * exposed as its own UserSelfInfoBinding. Callers get an instance by inflating the layout or by
 * wrapping a view already built from it. Factories without a component fetch DataBindingUtil's
 * default component and forward to deprecated WithComponent methods. Those methods call
 * ViewDataBinding and cast the result. The footer binding lets callers reach the footer's views
 * through footer rather than through this class.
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

import com.quadabex.magpie.R;

public abstract class RefreshListBinding8 extends ViewDataBinding {

  /**
   * A nested binding rather than a view, so the footer's own views are reached as footer plus that
   * binding's fields.
   */
  @NonNull
  public final UserSelfInfoBinding footer;

  /**
   * Shows no items until the owner sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Once the owner's refresh work finishes, it must call setRefreshing(false), or the spinner
   * stays visible.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the footer binding, list and refresh layout after the base class has taken the
   * component, root and local field count.
   */
  public RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      UserSelfInfoBinding footer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RefreshListBinding8 bind(@NonNull View view) {
    // Binds with the default component, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RefreshListBinding8 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base call returns a different binding type.
    return (RefreshListBinding8)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_post_list);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding8 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RefreshListBinding8 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the view inside root; a null root means no parent layout params are
    // applied.
    return (RefreshListBinding8)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_post_list, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RefreshListBinding8 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view where it is needed.
    return (RefreshListBinding8)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_post_list, null, false, component);
  }
}

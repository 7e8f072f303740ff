/*
 * Wraps the fragment_simple_list layout in a typed binding and provides static ways to obtain one.
 * The short factories fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. The three view fields are set once by a subclass constructor and stay fixed afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.fragment_simple_list: a RecyclerView under a SwipeRefreshLayout, and tvEmpty. This
 * class sets no visibility, so choosing between the list and tvEmpty is left to the caller.
 */
public abstract class EmptyListBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  /**
   * Reachable only through a subclass because the class is abstract. The subclass passes views it
   * has already found in the inflated tree. _localFieldCount goes to ViewDataBinding, which sizes
   * its observable-field listener slots from it.
   */
  public EmptyListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @androidx.annotation.NonNull
  public static EmptyListBinding3 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and without
    // layout params from any parent; it must be added to a hierarchy before it is shown.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EmptyListBinding3 inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyListBinding3 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmptyListBinding3 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_simple_list,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmptyListBinding3 inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_simple_list,
      root, attachToRoot, component);
  }

  @Deprecated
  public static EmptyListBinding3 bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException when the binding produced for this view and layout id is
    // of another class, so view is expected to be the root of an inflated fragment_simple_list.
    return (EmptyListBinding3) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_simple_list);
  }
}

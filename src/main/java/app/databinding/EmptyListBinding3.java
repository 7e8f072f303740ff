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
 * Binding for R.layout.empty_list: a RecyclerView under a SwipeRefreshLayout, and tvEmpty. This
 * class sets no visibility, so choosing between the list and tvEmpty is left to the caller.
 */
public abstract class EmptyListBinding3 extends ViewDataBinding {
  /**
   * Nothing renders in the list until a layout manager and an adapter are attached.
   */
  @nullability.NonNull
  public final RecyclerView recyclerView;

  /**
   * setRefreshing(false) must be called when loading ends, or the indicator keeps spinning.
   */
  @nullability.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @nullability.NonNull
  public final TextView tvEmpty;

  public EmptyListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @nullability.NonNull
  public static EmptyListBinding3 inflateView(@nullability.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static EmptyListBinding3 inflateViewWithRoot(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyListBinding3 bindView(@nullability.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static EmptyListBinding3 inflateViewWithComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
    // Inflated with no parent, so the root view's layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_list,
      null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static EmptyListBinding3 inflateViewWithRootAndComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_list,
      root, attachToRoot, component);
  }

  @Deprecated
  public static EmptyListBinding3 bindViewWithComponent(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    return (EmptyListBinding3) ViewDataBinding.bind(component, view, R.layout.empty_list);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the myRank layout. myRank is itself a binding object for an included layout, so its
 * views are reached through it rather than directly.
 */
public abstract class MyRankBinding extends ViewDataBinding {

  @nullability.NonNull
  public final FrameLayout layoutMine;
  @nullability.NonNull
  public final UserBadgeItemBinding myRank;
  @nullability.NonNull
  public final RecyclerView recyclerView;
  @nullability.NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments must come in field order. Passing the two view groups in swapped positions would
   * fail the implicit type checks only where their types differ.
   */
  public MyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutMine,
      UserBadgeItemBinding myRank,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMine = layoutMine;
    this.myRank = myRank;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @nullability.NonNull
  public static MyRankBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static MyRankBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root ignores attachToRoot. A non-null root with false still lends its layout params
    // to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static MyRankBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object component) {
    return (MyRankBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.AppResources.LayoutIds.myRank, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static MyRankBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return (MyRankBinding) ViewDataBinding.inflateInternal(inflater,  com.quadabex.magpie.AppResources.LayoutIds.myRank,
        null, false, component);
  }

  public static MyRankBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRankBinding bind(@nullability.NonNull View view, @nullability.Nullable Object component) {
    // With three arguments, this call resolves to the inherited ViewDataBinding.bind, not to the
    // two-argument overload in this class.
    return (MyRankBinding) bind(component, view,  com.quadabex.magpie.AppResources.LayoutIds.myRank);
  }
}

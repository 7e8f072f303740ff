/*
 * Binds the fragment_fc_ranks layout to a FrameLayout, a UserBadgeItemBinding named myRank, a
 * RecyclerView and a SwipeRefreshLayout. Inflate overloads without a component fill in
 * DataBindingUtil's default one and end in inflateInternal. bind does the same and ends in
 * ViewDataBinding's static three-argument bind. Every path casts its result to MyRankBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MyRankBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final FrameLayout layoutMine;
  @androidx.annotation.NonNull
  public final UserBadgeItemBinding myRank;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The arguments are assigned to same-named final fields in declaration order. A caller that
   * swapped recyclerView and refreshLayout would fail to compile, because the two types differ.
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

  @androidx.annotation.NonNull
  public static MyRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload delegates in two steps: it adds the default component, then calls the deprecated
   * four-argument form, which alone holds the layout id for inflation with a parent.
   */
  @androidx.annotation.NonNull
  public static MyRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (MyRankBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.fragment_fc_ranks, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach here, so the root comes back detached.
    return (MyRankBinding) ViewDataBinding.inflateInternal(inflater,  com.quadabex.magpie.R.layout.fragment_fc_ranks,
        null, false, component);
  }

  public static MyRankBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRankBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Because the component comes first, this unqualified call resolves to the static bind(Object,
    // View, int) inherited from ViewDataBinding, not to this class's bind(View, Object). It
    // therefore binds by layout id.
    return (MyRankBinding) bind(component, view,  com.quadabex.magpie.R.layout.fragment_fc_ranks);
  }
}

/*
 * Gives typed access to a list dialog built from the dialog_fc_common_list layout. It has a back
 * icon, title and tip text views, and a RecyclerView inside a SwipeRefreshLayout. Every inflate
 * overload reaches inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The overloads without a component use the default component set through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TipListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor records the root and the number of observable fields. The five views are
   * then stored in the order they are given.
   */
  public TipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the view to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed only when attachToRoot is false, because there is then no parent to
    // add the view to.
    return ViewDataBinding.<TipListBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_fc_common_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TipListBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_fc_common_list, null, false, component);
  }

  public static TipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_fc_common_list.
    return (TipListBinding)bind(component, view, com.quadabex.magpie.R.layout.dialog_fc_common_list);
  }
}

/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout in the R.layout.fragment_oneone
 * layout. A binding is created either by inflating that layout or by binding a view already
 * inflated from it. The convenience overloads supply DataBindingUtil's default component and route
 * through deprecated overloads that take it explicitly. Those overloads call ViewDataBinding and
 * downcast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerRefreshBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Keeps the list and refresh container references exactly as given. Their types differ, so a
   * swapped pair cannot compile.
   */
  public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RecyclerRefreshBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes view came from R.layout.fragment_oneone; another binding layout gives a
    // different binding class and ClassCastException.
    return (RecyclerRefreshBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_oneone);
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters for the inflated root,
    // and the caller adds the view later. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerRefreshBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_oneone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerRefreshBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_oneone, null, false, component);
  }
}

/*
 * Holds the list, the pull-to-refresh container, the notification switch and the included title
 * bar of the activity_grab_order layout. Every bind and inflate method ends in ViewDataBinding
 * with that layout id. The non-deprecated forms fill in DataBindingUtil's default component. The
 * constructor only stores the views the runtime located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public abstract class RecyclerSwitchBinding2 extends ViewDataBinding {

  // bindings
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final SwitchCompat switchNotify;
  /**
   * Nested binding of an included layout, so its views come through this object rather than
   * directly.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  public RecyclerSwitchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      SwitchCompat switchNotify, TitleBarBinding3 titleBar) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchNotify = switchNotify;
    this.titleBar = titleBar;
  }

  public static RecyclerSwitchBinding2 bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSwitchBinding2 bindComponent(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing root view; the cast relies on that view coming from
    // activity_grab_order.
    return (RecyclerSwitchBinding2) ViewDataBinding.bind(component, view, R.layout.activity_grab_order);
  }

  @NonNull
  public static RecyclerSwitchBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateAttach with a null parent and attachToRoot false, so the root comes back
    // detached and without parent layout params.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerSwitchBinding2 inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSwitchBinding2 inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerSwitchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_grab_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerSwitchBinding2 inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerSwitchBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_grab_order, null, false, component);
  }
}

/*
 * Abstract holder for two views of the layout_fc_sub_privileges layout, a LinearLayout and a
 * TextView, which the constructor stores in final fields when a concrete subclass calls it. The
 * static factories do no view work themselves. The inflate overloads ask the AndroidX data binding
 * runtime to inflate that layout, the bind overloads attach to an existing view of it, and each
 * result is cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PrivilegesBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout subPrivileges;

  @androidx.annotation.NonNull
  public final TextView morePrivileges;

  /**
   * layoutSubPrivileges is stored in subPrivileges and tvMorePrivileges in morePrivileges;
   * subclasses pass them in this order.
   */
  public PrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSubPrivileges, TextView tvMorePrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subPrivileges = layoutSubPrivileges;
    this.morePrivileges = tvMorePrivileges;
  }

  @androidx.annotation.NonNull
  public static PrivilegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PrivilegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PrivilegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException unless the runtime's binding for this layout is this
    // class or a subclass.
    return (PrivilegesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_fc_sub_privileges, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PrivilegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PrivilegesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_fc_sub_privileges, null, false, component);
  }

  public static PrivilegesBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that already exists instead of inflating a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegesBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (PrivilegesBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_fc_sub_privileges);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the two views of the privileges layout: the sub-privileges container and the "more" text.
 */
public abstract class PrivilegesBinding extends androidx.databinding.ViewDataBinding {

  @nullability.NonNull
  public final LinearLayout subPrivileges;

  @nullability.NonNull
  public final TextView morePrivileges;

  /**
   * layoutSubPrivileges fills subPrivileges and tvMorePrivileges fills morePrivileges.
   */
  public PrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSubPrivileges, TextView tvMorePrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subPrivileges = layoutSubPrivileges;
    this.morePrivileges = tvMorePrivileges;
  }

  @nullability.NonNull
  public static PrivilegesBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // This overload and the next pass the default binding component, so callers need not supply
    // one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static PrivilegesBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  @Deprecated
  public static PrivilegesBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // The cast relies on the privileges layout id resolving to this binding type.
    return (PrivilegesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.privileges, root, attachToRoot, component);
  }

  @nullability.NonNull
  @Deprecated
  public static PrivilegesBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached. The caller must add
    // it to a container.
    return (PrivilegesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.privileges, null, false, component);
  }

  public static PrivilegesBinding bind(@nullability.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegesBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The view must come from the privileges layout, or the cast fails.
    return (PrivilegesBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.privileges);
  }
}

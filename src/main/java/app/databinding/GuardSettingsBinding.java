/*
 * Maps the fragment_guard_pay layout onto typed fields: a clickable row, an auto-renew check box,
 * two lists and three labels. Callers get an instance either by inflating the layout or by
 * wrapping a view already inflated from it. The non-component entry points fetch DataBindingUtil's
 * default component and delegate to deprecated WithComponent methods. Those call ViewDataBinding
 * and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public abstract class GuardSettingsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnOpenGuard;

  /**
   * An AppCompatCheckBox, so its checked state is read and set through the usual CompoundButton
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox ckAutoRenew;

  /**
   * RecyclerView shows nothing until a layout manager and adapter are set on it, so the owner of
   * this binding must supply both for each of the two lists.
   */
  @NonNull
  public final RecyclerView privilegeRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView tvGuardLevel;

  @NonNull
  public final TextView tvOpe;

  @NonNull
  public final TextView tvPrivilegeCount;

  /**
   * Sends the component, root and local field count to ViewDataBinding, then keeps the seven child
   * views; the two RecyclerView arguments share a type, so their order decides which list is
   * which.
   */
  public GuardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOpenGuard, AppCompatCheckBox ckAutoRenew, RecyclerView privilegeRecyclerView,
      RecyclerView productRecyclerView, TextView tvGuardLevel, TextView tvOpe,
      TextView tvPrivilegeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenGuard = btnOpenGuard;
    this.ckAutoRenew = ckAutoRenew;
    this.privilegeRecyclerView = privilegeRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.tvGuardLevel = tvGuardLevel;
    this.tvOpe = tvOpe;
    this.tvPrivilegeCount = tvPrivilegeCount;
  }

  public static GuardSettingsBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered on DataBindingUtil.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GuardSettingsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast raises ClassCastException if the base call yields a binding of another type.
    return (GuardSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_guard_pay);
  }

  @NonNull
  public static GuardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardSettingsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; a null root means no parent layout
    // params are applied.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GuardSettingsBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guard_pay, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GuardSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller decides where the root view goes.
    return (GuardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guard_pay, null, false, component);
  }
}

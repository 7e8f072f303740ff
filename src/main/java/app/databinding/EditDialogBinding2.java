/*
 * Binds the dialog_fc_edit_name layout to typed fields for two text buttons and a ClearEditText,
 * and builds that binding either by inflating the layout or by wrapping an existing view. Each
 * factory without a component argument reads DataBindingUtil's default component and delegates to
 * its WithComponent counterpart. That counterpart calls the matching ViewDataBinding method and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.ClearEditText;

public abstract class EditDialogBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Held as the app's ClearEditText type rather than a plain EditText, so that widget's own
   * methods are callable here directly.
   */
  @NonNull
  public final ClearEditText editText;

  /**
   * Stores the two buttons and the edit field after the base class has taken the component, root
   * and local field count.
   */
  public EditDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ClearEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
  }

  public static EditDialogBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EditDialogBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the base call returns a binding of another type.
    return (EditDialogBinding2)ViewDataBinding.bind(component, view, R.layout.dialog_fc_edit_name);
  }

  @NonNull
  public static EditDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDialogBinding2 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when root is null no layout
    // params are derived from a parent.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EditDialogBinding2 inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (EditDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fc_edit_name, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EditDialogBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, leaving the caller to add the root view wherever the
    // dialog needs it.
    return (EditDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fc_edit_name, null, false, component);
  }
}

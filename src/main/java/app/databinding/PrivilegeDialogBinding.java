/*
 * Binds the dialog_noble_privilege layout to typed fields for a close image, a confirm text, a
 * privilege image, and title and description texts. Callers choose between inflating new views and
 * binding an existing view. Shorter overloads add the default component and pass control to
 * deprecated overloads, which give the layout id to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract; the concrete class is produced by the library for dialog_noble_privilege.
 */
public abstract class PrivilegeDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView btnClose;

  @androidx.annotation.NonNull
  public final TextView btnGotIt;

  @androidx.annotation.NonNull
  public final ImageView imgDialogPrivilege;

  @androidx.annotation.NonNull
  public final TextView tvDialogPrivilegeDesc;

  @androidx.annotation.NonNull
  public final TextView tvDialogPrivilegeTitle;

  /**
   * Forwards the root and local field count to ViewDataBinding, then keeps each resolved view in
   * its final field.
   */
  public PrivilegeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnGotIt, ImageView imgDialogPrivilege,
      TextView tvDialogPrivilegeDesc, TextView tvDialogPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.imgDialogPrivilege = imgDialogPrivilege;
    this.tvDialogPrivilegeDesc = tvDialogPrivilegeDesc;
    this.tvDialogPrivilegeTitle = tvDialogPrivilegeTitle;
  }

  @androidx.annotation.NonNull
  public static PrivilegeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot true adds the tree to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PrivilegeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PrivilegeDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Does not inflate; it maps views already inflated from dialog_noble_privilege.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PrivilegeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PrivilegeDialogBinding>inflateInternal(inflater, R.layout.dialog_noble_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PrivilegeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PrivilegeDialogBinding>inflateInternal(inflater, R.layout.dialog_noble_privilege, null, false, component);
  }

  @Deprecated
  public static PrivilegeDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the library returns this type for that layout id.
    return (PrivilegeDialogBinding)bind(component, view, R.layout.dialog_noble_privilege);
  }

}

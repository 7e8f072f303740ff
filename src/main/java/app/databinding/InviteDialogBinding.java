/*
 * Gives typed access to the three views of the dlg_welcome layout: an invite text, a close image
 * and a tip text. Shorter factory overloads add the default binding component and pass control to
 * the deprecated overloads. Those call the library with the layout id, either to inflate new views
 * or to map an existing view.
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
 * Abstract; the library creates the concrete binding for dlg_welcome during inflate or bind.
 */
public abstract class InviteDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnInvite;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final TextView txtTip;

  /**
   * Forwards the root and local field count to ViewDataBinding and stores each resolved view in
   * its final field.
   */
  public InviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInvite, ImageView close, TextView txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.close = close;
    this.txtTip = txtTip;
  }

  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InviteDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<InviteDialogBinding>inflateInternal(inflater, R.layout.dlg_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<InviteDialogBinding>inflateInternal(inflater, R.layout.dlg_welcome, null, false, component);
  }

  @Deprecated
  public static InviteDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from dlg_welcome.
    return (InviteDialogBinding)bind(component, view, R.layout.dlg_welcome);
  }

}

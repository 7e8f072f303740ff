/*
 * Holds typed references to the views of the dialog_alert_profile layout and provides static
 * factories that create the binding or attach it to an existing view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers get the same five view fields whichever entry point they use.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class ConfirmDialogBinding5 extends ViewDataBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Each view argument is stored in the matching final field, and the base constructor receives
   * the component, the root view and the count of observed local fields.
   */
  public ConfirmDialogBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RoundedImageView imgAvatar, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btnCancel;
    this.okButton = btnOk;
    this.avatarImage = imgAvatar;
    this.subtitleText = txtSubtitle;
    this.titleText = txtTitle;
  }

  @NonNull
  public static ConfirmDialogBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_profile, null, false, component);
  }

  public static ConfirmDialogBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from dialog_alert_profile, the layout id passed
    // alongside it.
    return (ConfirmDialogBinding5)ViewDataBinding.bind(component, view, R.layout.dialog_alert_profile);
  }
}

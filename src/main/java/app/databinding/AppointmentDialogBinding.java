/*
 * Exposes the appointment_dialog layout's btnAppointment TextView, btnClose ImageView and
 * imgAvatar RoundedImageView as final fields, and supplies static factories that inflate that
 * layout or wrap a view already inflated from it. Every overload without a component argument
 * forwards to its @Deprecated sibling with DataBindingUtil.getDefaultComponent(). That sibling
 * passes the appointment_dialog layout id to ViewDataBinding, which returns an instance of a
 * concrete subclass, since this class is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppointmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAppointment;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Only stores views that the concrete subclass has already located in the inflated tree;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  public AppointmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAppointment, ImageView btnClose, RoundedImageView imgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppointment = btnAppointment;
    this.btnClose = btnClose;
    this.imgAvatar = imgAvatar;
  }

  @NonNull
  public static AppointmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so LayoutInflater drops the root
    // element's layout_ attributes; use the three-argument form with a parent when those
    // attributes matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppointmentDialogBinding>inflateInternal(inflater, R.layout.appointment_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static AppointmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AppointmentDialogBinding>inflateInternal(inflater, R.layout.appointment_dialog, root, attachToRoot, bindingComponent);
  }

  public static AppointmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an appointment_dialog inflation; if the view
    // belongs to another layout whose binding class differs, this cast throws ClassCastException.
    return (AppointmentDialogBinding)bind(bindingComponent, view, R.layout.appointment_dialog);
  }
}

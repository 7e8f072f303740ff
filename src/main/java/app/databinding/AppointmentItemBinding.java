/*
 * Gives typed access to the four views of the item_conversation_appointment layout, one image and
 * three text views. Callers either inflate a fresh copy of the layout through the static inflate
 * overloads or wrap an already inflated view with bind. Each public overload that takes no
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that does the work. The view fields are set once in the constructor and never
 * reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvAppointmentCount;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvAppointmentUnread;

  /**
   * The base class takes the root and the count of observed local fields first; the view
   * references are then stored as-is, and the field annotations expect none of them to be null.
   */
  public AppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgType, TextView tvAppointmentCount, TextView tvAppointmentType,
      TextView tvAppointmentUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.tvAppointmentCount = tvAppointmentCount;
    this.tvAppointmentType = tvAppointmentType;
    this.tvAppointmentUnread = tvAppointmentUnread;
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the returned root is not yet in any container and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_conversation_appointment, root , attachToRoot , component);
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_conversation_appointment, null, false , component);
  }

  @Deprecated
  public static AppointmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of some other
    // class.
    return (AppointmentItemBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_conversation_appointment);
  }

  public static AppointmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

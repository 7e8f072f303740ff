/*
 * Binds the fragment_angel_history layout to typed fields for a back icon, a content FrameLayout
 * and a radio group with two buttons. Callers obtain an instance by inflating the layout or by
 * wrapping a view already inflated from it. The non-component factories look up DataBindingUtil's
 * default component and hand it to deprecated WithComponent methods. Those methods call
 * ViewDataBinding and cast the result. The constructor is the only place the final view fields are
 * assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class PickerModeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  /**
   * A FrameLayout, which stacks its children, so whatever the owner places here fills the area
   * below the radio group.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * If rbEnhance and rbPicker are direct children of this group, checking one unchecks the other,
   * and a listener on the group sees the change.
   */
  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rbEnhance;

  @NonNull
  public final RadioButton rbPicker;

  /**
   * After passing component, root and local field count to ViewDataBinding, stores the five views;
   * the two RadioButton parameters share a type, so their order fixes which field is which.
   */
  public PickerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout container, RadioGroup radio, RadioButton rbEnhance,
      RadioButton rbPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.radio = radio;
    this.rbEnhance = rbEnhance;
    this.rbPicker = rbPicker;
  }

  public static PickerModeBinding bind(@NonNull View view) {
    // Uses the default component, or null if none has been registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PickerModeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another type comes back.
    return (PickerModeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_angel_history);
  }

  @NonNull
  public static PickerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerModeBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root, which also provides layout
    // params when not null.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PickerModeBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PickerModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angel_history, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PickerModeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return (PickerModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angel_history, null, false, component);
  }
}

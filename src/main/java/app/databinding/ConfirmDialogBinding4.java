/*
 * Gives typed access to the views of the dialog_alert_profile layout: two text buttons, a close
 * icon, an icon image, a spacer, and title and description texts. An instance comes from the
 * static bind or inflate methods. Each of them passes the same layout id to ViewDataBinding and
 * casts the result. Callers then read the public final view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract, so the factories below never construct it themselves. They ask ViewDataBinding for a
 * binding and cast it, and the cast throws ClassCastException if the binding built for the layout
 * is of another type.
 */
public abstract class ConfirmDialogBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ConfirmDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegative, TextView btnPositive, ImageView ivClose, ImageView ivIcon, Space space,
      TextView tvDesc, TextView tvTitle) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before the view references are stored. Each view field is final, so it is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static ConfirmDialogBinding4 bind(@NonNull View view) {
    // Falls back to the component DataBindingUtil holds as default, which is null when none has
    // been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogBinding4 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one. The layout id
    // tells ViewDataBinding which binding to build for it.
    return (ConfirmDialogBinding4)ViewDataBinding.bind(component, view, R.layout.dialog_alert_profile);
  }

  @NonNull
  public static ConfirmDialogBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConfirmDialogBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout parameters declared on the
    // layout's root element are not applied by this call.
    return (ConfirmDialogBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_profile, null, false, component);
  }
}

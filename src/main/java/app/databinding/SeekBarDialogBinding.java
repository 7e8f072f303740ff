package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the seekBarDialog layout: a close icon, the seek bar and a text view for its value.
 */
public abstract class SeekBarDialogBinding extends ViewDataBinding {
  @nullability.NonNull
  public final ImageView imgClose;

  @nullability.NonNull
  public final AppCompatSeekBar seekBar;

  @nullability.NonNull
  public final TextView tvValue;

  /**
   * Parameters follow field order; each has a distinct view type.
   */
  public SeekBarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, AppCompatSeekBar seekBar, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.seekBar = seekBar;
    this.tvValue = tvValue;
  }

  @nullability.NonNull
  public static SeekBarDialogBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached, as a dialog content view
    // typically needs to be.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static SeekBarDialogBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout params, and a null
    // root ignores the flag.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.seekBarDialog, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static SeekBarDialogBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.seekBarDialog, null, false, component);
  }

  @nullability.NonNull
  public static SeekBarDialogBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SeekBarDialogBinding bind(@nullability.NonNull View view) {
    // The view must be the root of a seekBarDialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarDialogBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    return (SeekBarDialogBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.seekBarDialog);
  }
}

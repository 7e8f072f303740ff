/*
 * Holds the back icon, the SwitchCompat and three text views of the
 * R.layout.fragment_family_live_setting layout. Bindings for it are created by inflating the
 * layout or by binding an existing view. Each short overload looks up DataBindingUtil's default
 * component and forwards to a deprecated overload. Those overloads call ViewDataBinding and cast
 * its result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToggleTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SwitchCompat showLocSwitch;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores references only. No listener is set on showLocSwitch here, so any checked-change
   * handling has to be attached by the code using this binding.
   */
  public ToggleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, SwitchCompat showLocSwitch, TextView primaryText, TextView secondaryText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.showLocSwitch = showLocSwitch;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  public static ToggleTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_family_live_setting tells the library which layout view came from. A
    // mismatch gives another binding class and a ClassCastException on this cast.
    return (ToggleTitleBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_family_live_setting);
  }

  @NonNull
  public static ToggleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToggleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToggleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToggleTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_live_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToggleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root element's layout_ attributes are not
    // applied.
    return (ToggleTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_live_setting, null, false, component);
  }
}

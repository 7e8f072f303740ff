/*
 * Holds typed references to the four views of the avatar setup layout, and offers static ways to
 * get an instance, either by inflating that layout or by attaching to a view already inflated from
 * it. Each entry point ends in the library's bind or inflateInternal with the same layout id, and
 * the library supplies the concrete subclass. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AvatarSetupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnAddAvatar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvSkip;

  /**
   * The concrete subclass casts each view and passes it in; this constructor only stores them, so
   * the four final fields stay fixed for the binding's lifetime.
   */
  public AvatarSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddAvatar, ImageView imgAvatar, TextView tvChangeAvatar, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAvatar = btnAddAvatar;
    this.imgAvatar = imgAvatar;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvSkip = tvSkip;
  }

  public static AvatarSetupBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarSetupBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the avatar setup layout; the library builds the concrete
    // binding for that layout, and the cast narrows it to this abstract type.
    return (AvatarSetupBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.avatar_setup);
  }

  @NonNull
  public static AvatarSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvatarSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvatarSetupBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AvatarSetupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.avatar_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvatarSetupBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent; callers add it to a container themselves.
    return (AvatarSetupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.avatar_setup, null, false, component);
  }
}

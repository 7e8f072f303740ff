/*
 * Provides final references to the rounded avatar, the check icon and the HtmlTextView name of the
 * R.layout.item_group_invite_user layout, plus static factories that inflate or bind it. The
 * overloads without a component fall back to DataBindingUtil's default component and forward to
 * deprecated overloads. Those delegate to ViewDataBinding and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.views.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserAvatarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final HtmlTextView nameText;

  /**
   * nameText is typed HtmlTextView, so the caller must pass that subclass; a plain TextView will
   * not compile here.
   */
  public UserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView checkIcon, HtmlTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  public static UserAvatarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for view under this layout id, cast to this type. A
    // view from another binding layout makes the cast throw ClassCastException.
    return (UserAvatarBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_group_invite_user);
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserAvatarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_invite_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to add the view to a container.
    return (UserAvatarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_invite_user, null, false, component);
  }
}

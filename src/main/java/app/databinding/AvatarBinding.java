/*
 * Abstract holder for four views of the item_stream_msg_text layout: a RoundedImageView, two
 * ImageViews and a BadgeLabelsView. A concrete subclass passes the views to the constructor, which
 * stores them in final fields. The static factories never build instances themselves; they ask the
 * AndroidX data binding runtime to inflate or bind that layout and cast the result to this type.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class AvatarBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final RoundedImageView avatar;

  @androidx.annotation.NonNull
  public final ImageView avatarBorder;

  @androidx.annotation.NonNull
  public final ImageView authStatus;

  @androidx.annotation.NonNull
  public final BadgeLabelsView badgeText;

  /**
   * Subclasses must pass the views in this parameter order; ivAuthStatus is stored in authStatus
   * and tvText in badgeText.
   */
  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView avatarBorder, ImageView ivAuthStatus,
      BadgeLabelsView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.authStatus = ivAuthStatus;
    this.badgeText = tvText;
  }

  @androidx.annotation.NonNull
  public static AvatarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AvatarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AvatarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding the runtime creates for item_stream_msg_text is this
    // class or a subclass; otherwise it throws ClassCastException.
    return (AvatarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_stream_msg_text, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AvatarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and
    // LayoutInflater ignores the root's layout params from the XML.
    return (AvatarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_stream_msg_text, null, false, component);
  }

  public static AvatarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (AvatarBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_stream_msg_text);
  }
}

/*
 * Provides typed fields for the five views of item_choose_ug: an avatar, an auth icon, a check
 * icon, a name text and a BadgeLabelsView. Instances are built with bind around an inflated view
 * or with inflate from the layout resource, and the overloads without a component add
 * DataBindingUtil.getDefaultComponent() before delegating to ViewDataBinding with that fixed
 * layout id.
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
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserAvatarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BadgeLabelsView userBadge;

  /**
   * Keeps the passed views as given; the component, root and local field count are handled by
   * ViewDataBinding.
   */
  public UserAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAuth, RoundedImageView imgAvatar, ImageView imgCheck, TextView tvName,
      BadgeLabelsView userBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authIcon = imgAuth;
    this.avatar = imgAvatar;
    this.checkIcon = imgCheck;
    this.nameText = tvName;
    this.userBadge = userBadge;
  }

  public static UserAvatarBinding2 bind(@NonNull View view) {
    // Delegates with the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAvatarBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (UserAvatarBinding2)ViewDataBinding.bind(component, view, R.layout.item_choose_ug);
  }

  @NonNull
  public static UserAvatarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAvatarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAvatarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_choose_ug, adds it to root when attachToRoot is true, and
    // returns the binding for the new tree.
    return (UserAvatarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_ug, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAvatarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: null root and no attachment.
    return (UserAvatarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_ug, null, false, component);
  }
}

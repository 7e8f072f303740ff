/*
 * Binds the item_group_user layout and exposes nine views as final fields: avatar, auth status
 * icon, badge labels, name, bio, time, section title, a manage button and a divider. The inflate
 * overloads create the tree, and bind wraps one already inflated. Each short overload adds
 * DataBindingUtil's default component and delegates. Only the component-taking forms name the
 * layout id, so a layout change needs editing in just those two inflate overloads and one bind.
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
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BadgeLabelsView badgeView;

  @androidx.annotation.NonNull
  public final TextView btnManage;

  /**
   * divider is typed as a plain View, so only View methods such as setVisibility apply to it
   * without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView ivAuthStatus;

  @androidx.annotation.NonNull
  public final RoundedImageView ivAvatar;

  @androidx.annotation.NonNull
  public final TextView tvBio;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvSectionTitle;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  /**
   * The argument order must match what the subclass passes. Swapping two TextView arguments would
   * still compile, but would point, for example, tvName at the bio view.
   */
  public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, TextView btnManage, View divider, ImageView ivAuthStatus,
      RoundedImageView ivAvatar, TextView tvBio, TextView tvName, TextView tvSectionTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.btnManage = btnManage;
    this.divider = divider;
    this.ivAuthStatus = ivAuthStatus;
    this.ivAvatar = ivAvatar;
    this.tvBio = tvBio;
    this.tvName = tvName;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTime = tvTime;
  }

  @androidx.annotation.NonNull
  public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the tree joins root immediately. With false, root only contributes
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_group_user, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_group_user, null, false, component);
  }

  @androidx.annotation.NonNull
  public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserProfileBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view came from item_group_user, whose resolved binding must be
    // a UserProfileBinding.
    return (UserProfileBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_group_user);
  }
}

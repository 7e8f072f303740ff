/*
 * Wraps the views of R.layout.item_notify for code that fills one item. These are an attachment
 * image, avatar, like icon, name, user info, badge labels, comment and time labels, and a
 * right-side layout. Instances come from static factories that either bind an already inflated
 * view or inflate the layout. Each factory is routed through the overload that takes an explicit
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserFeedItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RoundedImageView attachment;
  @NonNull
  public final SmAvatarView avatar;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final TextView lastActive;
  @NonNull
  public final TextView commentLabel;
  @NonNull
  public final TextView notifyTime;
  @NonNull
  public final TextView name;
  @NonNull
  public final BadgeLabelsView userBadge;
  @NonNull
  public final TextView userInfo;
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Ten views are stored in the given order. lastActive, name, userBadge and userInfo keep their
   * parameter names, while the img, lbl and view ones are renamed on storage.
   */
  public UserFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAttachment, SmAvatarView imgAvatar, ImageView imgLike, TextView lastActive,
      TextView lblComment, TextView lblNotifyTime, TextView name, BadgeLabelsView userBadge,
      TextView userInfo, LinearLayout viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = imgAttachment;
    this.avatar = imgAvatar;
    this.likeIcon = imgLike;
    this.lastActive = lastActive;
    this.commentLabel = lblComment;
    this.notifyTime = lblNotifyTime;
    this.name = name;
    this.userBadge = userBadge;
    this.userInfo = userInfo;
    this.rightLayout = viewRight;
  }

  /**
   * Expects the root of an item_notify hierarchy and forwards the default component.
   */
  public static UserFeedItemBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFeedItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (UserFeedItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_notify);
  }

  @NonNull
  public static UserFeedItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params, and attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static UserFeedItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this abstract type; the object returned is the concrete binding
   * registered for item_notify.
   */
  @Deprecated
  @NonNull
  public static UserFeedItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserFeedItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_notify, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no params taken from one.
   */
  @Deprecated
  @NonNull
  public static UserFeedItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserFeedItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_notify, null, false, component);
  }
}

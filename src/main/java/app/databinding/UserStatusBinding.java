/*
 * Binds the item_appointment_record layout and exposes an avatar, a LinearLayout llStatus, badge
 * labels and five TextViews (count, name, record status, time and user status) as final fields.
 * Inflate overloads build a new tree from that layout, and bind wraps an existing one. The short
 * overloads insert DataBindingUtil's default component and call the overloads that carry the
 * layout id. The class holds references only, so text and visibility are set by its callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserStatusBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatar;

  /**
   * llStatus is a separate container from the status TextViews. Hiding it and hiding either status
   * label are separate calls.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llStatus;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvRecordStatus;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvUserStatus;

  @androidx.annotation.NonNull
  public final BadgeLabelsView userBadge;

  /**
   * Five of the parameters are TextViews. Their order (count, name, record status, time, user
   * status) must match the caller's order, or each field would point at the wrong label without
   * any compile error.
   */
  public UserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, LinearLayout llStatus, TextView tvCount, TextView tvName,
      TextView tvRecordStatus, TextView tvTime, TextView tvUserStatus, BadgeLabelsView userBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.llStatus = llStatus;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRecordStatus = tvRecordStatus;
    this.tvTime = tvTime;
    this.tvUserStatus = tvUserStatus;
    this.userBadge = userBadge;
  }

  @androidx.annotation.NonNull
  public static UserStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the tree to root at once. False uses root only for layout params.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_appointment_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_appointment_record, null, false, component);
  }

  @androidx.annotation.NonNull
  public static UserStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserStatusBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserStatusBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from item_appointment_record.
    return (UserStatusBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_appointment_record);
  }
}

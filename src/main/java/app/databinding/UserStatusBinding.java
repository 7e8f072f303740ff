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

/**
 * Binding for the userStatus layout, holding eight views resolved once when the binding is built.
 */
public abstract class UserStatusBinding extends ViewDataBinding {
  @nullability.NonNull
  public final RoundedImageView imgAvatar;

  @nullability.NonNull
  public final LinearLayout llStatus;

  @nullability.NonNull
  public final TextView tvCount;

  @nullability.NonNull
  public final TextView tvName;

  @nullability.NonNull
  public final TextView tvRecordStatus;

  @nullability.NonNull
  public final TextView tvTime;

  @nullability.NonNull
  public final TextView tvUserStatus;

  @nullability.NonNull
  public final BadgeLabelsView userBadge;

  /**
   * Parameters arrive in the same order as the fields. Five of them are TextViews, so swapping two
   * of those compiles but wires the wrong text views.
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

  @nullability.NonNull
  public static UserStatusBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static UserStatusBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // With attachToRoot true the view joins root. With false, root only supplies layout params. A
    // null root ignores the flag.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.userStatus, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static UserStatusBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.userStatus, null, false, component);
  }

  @nullability.NonNull
  public static UserStatusBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserStatusBinding bind(@nullability.NonNull View view) {
    // The view must be the root of a userStatus layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserStatusBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    return (UserStatusBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.userStatus);
  }
}

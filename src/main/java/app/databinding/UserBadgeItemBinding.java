/*
 * Holds the badge labels view, the avatar, and the name and status texts of the item_fc_rank
 * layout. Static factories inflate that layout or bind to an existing view. Each chain ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with item_fc_rank, and the short
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserBadgeItemBinding extends ViewDataBinding {

  @NonNull
  public final BadgeLabelsView badgeView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * badgeView keeps its argument's name, while imgAvatar, tvName and tvStatus are stored as
   * avatarImage, nameText and statusText.
   */
  public UserBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, RoundedImageView imgAvatar, TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.avatarImage = imgAvatar;
    this.nameText = tvName;
    this.statusText = tvStatus;
  }

  @NonNull
  public static UserBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Call this with the parent and false when the view is attached later, so the parent's layout
    // params still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fc_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_width and layout_height on the root are not turned into layout
    // params until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fc_rank, null, false, component);
  }

  public static UserBadgeItemBinding bind(@NonNull View view) {
    // Expects a view inflated from item_fc_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBadgeItemBinding)ViewDataBinding.bind(component, view, R.layout.item_fc_rank);
  }
}

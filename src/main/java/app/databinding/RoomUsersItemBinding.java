/*
 * Wraps the views of the item_family_in_live layout: a cover image, three avatar images, a more
 * icon, a users container, and nickname, seeCount and title texts. Callers get an instance either
 * from bind on an inflated view or from one of the inflate overloads, and each path ends in
 * ViewDataBinding with that layout id. Overloads without a component use the default from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoomUsersItemBinding extends ViewDataBinding {
  /**
   * avatar1, avatar2 and avatar3 are distinct fields of one type, filled from the first three
   * constructor arguments in that order.
   */
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout users;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView seeCount;

  @NonNull
  public final TextView title;

  /**
   * Fields take the arguments by position: four RoundedImageViews, the ImageView, the
   * LinearLayout, then three TextViews. Misordering two arguments of the same type compiles
   * without error.
   */
  public RoomUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RoundedImageView ivAvatar3,
      RoundedImageView ivCover, ImageView ivMore, LinearLayout llUsers, TextView tvNickname,
      TextView tvSeeCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = ivAvatar1;
    this.avatar2 = ivAvatar2;
    this.avatar3 = ivAvatar3;
    this.cover = ivCover;
    this.more = ivMore;
    this.users = llUsers;
    this.nickname = tvNickname;
    this.seeCount = tvSeeCount;
    this.title = tvTitle;
  }

  public static RoomUsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind; the component argument may be null.
   */
  @Deprecated
  public static RoomUsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomUsersItemBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.item_family_in_live);
  }

  @NonNull
  public static RoomUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged and adds the default component.
   */
  @NonNull
  public static RoomUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoomUsersItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_family_in_live, root, attachToRoot, component);
  }

  /**
   * Leaves the new root without a parent; add getRoot() to a container to show it.
   */
  @Deprecated
  @NonNull
  public static RoomUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoomUsersItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_family_in_live, null, false, component);
  }
}

/*
 * Gives typed access to three views of the item_choose_family_member layout: a BadgeLabelsView, a
 * RoundedImageView and a TextView. Callers get an instance from the static factories, which either
 * inflate the layout, with or without a parent, or bind a view already built from it. The plain
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BadgeAvatarBinding extends ViewDataBinding {
  @NonNull
  public final BadgeLabelsView badgeView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nicknameView;

  /**
   * The base constructor runs first with the component, root view and local field count. After it,
   * each view is stored once in a final field, in the order the parameters list them.
   */
  public BadgeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, RoundedImageView ivAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.avatarImage = ivAvatar;
    this.nicknameView = tvNickname;
  }

  @NonNull
  public static BadgeAvatarBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeAvatarBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BadgeAvatarBinding)inflateInternal(inflater, R.layout.item_choose_family_member, null, false, component);
  }

  @NonNull
  public static BadgeAvatarBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeAvatarBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters for
    // the inflated view. With attachToRoot true the view is also added to the root straight away.
    return (BadgeAvatarBinding)inflateInternal(inflater, R.layout.item_choose_family_member, root, attachToRoot, component);
  }

  public static BadgeAvatarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeAvatarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BadgeAvatarBinding)bind(component, view, R.layout.item_choose_family_member);
  }
}

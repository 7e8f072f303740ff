/*
 * Gives typed, final access to the eight views of the item_group_rank layout: two rounded avatars,
 * a rank icon, a role container and four text views. Static inflate overloads create the layout
 * and bind overloads wrap an existing view. The shorter overloads fill in DataBindingUtil's
 * default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GroupRankItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final RoundedImageView selfAvatar;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView roleText;

  /**
   * Arguments are positional, so a caller must pass the views in this parameter order, and each
   * one is stored unchanged in the field of the same name.
   */
  public GroupRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView rankIcon, RoundedImageView selfAvatar,
      LinearLayout roleLayout, TextView coinsText, TextView groupNameText, TextView rankText,
      TextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rankIcon = rankIcon;
    this.selfAvatar = selfAvatar;
    this.roleLayout = roleLayout;
    this.coinsText = coinsText;
    this.groupNameText = groupNameText;
    this.rankText = rankText;
    this.roleText = roleText;
  }

  @NonNull
  public static GroupRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, while with a null root
    // LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (GroupRankItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_group_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so no parent's
    // layout params are applied to the root view.
    return (GroupRankItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_group_rank, null, false, component);
  }

  public static GroupRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupRankItemBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for views whose layout maps to this binding class.
    return (GroupRankItemBinding) bind(component, view, com.quadabex.magpie.R.layout.item_group_rank);
  }
}

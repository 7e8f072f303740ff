/*
 * Binds the footer_self_rank layout, which shows the current user's own entry: an avatar, a rank
 * icon, a BadgeLabelsView, and text views for coins, an extra line, nickname, rank and wealth
 * level. The constructor fixes all eight views in final fields. The inflate overloads take
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal with footer_self_rank. bind binds a view already inflated from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

/**
 * Abstract, so instances come only from the factories below.
 */
public abstract class UserSelfInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final BadgeLabelsView badge;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView wealthLevel;

  /**
   * After the first three arguments the order must match the assignments below; the five TextView
   * arguments are easy to swap without a compile error.
   */
  public UserSelfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivSelfAvatar, ImageView ivSelfRank, BadgeLabelsView selfBadge, TextView tvSelfCoins,
      TextView tvSelfExtra, TextView tvSelfNickname, TextView tvSelfRank, TextView tvWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivSelfAvatar;
    this.rankIcon = ivSelfRank;
    this.badge = selfBadge;
    this.coins = tvSelfCoins;
    this.extra = tvSelfExtra;
    this.nickname = tvSelfNickname;
    this.rankText = tvSelfRank;
    this.wealthLevel = tvWealthLevel;
  }

  @NonNull
  public static UserSelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the footer is inflated detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the host container with false to get its layout parameters while leaving the attaching
    // to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_self_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserSelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_self_rank, null, false, component);
  }

  public static UserSelfInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSelfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (UserSelfInfoBinding) ViewDataBinding.bind(component, view, R.layout.footer_self_rank);
  }
}

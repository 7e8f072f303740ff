/*
 * Wraps the item_line_rank layout in ten final view fields: avatar, badge view, noble, rank and
 * hide-rank icons, a FrameLayout for the rank, and texts for nickname, rank, decoration and extra
 * info. A subclass supplies the views through the constructor. The static methods either bind to a
 * view already inflated from item_line_rank or inflate it, with the overloads lacking a component
 * passing DataBindingUtil.getDefaultComponent() down to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserRankBinding2 extends ViewDataBinding {
  @NonNull
  public final BadgeLabelsView badgeView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView hideRankIcon;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final FrameLayout rankLayout;

  @NonNull
  public final TextView decorationText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rankText;

  /**
   * Ten view parameters follow the three ViewDataBinding ones and are stored by position, so a
   * subclass must pass them in this order.
   */
  public UserRankBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badge, RoundedImageView ivAvatar, ImageView ivHideRank, ImageView ivNoble,
      ImageView ivRank, FrameLayout rankLayout, TextView tvDecoration, TextView tvExtra,
      TextView tvNickname, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badge;
    this.avatar = ivAvatar;
    this.hideRankIcon = ivHideRank;
    this.nobleIcon = ivNoble;
    this.rankIcon = ivRank;
    this.rankLayout = rankLayout;
    this.decorationText = tvDecoration;
    this.extraText = tvExtra;
    this.nicknameText = tvNickname;
    this.rankText = tvRank;
  }

  public static UserRankBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRankBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the item_line_rank id, so the view must come
    // from that layout for the cast to this type to hold.
    return (UserRankBinding2)ViewDataBinding.bind(component, view, R.layout.item_line_rank);
  }

  @NonNull
  public static UserRankBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRankBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached while still using
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRankBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserRankBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_line_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, the path taken by the one-argument inflate.
    return (UserRankBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_line_rank, null, false, component);
  }
}

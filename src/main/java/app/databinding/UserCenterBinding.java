/*
 * Wraps the fragment_mine layout. It exposes its ConstraintLayouts, LinearLayouts, ImageViews,
 * TextViews, a RoundedImageView and a BadgeLabelsView as final, non-null fields. Other code
 * reaches them by name after calling one of the static factories. The bind and inflate overloads
 * resolve to the ViewDataBinding bind and inflateInternal helpers with that layout id. They use
 * DataBindingUtil's default component when none is given, and cast the result to this abstract
 * type. Some names do not reflect the view type. For example, isVip and oneone are TextViews, not
 * flags or counts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserCenterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout auth;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout beLike;

  @NonNull
  public final TextView beLikeCount;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView commentList;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgInviteBanner;

  /**
   * isVip is a TextView, so it holds displayed text rather than a boolean state.
   */
  @NonNull
  public final TextView isVip;

  @NonNull
  public final ImageView ivAvatarAuth;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView likePostList;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oneone;

  @NonNull
  public final LinearLayout openVip;

  @NonNull
  public final LinearLayout photo;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView stream;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAvatarChecking;

  @NonNull
  public final TextView tvCheckOrEdit;

  @NonNull
  public final TextView tvSwipeCount;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final BadgeLabelsView userBadge;

  @NonNull
  public final ConstraintLayout userHeader;

  @NonNull
  public final ConstraintLayout viewVip;

  @NonNull
  public final TextView vipSwipeCount;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView wealth;

  /**
   * Parameters follow alphabetical order of the view names, and many share the type TextView. A
   * concrete binding that passes two TextViews in the wrong order still compiles, but then shows
   * data in the wrong place. Any view added to the layout has to be inserted at its alphabetical
   * position here and in the subclass call.
   */
  public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout auth, RoundedImageView avatar, LinearLayout beLike, TextView beLikeCount,
      TextView btnVip, TextView commentList, ImageView imgArrow, ImageView imgInviteBanner,
      TextView isVip, ImageView ivAvatarAuth, LinearLayout like, TextView likeCount,
      TextView likePostList, ImageView logo, TextView mount, TextView name, TextView oneone,
      LinearLayout openVip, LinearLayout photo, TextView photoCount, TextView setting,
      TextView stream, TextView textView1, TextView tvAvatarChecking, TextView tvCheckOrEdit,
      TextView tvSwipeCount, TextView tvVip, BadgeLabelsView userBadge,
      ConstraintLayout userHeader, ConstraintLayout viewVip, TextView vipSwipeCount,
      TextView wallet, TextView wealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.avatar = avatar;
    this.beLike = beLike;
    this.beLikeCount = beLikeCount;
    this.btnVip = btnVip;
    this.commentList = commentList;
    this.imgArrow = imgArrow;
    this.imgInviteBanner = imgInviteBanner;
    this.isVip = isVip;
    this.ivAvatarAuth = ivAvatarAuth;
    this.like = like;
    this.likeCount = likeCount;
    this.likePostList = likePostList;
    this.logo = logo;
    this.mount = mount;
    this.name = name;
    this.oneone = oneone;
    this.openVip = openVip;
    this.photo = photo;
    this.photoCount = photoCount;
    this.setting = setting;
    this.stream = stream;
    this.textView1 = textView1;
    this.tvAvatarChecking = tvAvatarChecking;
    this.tvCheckOrEdit = tvCheckOrEdit;
    this.tvSwipeCount = tvSwipeCount;
    this.tvVip = tvVip;
    this.userBadge = userBadge;
    this.userHeader = userHeader;
    this.viewVip = viewVip;
    this.vipSwipeCount = vipSwipeCount;
    this.wallet = wallet;
    this.wealth = wealth;
  }

  /**
   * The view passed here must be the root of fragment_mine. The two-argument overload fixes that
   * layout id, and its cast assumes the generated binding for the layout extends this class.
   */
  public static UserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCenterBinding)bind(component, view, R.layout.fragment_mine);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved against a parent. A
   * fragment usually calls the three-argument overload with its container and false.
   */
  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_mine and returns the binding created for it. Passing true
   * for attachToRoot adds the view to root during the call.
   */
  @Deprecated
  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserCenterBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserCenterBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}

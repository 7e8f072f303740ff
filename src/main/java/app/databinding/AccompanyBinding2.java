package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.club.FCProgressBar;
import com.quadabex.magpie.widget.TailKeepTextview;

/**
 * Typed holder for the views of R.layout.ACCOMPANY_2. Each final field is set once, by the
 * constructor, and is non-null after it.
 */
public abstract class AccompanyBinding2 extends ViewDataBinding {
  @nullability.NonNull
  public final ImageView bgAccompany;

  @nullability.NonNull
  public final TextView btn2Promote;

  @nullability.NonNull
  public final TextView btnAccompany;

  @nullability.NonNull
  public final TextView btnCheckAccompany;

  @nullability.NonNull
  public final ImageView btnFcQuestion;

  @nullability.NonNull
  public final ImageView btnFcRank;

  @nullability.NonNull
  public final TextView btnRule;

  @nullability.NonNull
  public final RoundedImageView imgAvatar;

  @nullability.NonNull
  public final RoundedImageView imgAvatarLeft;

  @nullability.NonNull
  public final RoundedImageView imgAvatarRight;

  /**
   * This field is typed as plain View, so only View methods are available without a cast.
   */
  @nullability.NonNull
  public final View labelAccompanyLevel;

  @nullability.NonNull
  public final ConstraintLayout layoutAccompany;

  @nullability.NonNull
  public final Guideline midGuideLine;

  @nullability.NonNull
  public final FCProgressBar progress;

  @nullability.NonNull
  public final RecyclerView rvGifts;

  /**
   * An included layout held as its own binding; its views are reached through subPrivileges.
   */
  @nullability.NonNull
  public final PrivilegesBinding subPrivileges;

  @nullability.NonNull
  public final TextView tvAccompanyStatus;

  @nullability.NonNull
  public final TextView tvCouponTip;

  @nullability.NonNull
  public final TextView tvName;

  @nullability.NonNull
  public final TailKeepTextview tvTitle;

  @nullability.NonNull
  public final TextView tvTrueLove;

  /**
   * Arguments must follow field order. imgAvatar, imgAvatarLeft and imgAvatarRight are all
   * RoundedImageView, and most others are TextView, so a swap compiles but binds the wrong view.
   */
  public AccompanyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgAccompany, TextView btn2Promote, TextView btnAccompany,
      TextView btnCheckAccompany, ImageView btnFcQuestion, ImageView btnFcRank, TextView btnRule,
      RoundedImageView imgAvatar, RoundedImageView imgAvatarLeft, RoundedImageView imgAvatarRight,
      View labelAccompanyLevel, ConstraintLayout layoutAccompany, Guideline midGuideLine,
      FCProgressBar progress, RecyclerView rvGifts, PrivilegesBinding subPrivileges,
      TextView tvAccompanyStatus, TextView tvCouponTip, TextView tvName, TailKeepTextview tvTitle,
      TextView tvTrueLove) {
    // Java requires this call before the field assignments; the three leading arguments pass to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAccompany = bgAccompany;
    this.btn2Promote = btn2Promote;
    this.btnAccompany = btnAccompany;
    this.btnCheckAccompany = btnCheckAccompany;
    this.btnFcQuestion = btnFcQuestion;
    this.btnFcRank = btnFcRank;
    this.btnRule = btnRule;
    this.imgAvatar = imgAvatar;
    this.imgAvatarLeft = imgAvatarLeft;
    this.imgAvatarRight = imgAvatarRight;
    this.labelAccompanyLevel = labelAccompanyLevel;
    this.layoutAccompany = layoutAccompany;
    this.midGuideLine = midGuideLine;
    this.progress = progress;
    this.rvGifts = rvGifts;
    this.subPrivileges = subPrivileges;
    this.tvAccompanyStatus = tvAccompanyStatus;
    this.tvCouponTip = tvCouponTip;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTrueLove = tvTrueLove;
  }

  @nullability.NonNull
  public static AccompanyBinding2 inflate(@nullability.NonNull LayoutInflater inflater) {
    // This resolves to the (LayoutInflater, Object) overload, which passes a null parent and
    // attachToRoot false, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static AccompanyBinding2 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static AccompanyBinding2 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return (AccompanyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.ACCOMPANY_2, null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static AccompanyBinding2 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // The cast throws ClassCastException if the binding built for ACCOMPANY_2 is not an
    // AccompanyBinding2.
    return (AccompanyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.ACCOMPANY_2, root, attachToRoot, component);
  }

  public static AccompanyBinding2 bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccompanyBinding2 bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The view should be the root of an ACCOMPANY_2 layout, since the layout id decides the
    // binding class built.
    return (AccompanyBinding2)ViewDataBinding.bind(component, view, R.layout.ACCOMPANY_2);
  }
}

/*
 * Gives typed, final-field access to the views of the ACCOMPANY_2 layout: twenty view fields plus
 * subPrivileges, the binding of a nested layout. Instances come from the static inflate and bind
 * methods. Each non-deprecated overload supplies DataBindingUtil's default component and delegates
 * to a deprecated overload, which calls the data binding library with the ACCOMPANY_2 layout id.
 * The library creates the concrete subclass and passes the views to the constructor, which stores
 * each one once.
 */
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
 * Abstract, so every instance is a subclass produced by the data binding library; the casts in
 * inflate and bind depend on the library returning that subclass for ACCOMPANY_2.
 */
public abstract class AccompanyBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView bgAccompany;

  @androidx.annotation.NonNull
  public final TextView btn2Promote;

  @androidx.annotation.NonNull
  public final TextView btnAccompany;

  @androidx.annotation.NonNull
  public final TextView btnCheckAccompany;

  @androidx.annotation.NonNull
  public final ImageView btnFcQuestion;

  @androidx.annotation.NonNull
  public final ImageView btnFcRank;

  @androidx.annotation.NonNull
  public final TextView btnRule;

  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatar;

  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatarLeft;

  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatarRight;

  @androidx.annotation.NonNull
  public final View labelAccompanyLevel;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutAccompany;

  @androidx.annotation.NonNull
  public final Guideline midGuideLine;

  @androidx.annotation.NonNull
  public final FCProgressBar progress;

  @androidx.annotation.NonNull
  public final RecyclerView rvGifts;

  /**
   * A binding object, not a view: views of the nested layout are reached through it rather than
   * through fields of this class.
   */
  @androidx.annotation.NonNull
  public final PrivilegesBinding subPrivileges;

  @androidx.annotation.NonNull
  public final TextView tvAccompanyStatus;

  @androidx.annotation.NonNull
  public final TextView tvCouponTip;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TailKeepTextview tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvTrueLove;

  /**
   * Stores the arguments as given. Eight parameters are plain TextView, so two swapped arguments
   * would still compile and point a field at the wrong view; the argument order must stay matched
   * to the parameters.
   */
  public AccompanyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgAccompany, TextView btn2Promote, TextView btnAccompany,
      TextView btnCheckAccompany, ImageView btnFcQuestion, ImageView btnFcRank, TextView btnRule,
      RoundedImageView imgAvatar, RoundedImageView imgAvatarLeft, RoundedImageView imgAvatarRight,
      View labelAccompanyLevel, ConstraintLayout layoutAccompany, Guideline midGuideLine,
      FCProgressBar progress, RecyclerView rvGifts, PrivilegesBinding subPrivileges,
      TextView tvAccompanyStatus, TextView tvCouponTip, TextView tvName, TailKeepTextview tvTitle,
      TextView tvTrueLove) {
    // Runs first, as Java requires, handing the component, the root view and the count of
    // observable local fields to ViewDataBinding before any field is set.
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

  @androidx.annotation.NonNull
  public static AccompanyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal with a null parent and attachToRoot false. The view comes back detached, and
    // LayoutInflater ignores the layout_ attributes of its root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AccompanyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets its LayoutParams apply; attachToRoot true also adds the view
    // to that parent, and has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AccompanyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AccompanyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.ACCOMPANY_2, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AccompanyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AccompanyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.ACCOMPANY_2, root, attachToRoot, component);
  }

  public static AccompanyBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccompanyBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated view instead of inflating ACCOMPANY_2 again; the cast assumes the
    // library yields this type for that id.
    return (AccompanyBinding2)ViewDataBinding.bind(component, view, R.layout.ACCOMPANY_2);
  }
}

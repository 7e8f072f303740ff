/*
 * Collects the fourteen named views of the R.layout.item_room_star_pk_ing_hud_result layout: one
 * RoundedImageView, two ImageViews, five TextViews, five FrameLayouts and one LinearLayout. The
 * fields are final, so a binding keeps the views it was built with, and another inflated copy
 * needs a new binding from bind or inflate. Those static factories pass DataBindingUtil's default
 * component when none is given. They end in ViewDataBinding, whose result is cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResultPanelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundedImageView mvpAvatar;

  @NonNull
  public final ImageView pkLightKillIcon;

  @NonNull
  public final ImageView winCaidaiIcon;

  @NonNull
  public final TextView eggResultTitle;

  @NonNull
  public final TextView mvpNickname;

  @NonNull
  public final TextView mvpScore;

  @NonNull
  public final TextView resultFailText;

  @NonNull
  public final TextView successTimesText;

  @NonNull
  public final FrameLayout resultFailView;

  @NonNull
  public final FrameLayout killSuccessView;

  @NonNull
  public final FrameLayout noMvpView;

  @NonNull
  public final FrameLayout starMvpView;

  @NonNull
  public final FrameLayout successView;

  @NonNull
  public final LinearLayout viewSuccessTimes;

  /**
   * Parameters are grouped by view type rather than by position in the layout. Passing two
   * same-typed views in swapped order, such as two of the five FrameLayouts, still compiles but
   * leaves each field pointing at the other view.
   */
  public ResultPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView mvpAvatar, ImageView pkLightKillIcon, ImageView winCaidaiIcon,
      TextView eggResultTitle, TextView mvpNickname, TextView mvpScore, TextView resultFailText,
      TextView successTimesText, FrameLayout resultFailView, FrameLayout killSuccessView,
      FrameLayout noMvpView, FrameLayout starMvpView, FrameLayout successView,
      LinearLayout viewSuccessTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvpAvatar = mvpAvatar;
    this.pkLightKillIcon = pkLightKillIcon;
    this.winCaidaiIcon = winCaidaiIcon;
    this.eggResultTitle = eggResultTitle;
    this.mvpNickname = mvpNickname;
    this.mvpScore = mvpScore;
    this.resultFailText = resultFailText;
    this.successTimesText = successTimesText;
    this.resultFailView = resultFailView;
    this.killSuccessView = killSuccessView;
    this.noMvpView = noMvpView;
    this.starMvpView = starMvpView;
    this.successView = successView;
    this.viewSuccessTimes = viewSuccessTimes;
  }

  public static ResultPanelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view inflated from another binding layout returns a different binding class, and
    // this cast throws ClassCastException.
    return (ResultPanelBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_room_star_pk_ing_hud_result);
  }

  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_hud_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the root element's layout_ size attributes,
    // and the caller attaches the returned view.
    return (ResultPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_hud_result, null, false, component);
  }
}

/*
 * Exposes the twenty-two views of the guard_card layout as final typed fields and provides inflate
 * and bind factories for it. The short factories take DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads, which hand R.layout.guard_card to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The resulting subclass instance fills
 * every field through the constructor. No listeners, visibility or text are set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class GuardCardBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnModify;

  @androidx.annotation.NonNull
  public final TextView btnOpen;

  @androidx.annotation.NonNull
  public final TextView btnRenew;

  @androidx.annotation.NonNull
  public final ImageView image1;

  @androidx.annotation.NonNull
  public final RoundedImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ImageView ivGuardLevel;

  @androidx.annotation.NonNull
  public final ImageView ivGuardLoop;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final View line1;

  /**
   * Typed FrameLayout, unlike the LinearLayout fields beside it, so any children added to it in
   * code take FrameLayout.LayoutParams.
   */
  @androidx.annotation.NonNull
  public final FrameLayout llGift;

  @androidx.annotation.NonNull
  public final LinearLayout llGuardLevel1;

  @androidx.annotation.NonNull
  public final LinearLayout llTopGuardMedal;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, so a direct change to one member can be overridden when the group's state is next
   * applied.
   */
  @androidx.annotation.NonNull
  public final Group superGuardGroup;

  /**
   * Calling setChecked on either switch fires any OnCheckedChangeListener attached to it, so
   * restoring state in code can look like a user toggle unless the listener is detached first.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat switchHide;

  @androidx.annotation.NonNull
  public final SwitchCompat switchJoinNotice;

  @androidx.annotation.NonNull
  public final TextView tvCustomBadge;

  @androidx.annotation.NonNull
  public final TextView tvExpired;

  @androidx.annotation.NonNull
  public final TextView tvInfo;

  @androidx.annotation.NonNull
  public final TextView tvLabel;

  @androidx.annotation.NonNull
  public final TextView tvNickname;

  @androidx.annotation.NonNull
  public final TextView tvSuperGiftInfo;

  @androidx.annotation.NonNull
  public final TextView tvWeekCoins;

  public GuardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnModify, TextView btnOpen, TextView btnRenew, ImageView image1,
      RoundedImageView ivAvatar, ImageView ivGuardLevel, ImageView ivGuardLoop, View line,
      View line1, FrameLayout llGift, LinearLayout llGuardLevel1, LinearLayout llTopGuardMedal,
      Group superGuardGroup, SwitchCompat switchHide, SwitchCompat switchJoinNotice,
      TextView tvCustomBadge, TextView tvExpired, TextView tvInfo, TextView tvLabel,
      TextView tvNickname, TextView tvSuperGiftInfo, TextView tvWeekCoins) {
    // The constructor is the only place the fields are assigned; because they are final, a
    // different set of views needs a new binding instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.btnOpen = btnOpen;
    this.btnRenew = btnRenew;
    this.image1 = image1;
    this.ivAvatar = ivAvatar;
    this.ivGuardLevel = ivGuardLevel;
    this.ivGuardLoop = ivGuardLoop;
    this.line = line;
    this.line1 = line1;
    this.llGift = llGift;
    this.llGuardLevel1 = llGuardLevel1;
    this.llTopGuardMedal = llTopGuardMedal;
    this.superGuardGroup = superGuardGroup;
    this.switchHide = switchHide;
    this.switchJoinNotice = switchJoinNotice;
    this.tvCustomBadge = tvCustomBadge;
    this.tvExpired = tvExpired;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvNickname = tvNickname;
    this.tvSuperGiftInfo = tvSuperGiftInfo;
    this.tvWeekCoins = tvWeekCoins;
  }

  @androidx.annotation.NonNull
  public static GuardCardBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the current default component, which is null unless one has been registered through
    // DataBindingUtil.setDefaultComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GuardCardBinding inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GuardCardBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GuardCardBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.guard_card,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GuardCardBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated root is added to root before the
    // binding is returned; with a null root the attach flag has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.guard_card,
      root, attachToRoot, component);
  }

  @Deprecated
  public static GuardCardBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding a view that is not the root of a guard_card inflation does not yield a usable
    // GuardCardBinding, and the cast throws ClassCastException if a binding of another class comes
    // back.
    return (GuardCardBinding) ViewDataBinding.bind(component, view, R.layout.guard_card);
  }
}

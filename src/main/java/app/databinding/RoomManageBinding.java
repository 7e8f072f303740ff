/*
 * Collects the twenty views of the room_manage layout into final typed fields and provides the
 * usual data binding factories for that layout. Short factories take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.room_manage to ViewDataBinding for inflation or binding. The concrete subclass then
 * calls the constructor with each view. Switch state, texts and the visibility of the tip and
 * notice views are not set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RoomManageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final TextView btnExit;

  @androidx.annotation.NonNull
  public final TextView btnExitTransfer;

  @androidx.annotation.NonNull
  public final TextView btnRelease;

  @androidx.annotation.NonNull
  public final FrameLayout flAllowBadge;

  @androidx.annotation.NonNull
  public final FrameLayout flChatBadge;

  /**
   * RoundedImageView is an ImageView subclass, so code written against ImageView accepts ivCover.
   */
  @androidx.annotation.NonNull
  public final RoundedImageView ivCover;

  @androidx.annotation.NonNull
  public final ImageView ivCoverArrow;

  /**
   * setChecked on switchAllowBadge or switchChatBadge invokes any attached
   * OnCheckedChangeListener, so changes made in code and user taps reach the same listener.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat switchAllowBadge;

  @androidx.annotation.NonNull
  public final SwitchCompat switchChatBadge;

  @androidx.annotation.NonNull
  public final TextView tvAllowBadgeTip;

  @androidx.annotation.NonNull
  public final TextView tvCallCoin;

  @androidx.annotation.NonNull
  public final TextView tvCallCount;

  @androidx.annotation.NonNull
  public final TextView tvChatBadgeTip;

  @androidx.annotation.NonNull
  public final TextView tvInfo;

  @androidx.annotation.NonNull
  public final TextView tvJoinWealth;

  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * tvNoNotice and tvNotice are separate views, and this class makes no choice about which of them
   * is shown.
   */
  @androidx.annotation.NonNull
  public final TextView tvNoNotice;

  @androidx.annotation.NonNull
  public final TextView tvNotice;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  public RoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnExit, TextView btnExitTransfer, TextView btnRelease,
      FrameLayout flAllowBadge, FrameLayout flChatBadge, RoundedImageView ivCover,
      ImageView ivCoverArrow, SwitchCompat switchAllowBadge, SwitchCompat switchChatBadge,
      TextView tvAllowBadgeTip, TextView tvCallCoin, TextView tvCallCount, TextView tvChatBadgeTip,
      TextView tvInfo, TextView tvJoinWealth, TextView tvName, TextView tvNoNotice,
      TextView tvNotice, TextView tvTitle) {
    // Each field is set once here and is final, so a fresh inflation needs a fresh binding object.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnExit = btnExit;
    this.btnExitTransfer = btnExitTransfer;
    this.btnRelease = btnRelease;
    this.flAllowBadge = flAllowBadge;
    this.flChatBadge = flChatBadge;
    this.ivCover = ivCover;
    this.ivCoverArrow = ivCoverArrow;
    this.switchAllowBadge = switchAllowBadge;
    this.switchChatBadge = switchChatBadge;
    this.tvAllowBadgeTip = tvAllowBadgeTip;
    this.tvCallCoin = tvCallCoin;
    this.tvCallCount = tvCallCount;
    this.tvChatBadgeTip = tvChatBadgeTip;
    this.tvInfo = tvInfo;
    this.tvJoinWealth = tvJoinWealth;
    this.tvName = tvName;
    this.tvNoNotice = tvNoNotice;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static RoomManageBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the registered default component, or null when DataBindingUtil.setDefaultComponent
    // has never been called.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RoomManageBinding inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomManageBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomManageBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflating with a null parent drops the root's layout_width and layout_height attributes,
    // since no container exists to create layout params from them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_manage,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomManageBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_manage,
      root, attachToRoot, component);
  }

  @Deprecated
  public static RoomManageBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding produced for view under room_manage is of another
    // class.
    return (RoomManageBinding) ViewDataBinding.bind(component, view, R.layout.room_manage);
  }
}

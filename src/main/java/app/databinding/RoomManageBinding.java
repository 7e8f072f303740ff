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

/**
 * Binding for R.layout.room_manage with twenty view fields, all final and assigned once in the
 * constructor.
 */
public abstract class RoomManageBinding extends ViewDataBinding {
  @nullability.NonNull
  public final ImageView back;

  @nullability.NonNull
  public final TextView btnExit;

  @nullability.NonNull
  public final TextView btnExitTransfer;

  @nullability.NonNull
  public final TextView btnRelease;

  @nullability.NonNull
  public final FrameLayout flAllowBadge;

  @nullability.NonNull
  public final FrameLayout flChatBadge;

  @nullability.NonNull
  public final RoundedImageView ivCover;

  @nullability.NonNull
  public final ImageView ivCoverArrow;

  /**
   * setChecked on switchAllowBadge or switchChatBadge fires any attached OnCheckedChangeListener.
   * Set the initial state before attaching a listener, or the listener runs as if the user had
   * toggled.
   */
  @nullability.NonNull
  public final SwitchCompat switchAllowBadge;

  @nullability.NonNull
  public final SwitchCompat switchChatBadge;

  @nullability.NonNull
  public final TextView tvAllowBadgeTip;

  @nullability.NonNull
  public final TextView tvCallCoin;

  @nullability.NonNull
  public final TextView tvCallCount;

  @nullability.NonNull
  public final TextView tvChatBadgeTip;

  @nullability.NonNull
  public final TextView tvInfo;

  @nullability.NonNull
  public final TextView tvJoinWealth;

  @nullability.NonNull
  public final TextView tvName;

  @nullability.NonNull
  public final TextView tvNoNotice;

  @nullability.NonNull
  public final TextView tvNotice;

  @nullability.NonNull
  public final TextView tvTitle;

  /**
   * There are thirteen TextView parameters plus same-typed pairs of FrameLayout and SwitchCompat.
   * A reordered call compiles and silently wires the wrong view, so keep the arguments in field
   * order.
   */
  public RoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnExit, TextView btnExitTransfer, TextView btnRelease,
      FrameLayout flAllowBadge, FrameLayout flChatBadge, RoundedImageView ivCover,
      ImageView ivCoverArrow, SwitchCompat switchAllowBadge, SwitchCompat switchChatBadge,
      TextView tvAllowBadgeTip, TextView tvCallCoin, TextView tvCallCount, TextView tvChatBadgeTip,
      TextView tvInfo, TextView tvJoinWealth, TextView tvName, TextView tvNoNotice,
      TextView tvNotice, TextView tvTitle) {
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

  @nullability.NonNull
  public static RoomManageBinding inflateView(@nullability.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static RoomManageBinding inflateViewWithRoot(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot. With a non-null root and attachToRoot
    // false, root only supplies layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomManageBinding bindView(@nullability.NonNull View view) {
    // view must be the root of a room_manage layout. Its views are reused, not inflated again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static RoomManageBinding inflateViewWithComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
    // Returns an unattached root, so the caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_manage,
      null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static RoomManageBinding inflateViewWithRootAndComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_manage,
      root, attachToRoot, component);
  }

  @Deprecated
  public static RoomManageBinding bindViewWithComponent(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The cast holds because room_manage is the layout id passed to bind.
    return (RoomManageBinding) ViewDataBinding.bind(component, view, R.layout.room_manage);
  }
}

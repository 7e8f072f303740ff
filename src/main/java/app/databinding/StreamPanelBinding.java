/*
 * Declares the typed view references of the layout_stream_header layout: twenty-six final fields
 * holding buttons, text views, spacing views, a barrier, a list and several custom stream views. A
 * concrete subclass passes them in through the constructor. Callers get an instance by inflating
 * that layout or by binding a view already inflated from it, and each overload ends in a
 * ViewDataBinding call that takes the layout id. The overloads without a component argument fill
 * it in from DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.stream.GuardHeaderView;
import com.quadabex.magpie.ui.stream.StreamBecomeGuardView;
import com.quadabex.magpie.ui.stream.StreamBecomeHighNobleView;
import com.quadabex.magpie.ui.stream.StreamBecomeNormalNobleView;
import com.quadabex.magpie.ui.stream.StreamPacketCountDownView;
import com.quadabex.magpie.ui.stream.StreamShoutCardView;
import com.quadabex.magpie.ui.stream.packet.PortalView;

/**
 * Abstract: the concrete subclass that ViewDataBinding returns for layout_stream_header supplies
 * dirty tracking and executeBindings.
 */
public abstract class StreamPanelBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final StreamBecomeGuardView guardView;

  @androidx.annotation.NonNull
  public final StreamBecomeHighNobleView highNobleView;

  @androidx.annotation.NonNull
  public final StreamBecomeNormalNobleView normalNobleView;

  @androidx.annotation.NonNull
  public final View userInfoBg;

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final ImageView likeButton;

  @androidx.annotation.NonNull
  public final TextView reportButton;

  @androidx.annotation.NonNull
  public final GuardHeaderView guardHeader;

  @androidx.annotation.NonNull
  public final RoundedImageView avatarImage;

  @androidx.annotation.NonNull
  public final StreamPacketCountDownView packetCountDown;

  @androidx.annotation.NonNull
  public final LinearLayout todayRankLayout;

  @androidx.annotation.NonNull
  public final RecyclerView onlineRecycler;

  @androidx.annotation.NonNull
  public final PortalView portalView;

  /**
   * leftRef, rightRef and topRef are Space views, taking up layout room without drawing.
   */
  @androidx.annotation.NonNull
  public final Space leftRef;

  @androidx.annotation.NonNull
  public final Space rightRef;

  @androidx.annotation.NonNull
  public final StreamShoutCardView shoutCardView;

  @androidx.annotation.NonNull
  public final Space topRef;

  @androidx.annotation.NonNull
  public final TextView connectingText;

  @androidx.annotation.NonNull
  public final TextView gainText;

  @androidx.annotation.NonNull
  public final TextView joinCountText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView onlineCountText;

  @androidx.annotation.NonNull
  public final TextView rankInfoText;

  @androidx.annotation.NonNull
  public final TextView streamTitleText;

  @androidx.annotation.NonNull
  public final TextView todayRankText;

  /**
   * Parameter names differ from the field names (btnClose becomes closeButton, layoutPackets
   * becomes packetCountDown), so the assignment order below is the only mapping between them.
   */
  public StreamPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, StreamBecomeGuardView becomeGuardView,
      StreamBecomeHighNobleView becomeHighNobleView,
      StreamBecomeNormalNobleView becomeNormalNobleView, View bgUserInfo, ImageView btnClose,
      ImageView btnLike, TextView btnReport, GuardHeaderView guardHeader,
      RoundedImageView imgAvatar, StreamPacketCountDownView layoutPackets,
      LinearLayout llTodayRank, RecyclerView onlineRecyclerView, PortalView portalView,
      Space refLeft, Space refRight, StreamShoutCardView shoutCardView, Space topRef,
      TextView tvConnecting, TextView tvGain, TextView tvJoinCount, TextView tvName,
      TextView tvOnlineCount, TextView tvRankInfo, TextView tvStreamTitle,
      TextView tvTodayRank) {
    // Lets the parent record the component, the root and how many observable fields the subclass
    // tracks before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guardView = becomeGuardView;
    this.highNobleView = becomeHighNobleView;
    this.normalNobleView = becomeNormalNobleView;
    this.userInfoBg = bgUserInfo;
    this.closeButton = btnClose;
    this.likeButton = btnLike;
    this.reportButton = btnReport;
    this.guardHeader = guardHeader;
    this.avatarImage = imgAvatar;
    this.packetCountDown = layoutPackets;
    this.todayRankLayout = llTodayRank;
    this.onlineRecycler = onlineRecyclerView;
    this.portalView = portalView;
    this.leftRef = refLeft;
    this.rightRef = refRight;
    this.shoutCardView = shoutCardView;
    this.topRef = topRef;
    this.connectingText = tvConnecting;
    this.gainText = tvGain;
    this.joinCountText = tvJoinCount;
    this.nameText = tvName;
    this.onlineCountText = tvOnlineCount;
    this.rankInfoText = tvRankInfo;
    this.streamTitleText = tvStreamTitle;
    this.todayRankText = tvTodayRank;
  }

  @androidx.annotation.NonNull
  public static StreamPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StreamPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StreamPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // attachToRoot true, the inflated view is added to it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_stream_header, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StreamPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_stream_header, null, false, component);
  }

  public static StreamPanelBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from layout_stream_header, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamPanelBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast depends on ViewDataBinding returning a binding for layout_stream_header, the layout
    // every inflate overload also uses.
    return (StreamPanelBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_stream_header);
  }
}

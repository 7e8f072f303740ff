package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.AppResources;

/**
 * Holds the twelve views of the ROOM_ITEM layout, including a ProgressBar and a RoundedImageView.
 * The fields are final and set only here.
 */
public abstract class RoomItemBinding extends androidx.databinding.ViewDataBinding {
  @v.O_2
  public final View bgHost;

  @v.O_2
  public final LinearLayout honorLayout;

  @v.O_2
  public final RoundedImageView imgAvatar;

  @v.O_2
  public final ImageView imgNum;

  @v.O_2
  public final ImageView ivLiving;

  @v.O_2
  public final ImageView ivRankSign;

  @v.O_2
  public final ProgressBar progressLevel;

  @v.O_2
  public final TextView tvCoins;

  @v.O_2
  public final TextView tvDiff;

  @v.O_2
  public final TextView tvHost;

  @v.O_2
  public final TextView tvName;

  @v.O_2
  public final TextView tvNum;

  /**
   * Eight of these parameters are TextView or ImageView. A caller that reorders them still
   * compiles but binds each view to the wrong field.
   */
  public RoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgHost,
      LinearLayout honorLayout, RoundedImageView imgAvatar, ImageView imgNum, ImageView ivLiving,
      ImageView ivRankSign, ProgressBar progressLevel, TextView tvCoins, TextView tvDiff,
      TextView tvHost, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHost = bgHost;
    this.honorLayout = honorLayout;
    this.imgAvatar = imgAvatar;
    this.imgNum = imgNum;
    this.ivLiving = ivLiving;
    this.ivRankSign = ivRankSign;
    this.progressLevel = progressLevel;
    this.tvCoins = tvCoins;
    this.tvDiff = tvDiff;
    this.tvHost = tvHost;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Uses DataBindingUtil's default component. The two-argument overload lets a caller supply its
   * own component, which may be null.
   */
  public static RoomItemBinding bind(@v.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
    return (RoomItemBinding)bind(component, view, AppResources.LayoutIds.ROOM_ITEM);
  }

  @v.O_2
  public static RoomItemBinding inflate(@v.O_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @v.O_2
  public static RoomItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @v.O_2
  public static RoomItemBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot, @v.Q_2 Object component) {
    return (RoomItemBinding)inflateInternal(inflater, AppResources.LayoutIds.ROOM_ITEM, root, attachToRoot, component);
  }

  @Deprecated
  @v.O_2
  public static RoomItemBinding inflateWithComponent(@v.O_2 LayoutInflater inflater, @v.Q_2
      Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and its XML layout
    // params are not resolved. Attaching it is left to the caller.
    return (RoomItemBinding)inflateInternal(inflater, AppResources.LayoutIds.ROOM_ITEM, null, false, component);
  }
}

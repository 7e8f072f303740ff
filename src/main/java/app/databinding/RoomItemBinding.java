/*
 * Gives typed access to twelve views of the item_stream_income_rank layout: a plain View, a
 * LinearLayout, an avatar RoundedImageView, three ImageViews, a ProgressBar and five TextViews.
 * Static methods inflate that layout or attach to a view already inflated from it. The
 * single-argument bind and the non-deprecated inflate overloads add DataBindingUtil's default
 * component and call the deprecated overloads. Those pass this layout id to the base class's bind
 * or inflateInternal and cast the result to this type. The constructor only stores the views it
 * receives, so any change to the layout's id'd views must also be made to its parameter list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RoomItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final View bgHost;

  @androidx.annotation.NonNull
  public final LinearLayout honorLayout;

  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatar;

  @androidx.annotation.NonNull
  public final ImageView imgNum;

  @androidx.annotation.NonNull
  public final ImageView ivLiving;

  @androidx.annotation.NonNull
  public final ImageView ivRankSign;

  @androidx.annotation.NonNull
  public final ProgressBar progressLevel;

  @androidx.annotation.NonNull
  public final TextView tvCoins;

  @androidx.annotation.NonNull
  public final TextView tvDiff;

  @androidx.annotation.NonNull
  public final TextView tvHost;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvNum;

  public RoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgHost,
      LinearLayout honorLayout, RoundedImageView imgAvatar, ImageView imgNum, ImageView ivLiving,
      ImageView ivRankSign, ProgressBar progressLevel, TextView tvCoins, TextView tvDiff,
      TextView tvHost, TextView tvName, TextView tvNum) {
    // The local field count goes to ViewDataBinding unchanged, and each of the twelve final fields
    // is assigned once here in parameter order.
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

  public static RoomItemBinding bind(@androidx.annotation.NonNull View view) {
    // Convenience form that supplies DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding the library resolves for this view is not a
    // RoomItemBinding, for example when the view came from another layout.
    return (RoomItemBinding)bind(component, view, R.layout.item_stream_income_rank);
  }

  @androidx.annotation.NonNull
  public static RoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so the returned root has no parent.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is non-null, LayoutInflater takes the row's layout params from it; when
    // attachToRoot is true, the row is also added to root.
    return (RoomItemBinding)inflateInternal(inflater, R.layout.item_stream_income_rank, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return (RoomItemBinding)inflateInternal(inflater, R.layout.item_stream_income_rank, null, false, component);
  }
}

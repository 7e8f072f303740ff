/*
 * Gives typed access to seven views of the item_packet_open_record layout: an avatar
 * RoundedImageView, two ImageViews and four TextViews. It also has static methods to inflate that
 * layout or attach to a view already inflated from it. The single-argument bind and the
 * non-deprecated inflate overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those call the base class's bind or inflateInternal with this layout id and cast the
 * result. The constructor only stores what it is given; the views themselves are found by the
 * subclass the library picks for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RankItemBinding4 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatar;

  @androidx.annotation.NonNull
  public final ImageView imgBest;

  @androidx.annotation.NonNull
  public final ImageView imgGift;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvGain;

  @androidx.annotation.NonNull
  public final TextView tvGainCount;

  @androidx.annotation.NonNull
  public final TextView tvName;

  public RankItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgBest, ImageView imgGift, TextView tvDesc,
      TextView tvGain, TextView tvGainCount, TextView tvName) {
    // The local field count is passed through to ViewDataBinding, which sizes its observed-field
    // storage from it; the seven final views are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgBest = imgBest;
    this.imgGift = imgGift;
    this.tvDesc = tvDesc;
    this.tvGain = tvGain;
    this.tvGainCount = tvGainCount;
    this.tvName = tvName;
  }

  public static RankItemBinding4 bind(@androidx.annotation.NonNull View view) {
    // Convenience form that supplies DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding4 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException when the binding found for the view belongs to a
    // different layout than item_packet_open_record.
    return (RankItemBinding4)bind(component, view, R.layout.item_packet_open_record);
  }

  @androidx.annotation.NonNull
  public static RankItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so the result has no parent and is not attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RankItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null root gives the inflated layout its layout params from LayoutInflater; with
    // attachToRoot true the layout is also added to that root.
    return (RankItemBinding4)inflateInternal(inflater, R.layout.item_packet_open_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankItemBinding4 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a hierarchy
    // before it is shown.
    return (RankItemBinding4)inflateInternal(inflater, R.layout.item_packet_open_record, null, false, component);
  }
}

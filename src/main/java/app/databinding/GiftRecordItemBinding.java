/*
 * Wraps five views of the item_packet_award layout (a RoundedImageView, two ImageViews and two
 * TextViews) in one object with a final field per view. Static factories create it either by
 * inflating the layout, detached or under a given parent, or by binding a view already inflated
 * from it. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated variants that carry out the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView recordArrowImage;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  /**
   * The base class receives the component, root view and local field count first. The five view
   * references are then fixed in final fields, so they never change afterwards.
   */
  public GiftRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgGift, ImageView imgRecordArrow, TextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imgAvatar;
    this.giftImage = imgGift;
    this.recordArrowImage = imgRecordArrow;
    this.descView = tvDesc;
    this.nameView = tvName;
  }

  @NonNull
  public static GiftRecordItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRecordItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftRecordItemBinding)inflateInternal(inflater, R.layout.item_packet_award, null, false, component);
  }

  @NonNull
  public static GiftRecordItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent here lets the inflated view take its layout parameters from that parent.
    // Passing attachToRoot true also adds it as a child immediately.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRecordItemBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftRecordItemBinding)inflateInternal(inflater, R.layout.item_packet_award, root, attachToRoot, component);
  }

  public static GiftRecordItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRecordItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here: an existing view is paired with the item_packet_award layout id,
    // and the base-class result is cast to this type.
    return (GiftRecordItemBinding)bind(component, view, R.layout.item_packet_award);
  }
}

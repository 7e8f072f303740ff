/*
 * Binds the item_stream_packet layout, holding nine view references: an avatar, a gift icon over
 * its background, and seven text fields for name, title, type, status, family and task
 * description. The constructor stores what a subclass passes in; the static bind and inflate
 * methods create the binding either around an existing view or by inflating the layout, with the
 * component-free overloads supplying DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final View giftBackground;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView itemFamilyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView taskDescText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Arguments after the first three are assigned to fields in the order they appear, one field
   * each.
   */
  public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgGift, RoundedImageView imgAvatar, ImageView imgGift, TextView tvItemFamily,
      TextView tvName, TextView tvStatus, TextView tvTaskDesc, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBackground = bgGift;
    this.avatar = imgAvatar;
    this.giftIcon = imgGift;
    this.itemFamilyText = tvItemFamily;
    this.nameText = tvName;
    this.statusText = tvStatus;
    this.taskDescText = tvTaskDesc;
    this.titleText = tvTitle;
    this.typeText = tvType;
  }

  public static TaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_stream_packet, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (TaskItemBinding)ViewDataBinding.bind(component, view, R.layout.item_stream_packet);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout params and the returned root has no
    // parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stream_packet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TaskItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stream_packet, null, false, component);
  }
}

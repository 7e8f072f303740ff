/*
 * Wraps the item_mount_cell layout. It exposes a BadgeLabelsView, a LinearLayout container, a
 * RoundedImageView avatar, an ImageView named imgMount and two TextViews. Each static factory
 * resolves to ViewDataBinding.bind or inflateInternal with that layout id. When no component is
 * passed, DataBindingUtil's default component is used, and the result is cast to this abstract
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserItemBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BadgeLabelsView badgeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgMount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical order of the view names. tvDesc and tvName share a type, so the
   * concrete binding has to pass them in this order, because a swap still compiles. Each view is
   * stored in a final field, so the references stay fixed for the life of the binding.
   */
  public UserItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, LinearLayout container, RoundedImageView imgAvatar,
      ImageView imgMount, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.container = container;
    this.imgAvatar = imgAvatar;
    this.imgMount = imgMount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * The view must be the root of item_mount_cell. A holder that keeps an existing row view can
   * rebuild its binding from that view this way.
   */
  public static UserItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (UserItemBinding3)bind(component, view, R.layout.item_mount_cell);
  }

  @NonNull
  public static UserItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing false for attachToRoot keeps the row separate from its parent. A list adapter needs
   * this form, because the list attaches the row later.
   */
  @NonNull
  public static UserItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (UserItemBinding3)inflateInternal(inflater, R.layout.item_mount_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserItemBinding3)inflateInternal(inflater, R.layout.item_mount_cell, null, false, component);
  }
}

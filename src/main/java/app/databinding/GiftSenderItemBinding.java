/*
 * Exposes the avatar, the gift image and three text views of the item_gift_dialog layout as final
 * fields. The static factories either bind an existing view or inflate that layout through
 * ViewDataBinding and cast the result to this type. When no component is given, they fill in the
 * default one from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GiftSenderItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  /**
   * Arguments map to fields by position, so a subclass must pass the avatar, the gift image, then
   * count, desc and name in that order. The three TextViews share a type, so a swap would not be
   * caught.
   */
  public GiftSenderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgGift, TextView tvCount, TextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = imgAvatar;
    this.gift = imgGift;
    this.count = tvCount;
    this.desc = tvDesc;
    this.name = tvName;
  }

  public static GiftSenderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and is handed on unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static GiftSenderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftSenderItemBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.item_gift_dialog);
  }

  @NonNull
  public static GiftSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftSenderItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_gift_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the item root gets no layout params until it is added to a
   * container.
   */
  @Deprecated
  @NonNull
  public static GiftSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GiftSenderItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_gift_dialog, null, false, component);
  }
}

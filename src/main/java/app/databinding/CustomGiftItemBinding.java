/*
 * Gives typed access to the avatar, count and nickname views of the item_custom_gift layout, with
 * static factories that create the binding. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal and bind overloads into ViewDataBinding.bind, both keyed on
 * item_custom_gift. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object these factories
 * return is an instance of a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class CustomGiftItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView customGiftCountText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Views arrive already found in the inflated hierarchy, and this constructor only stores them.
   * The fields are final, so they are never reassigned.
   */
  public CustomGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvCustomGiftCount, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.customGiftCountText = tvCustomGiftCount;
    this.nicknameText = tvNickname;
  }

  @NonNull
  public static CustomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply without
    // adding the view. With true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_gift, null, false, component);
  }

  public static CustomGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomGiftItemBinding)ViewDataBinding.bind(component, view, R.layout.item_custom_gift);
  }
}

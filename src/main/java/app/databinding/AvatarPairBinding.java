/*
 * Wraps the AVATAR_PAIR layout's six views in final fields: two RoundedImageView avatars, two name
 * TextViews, a cancel TextView and a LinearLayout. Every static inflate or bind overload ends in a
 * single library call with the AVATAR_PAIR id, the public ones adding DataBindingUtil's default
 * component first. The library's concrete subclass hands its views in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class AvatarPairBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundedImageView avatarLeft;

  @androidx.annotation.NonNull
  public final RoundedImageView avatarRight;

  @androidx.annotation.NonNull
  public final TextView btnCancel;

  @androidx.annotation.NonNull
  public final LinearLayout llContent;

  @androidx.annotation.NonNull
  public final TextView nameLeft;

  @androidx.annotation.NonNull
  public final TextView nameRight;

  /**
   * The left and right avatars and names come as same-typed pairs. Swapping avatarLeft with
   * avatarRight, or nameLeft with nameRight, still compiles but gives each field the other side's
   * view, so keep the parameter order.
   */
  public AvatarPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarLeft, RoundedImageView avatarRight, TextView btnCancel,
      LinearLayout llContent, TextView nameLeft, TextView nameRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.btnCancel = btnCancel;
    this.llContent = llContent;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
  }

  @androidx.annotation.NonNull
  public static AvatarPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AvatarPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) yields inflateInternal(inflater, AVATAR_PAIR,
    // parent, false, defaultComponent), so parent supplies LayoutParams and the caller still adds
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AvatarPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AvatarPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.AVATAR_PAIR, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AvatarPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AvatarPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.AVATAR_PAIR, root, attachToRoot, component);
  }

  public static AvatarPairBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarPairBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Reuses an existing view hierarchy and inflates nothing; a result of another binding type
    // would fail the cast with ClassCastException.
    return (AvatarPairBinding)ViewDataBinding.bind(component, view, R.layout.AVATAR_PAIR);
  }
}

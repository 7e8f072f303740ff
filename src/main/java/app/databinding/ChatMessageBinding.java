package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

/**
 * Binding for the chatMessage layout. Its six view fields are final and set once in the
 * constructor.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
  @nullability.NonNull
  public final BadgeLabelsView badgeView;

  @nullability.NonNull
  public final RoundedImageView ivAvatar;

  @nullability.NonNull
  public final ConstraintLayout textLayout;

  @nullability.NonNull
  public final TextView tvNickname;

  @nullability.NonNull
  public final TextView tvText;

  @nullability.NonNull
  public final TextView tvTime;

  /**
   * Arguments follow field order. tvNickname, tvText and tvTime share a type, so swapping them
   * compiles but shows text in the wrong place.
   */
  public ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, RoundedImageView ivAvatar, ConstraintLayout textLayout,
      TextView tvNickname, TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.ivAvatar = ivAvatar;
    this.textLayout = textLayout;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @nullability.NonNull
  public static ChatMessageBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // With no parent given, the returned view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static ChatMessageBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout params, and a null
    // root ignores the flag.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.chatMessage, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static ChatMessageBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.chatMessage, null, false, component);
  }

  @nullability.NonNull
  public static ChatMessageBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatMessageBinding bind(@nullability.NonNull View view) {
    // The view must be the root of a chatMessage layout; other layouts do not map to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    return (ChatMessageBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.chatMessage);
  }
}

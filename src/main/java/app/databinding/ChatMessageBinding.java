/*
 * Binds the item_family_text_msg layout to typed view references. The inflate overloads build a
 * new view tree from that layout, while bind wraps a view that was already inflated. Each returns
 * a ChatMessageBinding whose final fields point at the avatar, badge, nickname, text, time and
 * text container views. The short overloads fill in DataBindingUtil's default component, which is
 * null unless one was set, and delegate to the overloads that take a component. Only those
 * component-taking overloads name the layout id.
 */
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
 * The class is abstract, so every instance that inflate or bind returns is a subclass resolved
 * from the layout id. Its fields are set once, in the constructor.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BadgeLabelsView badgeView;

  @androidx.annotation.NonNull
  public final RoundedImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ConstraintLayout textLayout;

  @androidx.annotation.NonNull
  public final TextView tvNickname;

  @androidx.annotation.NonNull
  public final TextView tvText;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  public ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, RoundedImageView ivAvatar, ConstraintLayout textLayout,
      TextView tvNickname, TextView tvText, TextView tvTime) {
    // _localFieldCount sizes the set of observable fields that ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.ivAvatar = ivAvatar;
    this.textLayout = textLayout;
    this.tvNickname = tvNickname;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @androidx.annotation.NonNull
  public static ChatMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChatMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // This follows LayoutInflater rules. With a null root, no parent layout params are applied and
    // attachToRoot has no effect. With a root and attachToRoot true, the new tree is added to that
    // parent.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_family_text_msg, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChatMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_family_text_msg, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ChatMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding that ViewDataBinding finds for item_family_text_msg is a
    // ChatMessageBinding. The view must therefore have been built from that layout.
    return (ChatMessageBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_family_text_msg);
  }
}

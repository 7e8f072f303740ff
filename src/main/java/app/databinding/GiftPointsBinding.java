/*
 * Binds the footer_exchange_guard_privilege layout and exposes a send button, an avatar image and
 * a points label as final fields. It can be inflated on its own through the inflate overloads, or
 * reached as the footer field of FooterListBinding. bind wraps a view already built from the same
 * layout. The shorter overloads pass DataBindingUtil's default component down to the overloads
 * that name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * sendGiftButton is a TextView, and this class sets no listeners on it. Any click handling must be
 * attached by the caller.
 */
public abstract class GiftPointsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView sendGiftButton;

  @androidx.annotation.NonNull
  public final RoundedImageView myAvatar;

  @androidx.annotation.NonNull
  public final TextView myPoints;

  /**
   * The three views arrive already located. Each field is assigned once, so all three stay tied to
   * the tree this binding was made for.
   */
  public GiftPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendGiftButton, RoundedImageView myAvatar, TextView myPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendGiftButton = sendGiftButton;
    this.myAvatar = myAvatar;
    this.myPoints = myPoints;
  }

  @androidx.annotation.NonNull
  public static GiftPointsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftPointsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a parent and attachToRoot true, the inflated footer is added to that parent at once.
    // With false, it only takes the parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.footer_exchange_guard_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftPointsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.footer_exchange_guard_privilege, null, false, component);
  }

  @androidx.annotation.NonNull
  public static GiftPointsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPointsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPointsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from footer_exchange_guard_privilege.
    return (GiftPointsBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.footer_exchange_guard_privilege);
  }
}

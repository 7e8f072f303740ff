/*
 * Exposes the five views of the layout_home_user layout: an image view, three text views and a
 * BadgeLabelsView named userBadge. New copies come from the inflate overloads, and bind wraps a
 * view already inflated from that layout. Each overload without a component argument supplies the
 * default component and forwards to a deprecated overload that calls ViewDataBinding. All fields
 * are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BadgeLabelsView userBadge;

  /**
   * The three text view arguments share a type, so passing them in the wrong order would compile
   * and silently swap tvInfo, tvLastActive and tvNickname.
   */
  public UserItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthStatus, TextView tvInfo, TextView tvLastActive, TextView tvNickname,
      BadgeLabelsView userBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthStatus = ivAuthStatus;
    this.tvInfo = tvInfo;
    this.tvLastActive = tvLastActive;
    this.tvNickname = tvNickname;
    this.userBadge = userBadge;
  }

  @NonNull
  public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, which inflates
    // with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_home_user, root , attachToRoot , component);
  }

  @NonNull
  public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_home_user, null, false , component);
  }

  @Deprecated
  public static UserItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of another class.
    return (UserItemBinding2)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_home_user);
  }

  public static UserItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds typed references to the views of the activity_auth_center layout, built either by
 * inflating that layout or by attaching to a view tree that was already inflated from it. Every
 * bind and inflate entry point hands the work to the data binding library. The library creates the
 * concrete subclass, which fills these final fields through the constructor, so callers read
 * fields instead of looking views up by id. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the sibling that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AuthInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout avatarAuthLayout;

  @NonNull
  public final TextView btnAvatarAuth;

  @NonNull
  public final TextView btnNameAuth;

  @NonNull
  public final TextView headLogo1;

  @NonNull
  public final TextView headLogo2;

  @NonNull
  public final TextView headLogo3;

  @NonNull
  public final TextView logo1;

  @NonNull
  public final TextView logo2;

  @NonNull
  public final ConstraintLayout nameAuthLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Unlike the other fields, titleBar is typed TitleBarBinding3 rather than a widget class, so
   * code reaches it through that type's members instead of as a plain View.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNameAuthInfo;

  /**
   * Every view field is final, so each must be assigned here exactly once. Subclasses must pass
   * the views in this exact parameter order. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its table of observed fields.
   */
  public AuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarAuthLayout, TextView btnAvatarAuth, TextView btnNameAuth,
      TextView headLogo1, TextView headLogo2, TextView headLogo3, TextView logo1, TextView logo2,
      ConstraintLayout nameAuthLayout, TextView textView1, TextView textView2,
      TitleBarBinding3 titleBar, TextView tv1, TextView tv2, TextView tvNameAuthInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAuthLayout = avatarAuthLayout;
    this.btnAvatarAuth = btnAvatarAuth;
    this.btnNameAuth = btnNameAuth;
    this.headLogo1 = headLogo1;
    this.headLogo2 = headLogo2;
    this.headLogo3 = headLogo3;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.nameAuthLayout = nameAuthLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNameAuthInfo = tvNameAuthInfo;
  }

  public static AuthInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless the app has registered
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the cast
    // narrows the library's ViewDataBinding result to this type.
    return (AuthInfoBinding)bind(component, view, R.layout.activity_auth_center);
  }

  @NonNull
  public static AuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return (AuthInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent layout
    // params until the caller adds it somewhere.
    return (AuthInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_center, null, false, component);
  }
}

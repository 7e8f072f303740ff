/*
 * Holds direct references to the six views of the activity_name_auth_intro layout and offers
 * static factories that either inflate that layout or wrap a tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The class is abstract, so the object
 * returned is the subclass the data binding library maps to this layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class AuthPageBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnNameAuth;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final TextView tvAuthTip1;

  @NonNull
  public final TextView tvAuthTip2;

  /**
   * Only stores the views it is given, after the base class has recorded the binding component,
   * root view and local field count.
   */
  public AuthPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNameAuth, ImageView logo, ImageView logo2, TitleBarBinding3 titleBar,
      TextView tvAuthTip1, TextView tvAuthTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNameAuth = btnNameAuth;
    this.logo = logo;
    this.logo2 = logo2;
    this.titleBar = titleBar;
    this.tvAuthTip1 = tvAuthTip1;
    this.tvAuthTip2 = tvAuthTip2;
  }

  @NonNull
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains through the component overload, so inflate(inflater) becomes
    // inflateInternal(inflater, R.layout.activity_name_auth_intro, null, false, default
    // component), which gives a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still points
    // at the inflated layout's own views.
    return (AuthPageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_name_auth_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AuthPageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_name_auth_intro, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, so the view passed should be the root
   * of an activity_name_auth_intro tree.
   */
  public static AuthPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthPageBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_name_auth_intro);
  }
}

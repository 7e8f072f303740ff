/*
 * Maps the phone_verify layout onto typed fields: an EditText, three TextViews and a
 * TitleBarBinding3 held for a nested part of the layout. Static factories either inflate
 * phone_verify or bind to a view already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and call the @Deprecated forms, which
 * reach ViewDataBinding with the phone_verify layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWriteOff;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView getSmsCode;

  /**
   * This field is set from the constructor argument named titleBar, so code that reaches the
   * nested bar through this binding must use the name titleBar2.
   */
  @NonNull
  public final TitleBarBinding3 titleBar2;

  @NonNull
  public final TextView tvPhone;

  public PhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWriteOff, EditText etSmsCode, TextView getSmsCode, TitleBarBinding3 titleBar,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteOff = btnWriteOff;
    this.etSmsCode = etSmsCode;
    this.getSmsCode = getSmsCode;
    this.titleBar2 = titleBar;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhoneVerifyBinding>inflateInternal(inflater, R.layout.phone_verify, null, false, bindingComponent);
  }

  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned, so the
    // caller must not add the binding's root view to root a second time.
    return ViewDataBinding.<PhoneVerifyBinding>inflateInternal(inflater, R.layout.phone_verify, root, attachToRoot, bindingComponent);
  }

  public static PhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PhoneVerifyBinding)bind(bindingComponent, view, R.layout.phone_verify);
  }
}

/*
 * Holds typed references to the views of the activity_login layout: a back button, a country code
 * label, phone and SMS code inputs, and text views. The static bind and inflate methods go through
 * the data binding library. The library builds the concrete subclass, and that subclass calls this
 * constructor with the views it found. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the sibling that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PhoneLoginBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView pwdLogin;

  @NonNull
  public final TextView agreementText;

  /**
   * Some parameter names differ from the fields they fill: back goes into backButton and textView
   * into agreementText. Callers must keep this positional order.
   */
  public PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView countryCode, EditText etPhone, EditText etSmsCode,
      TextView getSmsCode, TextView login, TextView pwdLogin, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.countryCode = countryCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.getSmsCode = getSmsCode;
    this.login = login;
    this.pwdLogin = pwdLogin;
    this.agreementText = textView;
  }

  public static PhoneLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the view to R.layout.activity_login so the library builds this binding type for it,
    // then narrows the result with a cast.
    return (PhoneLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return (PhoneLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhoneLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}

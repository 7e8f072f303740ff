/*
 * Holds typed references to the views of the activity_pwd_login layout: a back button, a country
 * code label, phone and password inputs, and two text views. The data binding library builds the
 * concrete subclass through the static bind and inflate methods, and that subclass fills these
 * final fields through the constructor. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the overload that takes one.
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

public abstract class PwdLoginBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView smsCodeLogin;

  /**
   * The parameter back fills backButton. All six fields are final and are assigned only here, in
   * this positional order.
   */
  public PwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView countryCode, EditText etPhone, EditText etPwd, TextView login,
      TextView smsCodeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.countryCode = countryCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.login = login;
    this.smsCodeLogin = smsCodeLogin;
  }

  public static PwdLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.activity_pwd_login selects this binding type, and the cast narrows
    // the library's ViewDataBinding result.
    return (PwdLoginBinding)bind(component, view, R.layout.activity_pwd_login);
  }

  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PwdLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return (PwdLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_login, null, false, component);
  }
}

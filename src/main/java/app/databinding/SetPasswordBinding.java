/*
 * Gives typed access to the activity_set_login_pwd layout: a password EditText, a save text button
 * and an included title bar. The title bar is held as a nested TitleBarBinding3. The static
 * factories feed that layout id and the default or given component to ViewDataBinding and cast the
 * result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SetPasswordBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView btnSave;

  /**
   * getText() on an EditText returns an Editable, so callers convert it with toString() before
   * using the typed password.
   */
  @androidx.annotation.NonNull
  public final EditText etPwd;

  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * Assigns the two views and the nested title bar binding once; the title bar's own views are
   * reached through its fields.
   */
  public SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, EditText etPwd, TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPwd = etPwd;
    this.titleBar = titleBar;
  }

  @androidx.annotation.NonNull
  public static SetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Both inflate paths end here; the cast throws ClassCastException if the layout id maps to
    // another binding type.
    return (SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_set_login_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_set_login_pwd, null, false, component);
  }

  public static SetPasswordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPasswordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Uses the same layout id as the inflate methods, so the view must come from
    // activity_set_login_pwd.
    return (SetPasswordBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_set_login_pwd);
  }
}

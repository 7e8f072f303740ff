/*
 * Gives typed access to the views of the dialog_phone_check layout: one EditText and four
 * TextViews. The inflate overloads create that layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing tree through ViewDataBinding.bind. Each overload that lacks
 * a component fills in DataBindingUtil.getDefaultComponent(), so all paths share the same layout
 * id and default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class PhoneInputBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSms;

  /**
   * etPhone is the only field typed as EditText; the other four are plain TextViews, so reading
   * typed input goes through it.
   */
  public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etPhone, TextView tvPhone, TextView tvPhoneCode,
      TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPhone = etPhone;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSms = tvSms;
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) resolves to inflateInternal(inflater, R.layout.dialog_phone_check, null,
    // false, default component), which gives a tree that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding tied to this layout id.
    return (PhoneInputBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_phone_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhoneInputBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_phone_check, null, false, component);
  }

  public static PhoneInputBinding bind(@NonNull View view) {
    // Uses the default component when wrapping a view already inflated from dialog_phone_check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneInputBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_phone_check);
  }
}

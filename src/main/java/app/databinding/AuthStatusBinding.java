/*
 * Exposes the four text views and one image view of the activity_oneone_setting layout as final
 * fields of one binding object. Callers get an instance only through the static inflate and bind
 * methods, and every one of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * against that single layout id. The overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and pass it along.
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

public abstract class AuthStatusBinding extends ViewDataBinding {

  @NonNull
  public final TextView authStatusDesc;

  @NonNull
  public final ImageView authStatusImg;

  @NonNull
  public final TextView authStatusText;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Each field is assigned once here and is final, so a binding keeps pointing at the views of the
   * layout it was built from.
   */
  public AuthStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authStatusDesc, ImageView authStatusImg, TextView authStatusText, TextView btnCancel,
      TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authStatusDesc = authStatusDesc;
    this.authStatusImg = authStatusImg;
    this.authStatusText = authStatusText;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static AuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false for attachToRoot through the component overload, so the result
    // is a standalone view tree that the caller must add to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id, which selects the concrete binding that inflateInternal
    // builds.
    return (AuthStatusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_oneone_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AuthStatusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_oneone_setting, null, false, component);
  }

  public static AuthStatusBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, for callers that inflated
    // activity_oneone_setting some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthStatusBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_oneone_setting);
  }
}

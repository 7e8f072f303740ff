/*
 * Exposes the three clickable views of the dialog_third_party_auth layout as final fields, each
 * filled once by the constructor. The static bind and inflate methods hand that layout id to
 * ViewDataBinding. The plain forms add DataBindingUtil's default component and delegate to the
 * forms that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class BindPhoneBinding extends ViewDataBinding {

  // bindings
  @NonNull
  public final TextView btnBindPhone;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final TextView btnNameAuth;

  public BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBindPhone, ImageView btnClose, TextView btnNameAuth) {
    // Only stores references; no listeners or data are set here, so callers attach click handlers
    // after they obtain the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.btnClose = btnClose;
    this.btnNameAuth = btnNameAuth;
  }

  public static BindPhoneBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the concrete class from the layout id, so the cast relies on the view
    // being a dialog_third_party_auth root.
    return (BindPhoneBinding) ViewDataBinding.bind(component, view, R.layout.dialog_third_party_auth);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_third_party_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindPhoneBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, which the caller must add to a parent or window itself.
    return (BindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_third_party_auth, null, false, component);
  }
}

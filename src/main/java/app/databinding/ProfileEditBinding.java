/*
 * Declares typed view references for the profile_edit layout and the static factories that produce
 * them. The inflate overloads inflate that layout through the binding library, and bind wraps a
 * view already inflated from it. The non-deprecated overloads fill in the default binding
 * component and delegate to the deprecated ones that take the component explicitly. Because the
 * class is abstract, the objects returned are of a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.login.AddLabelFlowLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AddLabelFlowLayout flowLabels;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvWoman;

  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AddLabelFlowLayout flowLabels, TextView heightWeight, TextView man,
      TextView next, EditText nickname, TextView tvBirthday, TextView woman) {
    // The local field count goes straight to ViewDataBinding. The remaining arguments are stored
    // as given, so callers must pass the views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = back;
    this.flowLabels = flowLabels;
    this.tvHeightWeight = heightWeight;
    this.tvMan = man;
    this.tvNext = next;
    this.etNickname = nickname;
    this.tvBirthday = tvBirthday;
    this.tvWoman = woman;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view gets layout parameters from root but is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // by a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit, null, false, component);
  }

  public static ProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is not a
    // ProfileEditBinding.
    return (ProfileEditBinding)ViewDataBinding.bind(component, view, R.layout.profile_edit);
  }
}

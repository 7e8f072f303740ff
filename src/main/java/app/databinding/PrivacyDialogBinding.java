/*
 * Maps the privacy_dialog layout to five final view fields: two button-named TextViews, a title
 * and body TextView, and a ScrollView. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to an already inflated tree through
 * ViewDataBinding.bind, both using that single layout id. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * Named recyclerView but typed as a ScrollView, so only ScrollView members are available through
   * it.
   */
  @NonNull
  public final ScrollView recyclerView;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * The arguments must come in field order; btnAgree and btnDisagree are both TextViews, so
   * swapping them would still compile but bind the wrong buttons.
   */
  public PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnDisagree, ScrollView recyclerView, TextView tvPrivacy,
      TextView tvPrivacyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.recyclerView = recyclerView;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root shapes the layout parameters but the view
    // is left detached.
    return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.privacy_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.privacy_dialog, null, false, component);
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    // Wraps an existing privacy_dialog tree using the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.privacy_dialog);
  }
}

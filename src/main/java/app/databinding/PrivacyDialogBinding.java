package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import v.O_2;
import v.Q_2;

import com.quadabex.magpie.AppResources;

/**
 * Views of the privacy_dialog layout. All are final and assigned once in the constructor.
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {

  @O_2
  public final TextView btnAgree;

  @O_2
  public final TextView btnDisagree;

  /**
   * Despite its name, this field is a ScrollView, so only ScrollView methods are available on it.
   */
  @O_2
  public final ScrollView recyclerView;

  @O_2
  public final TextView tvPrivacy;

  @O_2
  public final TextView tvPrivacyTitle;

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

  @O_2
  public static PrivacyDialogBinding inflate(@O_2 LayoutInflater inflater) {
    // Uses the default component. The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static PrivacyDialogBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  @Deprecated
  public static PrivacyDialogBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // The cast holds only while privacy_dialog maps to this class. Otherwise it throws
    // ClassCastException.
    return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.privacy_dialog, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static PrivacyDialogBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.privacy_dialog, null, false, component);
  }

  public static PrivacyDialogBinding bind(@O_2 View view) {
    // The view must be the root of a privacy_dialog layout, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@O_2 View view, @Q_2 Object component) {
    return (PrivacyDialogBinding) ViewDataBinding.bind(component, view,
        AppResources.LayoutIds.privacy_dialog);
  }
}

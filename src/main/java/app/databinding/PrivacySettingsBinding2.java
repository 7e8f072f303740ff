/*
 * Holds the PRIVACY_SETTINGS_2 layout's views in final fields: two SwitchCompat toggles, two
 * TextViews and a FrameLayout, plus titleBar, the binding of a nested layout. The static inflate
 * and bind overloads all end in a data binding library call with the PRIVACY_SETTINGS_2 id. The
 * public ones first supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class PrivacySettingsBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView blockList;

  @androidx.annotation.NonNull
  public final FrameLayout layoutCommentPS;

  /**
   * The toggle keeps its own checked state; this class stores only the widget reference, so
   * reading the state or listening for changes is done on the widget.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat switchActiveTime;

  @androidx.annotation.NonNull
  public final SwitchCompat switchLocation;

  /**
   * Binding of the nested title bar layout; its views are fields of that object, not of this
   * class.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  @androidx.annotation.NonNull
  public final TextView tvCommentPS;

  /**
   * Assigns each argument once. switchActiveTime and switchLocation share a type, as do blockList
   * and tvCommentPS, so exchanging either pair still compiles.
   */
  public PrivacySettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockList, FrameLayout layoutCommentPS, SwitchCompat switchActiveTime,
      SwitchCompat switchLocation, TitleBarBinding3 titleBar, TextView tvCommentPS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.layoutCommentPS = layoutCommentPS;
    this.switchActiveTime = switchActiveTime;
    this.switchLocation = switchLocation;
    this.titleBar = titleBar;
    this.tvCommentPS = tvCommentPS;
  }

  @androidx.annotation.NonNull
  public static PrivacySettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PrivacySettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) reaches inflateInternal(inflater,
    // PRIVACY_SETTINGS_2, container, false, defaultComponent), leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PrivacySettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PrivacySettingsBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.PRIVACY_SETTINGS_2, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PrivacySettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PrivacySettingsBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.PRIVACY_SETTINGS_2, root, attachToRoot, component);
  }

  public static PrivacySettingsBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds views that already exist rather than inflating; the cast depends on the library
    // producing this type for PRIVACY_SETTINGS_2.
    return (PrivacySettingsBinding2)ViewDataBinding.bind(component, view, R.layout.PRIVACY_SETTINGS_2);
  }
}

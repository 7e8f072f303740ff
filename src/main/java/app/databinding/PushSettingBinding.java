/*
 * Abstract binding for the push settings layout. It holds the label, three switches, the summary
 * container and the nested title bar binding, and provides static ways to get an instance. bind
 * wraps a view already inflated from the layout, while the inflate overloads create the view. All
 * of them end in the library's bind or inflateInternal with this layout id, and the library
 * supplies the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PushSettingBinding extends ViewDataBinding {

  @NonNull
  public final TextView pushSetting;

  @NonNull
  public final SwitchCompat switchNewMsg;

  @NonNull
  public final SwitchCompat switchNotiSummary;

  @NonNull
  public final SwitchCompat switchSpecial;

  /**
   * Holds the binding of the included title bar rather than a view, so its views are reached
   * through that object's own fields.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final FrameLayout viewSummary;

  /**
   * Only stores the references handed in by the concrete subclass; the final fields cannot be
   * replaced later.
   */
  public PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pushSetting, SwitchCompat switchNewMsg, SwitchCompat switchNotiSummary,
      SwitchCompat switchSpecial, TitleBarBinding3 titleBar, FrameLayout viewSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushSetting = pushSetting;
    this.switchNewMsg = switchNewMsg;
    this.switchNotiSummary = switchNotiSummary;
    this.switchSpecial = switchSpecial;
    this.titleBar = titleBar;
    this.viewSummary = viewSummary;
  }

  public static PushSettingBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PushSettingBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.push_setting);
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushSettingBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PushSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.push_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PushSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PushSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.push_setting, null, false, component);
  }
}

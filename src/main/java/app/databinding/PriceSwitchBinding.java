/*
 * Gives typed access to the audio and video price controls of the activity_oneone_price_setting
 * layout. Each kind has a switch, an EditText and a FrameLayout, and a nested TitleBarBinding3
 * covers the header. The inflate overloads all reach inflateInternal with that layout id, and bind
 * wraps a view that is already inflated. The forms without a component pass the default component
 * set through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PriceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAudioPrice;

  @NonNull
  public final EditText etVideoPrice;

  @NonNull
  public final FrameLayout layoutAudioPrice;

  @NonNull
  public final FrameLayout layoutVideoPrice;

  @NonNull
  public final SwitchCompat switchOpenAudio;

  @NonNull
  public final SwitchCompat switchOpenVideo;

  /**
   * This is a binding for an included layout, not a view, so the title bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * The base constructor records the root and the observable field count, and then the six views
   * and the nested binding are stored.
   */
  public PriceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAudioPrice, EditText etVideoPrice, FrameLayout layoutAudioPrice,
      FrameLayout layoutVideoPrice, SwitchCompat switchOpenAudio, SwitchCompat switchOpenVideo,
      TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAudioPrice = etAudioPrice;
    this.etVideoPrice = etVideoPrice;
    this.layoutAudioPrice = layoutAudioPrice;
    this.layoutVideoPrice = layoutVideoPrice;
    this.switchOpenAudio = switchOpenAudio;
    this.switchOpenVideo = switchOpenVideo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PriceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the view to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceSwitchBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_oneone_price_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PriceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached view without layout parameters from a parent.
    return ViewDataBinding.<PriceSwitchBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_oneone_price_setting, null, false, component);
  }

  public static PriceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of activity_oneone_price_setting.
    return (PriceSwitchBinding)bind(component, view, com.quadabex.magpie.R.layout.activity_oneone_price_setting);
  }
}

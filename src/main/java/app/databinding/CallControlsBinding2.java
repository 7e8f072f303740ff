/*
 * Gives typed access to the views of the layout_oneone_video_control layout: seven ImageView
 * controls and one TextView. Its static factories either wrap a view that was already inflated or
 * inflate the layout themselves. Every factory ends in the ViewDataBinding bind or inflateInternal
 * helper with that same layout id, and uses DataBindingUtil's default component when the caller
 * gives none. The result is cast to this abstract type.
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

public abstract class CallControlsBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnBeauty;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnHangUp;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnSpeaker;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final TextView tvVideoTip;

  /**
   * Called by the concrete binding once it has found each view. The first three arguments go to
   * ViewDataBinding unchanged. Each view is kept in a final field, so these references stay fixed
   * for the life of the binding.
   */
  public CallControlsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBeauty, ImageView btnCamera, ImageView btnGift, ImageView btnHangUp,
      ImageView btnReport, ImageView btnSpeaker, ImageView btnVideo, TextView tvVideoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeauty = btnBeauty;
    this.btnCamera = btnCamera;
    this.btnGift = btnGift;
    this.btnHangUp = btnHangUp;
    this.btnReport = btnReport;
    this.btnSpeaker = btnSpeaker;
    this.btnVideo = btnVideo;
    this.tvVideoTip = tvVideoTip;
  }

  /**
   * The layout id is fixed inside the two-argument overload, so the view passed here has to be the
   * root of layout_oneone_video_control.
   */
  public static CallControlsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallControlsBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CallControlsBinding2)bind(component, view, com.quadabex.magpie.R.layout.layout_oneone_video_control);
  }

  @NonNull
  public static CallControlsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallControlsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallControlsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CallControlsBinding2)inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_oneone_video_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallControlsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CallControlsBinding2)inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_oneone_video_control, null, false, component);
  }
}

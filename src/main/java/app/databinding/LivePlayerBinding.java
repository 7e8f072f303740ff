/*
 * Gives direct access to the views of layout_float_player: a TXCloudVideoView for playback, close,
 * mute and scale buttons, a guide text and three background views. A subclass passes the views to
 * the constructor, which stores each one in a final field. bind wraps an already inflated tree and
 * inflate builds one from the layout; overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final View footerBackground;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView scaleButton;

  @NonNull
  public final TXCloudVideoView playerView;

  @NonNull
  public final TextView guideText;

  /**
   * The first three arguments belong to ViewDataBinding; the rest map one to one onto the fields
   * in order, so a subclass must pass them in this order.
   */
  public LivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgFooter, View bgHeader, View bgView, ImageView btnClose, ImageView btnMute,
      ImageView btnScale, TXCloudVideoView playerView, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBackground = bgFooter;
    this.headerBackground = bgHeader;
    this.viewBackground = bgView;
    this.closeButton = btnClose;
    this.muteButton = btnMute;
    this.scaleButton = btnScale;
    this.playerView = playerView;
    this.guideText = tvGuide;
  }

  public static LivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePlayerBinding)ViewDataBinding.bind(component, view, R.layout.layout_float_player);
  }

  @NonNull
  public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated tree is added to it, otherwise root
    // only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LivePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_float_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (LivePlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_float_player, null, false, component);
  }
}

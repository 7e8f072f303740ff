/*
 * Gives typed access to the views of the dialog_beauty layout, including a SurfaceView, a custom
 * seek bar and a tab indicator. Each bind and inflate entry point ends in a ViewDataBinding call
 * made with that layout id. The shorter forms supply DataBindingUtil's default component before
 * delegating. The runtime creates the concrete subclass and hands the views it found to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.beauty.ui.BeautySeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings ({"unchecked", "deprecation"})
public abstract class BeautyBinding extends ViewDataBinding {

  // bindings
  @NonNull
  public final FrameLayout blankSpace;
  @NonNull
  public final ImageView btnCamera;
  @NonNull
  public final TextView btnReset;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final FrameLayout layoutContainer;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final FrameLayout layoutSurface;
  @NonNull
  public final BeautySeekBar beautySeekBar;
  @NonNull
  public final SurfaceView surfaceView;

  // Views are stored by position, and three FrameLayout parameters share one type, so swapping
  // them compiles but binds the wrong views; the argument order must match the caller's.
  public BeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blankSpace, ImageView btnCamera, TextView btnReset,
      MagicIndicator magicIndicator, FrameLayout layoutContainer, LinearLayout layoutContent,
      FrameLayout layoutSurface, BeautySeekBar beautySeekBar, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankSpace = blankSpace;
    this.btnCamera = btnCamera;
    this.btnReset = btnReset;
    this.magicIndicator = magicIndicator;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutSurface = layoutSurface;
    this.beautySeekBar = beautySeekBar;
    this.surfaceView = surfaceView;
  }

  public static BeautyBinding bind(@NonNull View view) {
    // Works on a view that is already inflated instead of inflating a new one.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (BeautyBinding) ViewDataBinding.bind(component, view, R.layout.dialog_beauty);
  }

  @NonNull
  public static BeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeautyBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent and takes its layout params
    // from it; with false the parent supplies only those params.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result is cast to this type, which relies on dialog_beauty being a data-binding layout
    // whose generated class extends this one.
    return (BeautyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_beauty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BeautyBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BeautyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_beauty, null, false, component);
  }
}

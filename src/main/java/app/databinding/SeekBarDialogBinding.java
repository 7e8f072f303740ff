/*
 * Binds the layout_beauty_seekbar layout and exposes an ImageView imgClose, an AppCompatSeekBar
 * and a TextView tvValue as final fields. The inflate overloads create a fresh tree from that
 * layout, and bind wraps an existing one. The shorter overloads supply DataBindingUtil's default
 * component before delegating. This class only holds references, so keeping tvValue in step with
 * seekBar is up to the code that uses it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imgClose;

  @androidx.annotation.NonNull
  public final AppCompatSeekBar seekBar;

  @androidx.annotation.NonNull
  public final TextView tvValue;

  /**
   * The views are passed in already located. Each field is assigned once, so all of them stay tied
   * to this inflated tree.
   */
  public SeekBarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, AppCompatSeekBar seekBar, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.seekBar = seekBar;
    this.tvValue = tvValue;
  }

  @androidx.annotation.NonNull
  public static SeekBarDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SeekBarDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the new tree to root directly. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_beauty_seekbar, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SeekBarDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Root is null and attach is false, so the caller must place the returned view, for example as
    // a dialog's content.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_beauty_seekbar, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SeekBarDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SeekBarDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekBarDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from layout_beauty_seekbar.
    return (SeekBarDialogBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_beauty_seekbar);
  }
}

/*
 * Gives typed access to the seven views of the item_live_mount layout: a Space named anchorLock,
 * three image views and three text views. The inflate overloads build a new copy of the layout and
 * bind wraps one that already exists, both going through ViewDataBinding with the same layout
 * resource. Overloads lacking a component argument take the default component and forward to a
 * deprecated overload. The fields are final and set only in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Space anchorLock;

  @NonNull
  public final ImageView imgHook;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDriving;

  @NonNull
  public final TextView tvName;

  /**
   * The argument order must match the field order used by whatever calls this constructor, since
   * all three image views share one type, as do all three text views, and a swap would still
   * compile.
   */
  public DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space anchorLock, ImageView imgHook, ImageView imgLock, ImageView imgMount, TextView tvDesc,
      TextView tvDriving, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLock = anchorLock;
    this.imgHook = imgHook;
    this.imgLock = imgLock;
    this.imgMount = imgMount;
    this.tvDesc = tvDesc;
    this.tvDriving = tvDriving;
    this.tvName = tvName;
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root, when present, for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_live_mount, root , attachToRoot , component);
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_live_mount, null, false , component);
  }

  @Deprecated
  public static DeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of a different class.
    return (DeviceInfoBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_live_mount);
  }

  public static DeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

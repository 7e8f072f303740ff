/*
 * Gives typed access to the views of the item_beauty layout, a rounded avatar image and a name
 * label, and creates or attaches bindings for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * when the caller passes none. bind wraps a view that was already inflated from the layout instead
 * of inflating a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

/**
 * Abstract, so callers obtain instances only through the static factories below, which return
 * whatever binding ViewDataBinding creates for item_beauty.
 */
public abstract class AvatarNameBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the two views are stored once in
   * final fields and never reassigned.
   */
  public AvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = img;
    this.nameText = tvName;
  }

  @NonNull
  public static AvatarNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, so the inflated root is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvatarNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_beauty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AvatarNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_beauty, null, false, component);
  }

  public static AvatarNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this view is of another
    // class.
    return (AvatarNameBinding) ViewDataBinding.bind(component, view, R.layout.item_beauty);
  }
}

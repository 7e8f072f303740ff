/*
 * Wraps the layout_guard_entrance layout in a binding with three typed views: a badge row, an
 * image and a name label. The inflate overloads narrow down to ViewDataBinding.inflateInternal,
 * and the bind overloads narrow down to ViewDataBinding.bind. Each overload without a component
 * argument uses DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final BadgeLabelsView badgeViewGuard;

  @NonNull
  public final ImageView imgGuard;

  @NonNull
  public final TextView tvNameGuard;

  /**
   * The concrete binding supplies the views it found in the layout; this base keeps them as final
   * fields.
   */
  public GuardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeViewGuard, ImageView imgGuard, TextView tvNameGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeViewGuard = badgeViewGuard;
    this.imgGuard = imgGuard;
    this.tvNameGuard = tvNameGuard;
  }

  @NonNull
  public static GuardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths share this layout id, so the fields always refer to views from
    // layout_guard_entrance.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guard_entrance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guard_entrance, null, false, component);
  }

  public static GuardItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for layout_guard_entrance being a GuardItemBinding2.
    return (GuardItemBinding2)ViewDataBinding.bind(component, view, R.layout.layout_guard_entrance);
  }
}

/*
 * Exposes the icon and three text views of the item_family_task layout as final fields, with
 * static factories that inflate the layout or bind an existing view. Every overload without a
 * component argument looks up DataBindingUtil's default component and delegates to the overload
 * that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order differs from field order: nameText comes third and successText fourth, so
   * positional callers must follow the parameters and not the field list. Each field still
   * receives the argument of its own name.
   */
  public IconTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView activeText, TextView nameText, TextView successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.activeText = activeText;
    this.successText = successText;
    this.nameText = nameText;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (IconTextItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_family_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add it to a
    // container.
    return (IconTextItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_family_task, null, false, component);
  }

  public static IconTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextItemBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (IconTextItemBinding) bind(component, view, com.quadabex.magpie.R.layout.item_family_task);
  }
}

/*
 * Holds the name, originalPrice, price and title TextViews of the item_vip_product layout. Binding
 * an existing view and inflating the layout both go through ViewDataBinding with that layout id,
 * and the result is cast to this type. Calls that omit the component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PriceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * All four arguments are TextViews assigned by position. A subclass that passes price and
   * originalPrice in swapped order would still compile but show the values in the wrong views.
   */
  public PriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView originalPrice, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
    this.title = title;
  }

  public static PriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is not checked here.
   */
  @Deprecated
  public static PriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PriceItemBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.item_vip_product);
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through, adding only the default component.
   */
  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PriceItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_vip_product, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PriceItemBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_vip_product, null, false, component);
  }
}

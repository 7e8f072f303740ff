/*
 * Exposes the views of the item_guard_shop layout as final fields: a logo image, an exchange
 * button that is itself a TextView, and several text labels. The static factories cover detached
 * inflation, inflation against a parent, and binding an already inflated view. The inflate
 * overloads converge on ViewDataBinding.inflateInternal with item_guard_shop, and bind goes
 * through ViewDataBinding.bind with the same id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class ExchangeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView exclusiveText;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointsText;

  /**
   * After the first three arguments the order must match the assignments below; swapping two
   * TextView arguments still compiles but stores each label under the wrong field.
   */
  public ExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchange, ImageView ivLogo, TextView tvExclusive, TextView tvExpired,
      TextView tvName, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeButton = btnExchange;
    this.logo = ivLogo;
    this.exclusiveText = tvExclusive;
    this.expiredText = tvExpired;
    this.nameText = tvName;
    this.pointsText = tvPoints;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets LayoutInflater apply the root's layout parameters against it, while
   * attachToParent false leaves adding the view to the caller, as list adapters need.
   */
  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads pass a caller-supplied component straight through, so a null
    // component reaches ViewDataBinding as null rather than as the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_guard_shop, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater has nothing to build layout parameters from, so the
    // root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_guard_shop, null, false, component);
  }

  public static ExchangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (ExchangeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_guard_shop);
  }
}

/*
 * Exposes the exchange button, price and title text views of the item_ex_vip layout. The binding
 * is created either by inflating that layout or by wrapping a view that is already inflated. Short
 * overloads chain to the component-taking forms, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with item_ex_vip.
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

import com.quadabex.magpie.R;

public abstract class ExchangeItemBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the three text views. _localFieldCount is passed through to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  public ExchangeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchange, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeButton = btnExchange;
    this.priceText = tvPrice;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ExchangeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ex_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout params
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ex_vip, null, false, component);
  }

  public static ExchangeItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists without inflating it again. The cast relies on the view
    // coming from item_ex_vip.
    return (ExchangeItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_ex_vip);
  }
}

/*
 * Maps the fragment_confirm_pay layout to typed fields: a pay button, a close image, and text
 * views for the amount and two client choices. Static inflate and bind overloads resolve to
 * ViewDataBinding calls with that layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). The layout id is written with its full package path
 * because this file imports no R class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PayDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView payButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView wechatText;

  /**
   * Stores the views under new names: tvPayAmt becomes payAmountText, and each client text view
   * gets its own field.
   */
  public PayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView imgClose, TextView tvAlipayClient, TextView tvPayAmt,
      TextView tvWechatClient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = btnPay;
    this.closeImage = imgClose;
    this.alipayText = tvAlipayClient;
    this.payAmountText = tvPayAmt;
    this.wechatText = tvWechatClient;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). It returns an unattached tree whose root has
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_confirm_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_confirm_pay, null, false, component);
  }

  public static PayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing here checks view ids; the cast holds only for a view that comes from
    // fragment_confirm_pay.
    return (PayDialogBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_confirm_pay);
  }
}

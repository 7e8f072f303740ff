package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.recharge_dialog. It exposes the etAmt input, the btnRecharge and imgClose
 * controls and the rechargeTip text.
 */
public abstract class RechargeDialogBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView btnRecharge;

  /**
   * getText on an EditText returns an Editable that may be empty. Any amount read from it must be
   * checked for empty input before it is parsed.
   */
  @nullability.NonNull
  public final EditText etAmt;

  @nullability.NonNull
  public final ImageView imgClose;

  @nullability.NonNull
  public final TextView rechargeTip;

  /**
   * btnRecharge and rechargeTip are both TextView, so swapping them in a call compiles. Keep the
   * arguments in field order.
   */
  public RechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecharge, EditText etAmt, ImageView imgClose, TextView rechargeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etAmt = etAmt;
    this.imgClose = imgClose;
    this.rechargeTip = rechargeTip;
  }

  @nullability.NonNull
  public static RechargeDialogBinding inflateView(@nullability.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static RechargeDialogBinding inflateViewWithRoot(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeDialogBinding bindView(@nullability.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static RechargeDialogBinding inflateViewWithComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
    // The view is inflated with no parent and left unattached, so the caller must add the root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_dialog,
      null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static RechargeDialogBinding inflateViewWithRootAndComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_dialog,
      root, attachToRoot, component);
  }

  @Deprecated
  public static RechargeDialogBinding bindViewWithComponent(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Binds an existing recharge_dialog root. The cast holds because the layout id matches this
    // class.
    return (RechargeDialogBinding) ViewDataBinding.bind(component, view, R.layout.recharge_dialog);
  }
}

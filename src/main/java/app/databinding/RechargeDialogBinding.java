/*
 * Inflates or binds the dlg_custom_recharge layout and returns its binding. The short factories
 * fetch the default data binding component, and the deprecated overloads pass a given component on
 * to ViewDataBinding. The concrete subclass constructs the instance with the four views already
 * found, and those references stay fixed afterwards.
 */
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
 * Binding for R.layout.dlg_custom_recharge. It exposes the etAmt input, the btnRecharge and imgClose
 * controls and the rechargeTip text.
 */
public abstract class RechargeDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnRecharge;

  /**
   * No parsing or validation of the entered amount happens in this binding, so an empty or
   * non-numeric entry reaches whoever reads etAmt.getText().
   */
  @androidx.annotation.NonNull
  public final EditText etAmt;

  @androidx.annotation.NonNull
  public final ImageView imgClose;

  @androidx.annotation.NonNull
  public final TextView rechargeTip;

  public RechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecharge, EditText etAmt, ImageView imgClose, TextView rechargeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etAmt = etAmt;
    this.imgClose = imgClose;
    this.rechargeTip = rechargeTip;
  }

  @androidx.annotation.NonNull
  public static RechargeDialogBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RechargeDialogBinding inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null when none has been registered.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeDialogBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RechargeDialogBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent, no container exists to build layout params, so the root's layout_width
    // and layout_height attributes are dropped until it is attached somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_custom_recharge,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RechargeDialogBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_custom_recharge,
      root, attachToRoot, component);
  }

  @Deprecated
  public static RechargeDialogBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for view under this layout id is
    // of another class.
    return (RechargeDialogBinding) ViewDataBinding.bind(component, view, R.layout.dlg_custom_recharge);
  }
}

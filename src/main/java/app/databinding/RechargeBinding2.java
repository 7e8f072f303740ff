/*
 * Typed view holder for the activity_mq_recharge layout, with an included title bar exposed as its
 * own binding. Callers either bind an existing root or inflate a new one. Both paths pass the
 * layout id to ViewDataBinding, and the shorter forms add DataBindingUtil's default component
 * first. The constructor, called by the runtime's concrete subclass, stores each view once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

@SuppressWarnings ({"unchecked", "deprecation"})
public abstract class RechargeBinding2 extends ViewDataBinding {

  // bindings
  @NonNull
  public final ImageView header;
  @NonNull
  public final TextView rechargeTip;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvCoin;
  @NonNull
  public final TextView tvPrimary;
  @NonNull
  public final TextView tvSecondary;
  // Binding for an included layout; the title bar's views are reached through its fields, not
  // through this class.
  @NonNull
  public final TitleBarBinding3 titleBar;

  // Parameter order differs from field order: tvCoin comes last, after titleBar, and three
  // TextView parameters sit in a row, so a caller must keep this exact order or text views get
  // swapped without any compile error.
  public RechargeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView header, TextView rechargeTip, RecyclerView recyclerView, TextView tvPrimary,
      TextView tvSecondary, TitleBarBinding3 titleBar, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rechargeTip = rechargeTip;
    this.recyclerView = recyclerView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.titleBar = titleBar;
    this.tvCoin = tvCoin;
  }

  public static RechargeBinding2 bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeBinding2 bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_mq_recharge layout for the cast to hold.
    return (RechargeBinding2) ViewDataBinding.bind(component, view, R.layout.activity_mq_recharge);
  }

  @NonNull
  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeBinding2 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent; with false the parent only lends its
    // layout params.
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeBinding2 inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RechargeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mq_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeBinding2 inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RechargeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mq_recharge, null, false, component);
  }
}

/*
 * Exposes the ten views of the fragment_income layout as typed fields: two ConstraintLayout
 * sections, each with a title and tip label, plus labels for income, the income record, money and
 * withdrawal. The inflate overloads inflate fragment_income through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view through
 * ViewDataBinding.bind. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncomeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeRecord;

  @NonNull
  public final ConstraintLayout layoutExCoin;

  @NonNull
  public final ConstraintLayout layoutExVip;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * The constructor arguments follow the field order one to one. A concrete binding that passes
   * them in a different order would put views in the wrong fields, since several share the
   * TextView type.
   */
  public IncomeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView income, TextView incomeRecord, ConstraintLayout layoutExCoin,
      ConstraintLayout layoutExVip, TextView tvCoinTip, TextView tvCoinTitle, TextView tvVipTip,
      TextView tvVipTitle, TextView txtMoney, TextView txtWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.income = income;
    this.incomeRecord = incomeRecord;
    this.layoutExCoin = layoutExCoin;
    this.layoutExVip = layoutExVip;
    this.tvCoinTip = tvCoinTip;
    this.tvCoinTitle = tvCoinTitle;
    this.tvVipTip = tvVipTip;
    this.tvVipTitle = tvVipTitle;
    this.txtMoney = txtMoney;
    this.txtWithdraw = txtWithdraw;
  }

  @NonNull
  public static IncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to fragment onCreateView when the container is not used: it returns an unattached
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the fragment's container with attachToRoot false gives the root view the container's
    // layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, null, false, component);
  }

  public static IncomeWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must come from fragment_income for the cast to this type to hold.
    return (IncomeWithdrawBinding)ViewDataBinding.bind(component, view, R.layout.fragment_income);
  }
}

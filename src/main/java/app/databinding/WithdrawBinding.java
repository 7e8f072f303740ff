/*
 * Exposes eleven views of R.layout.activity_income_ex as final fields: two TextViews named as
 * buttons, an EditText, two LinearLayouts and six further TextViews. Every factory goes through
 * ViewDataBinding with that layout id, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed. The subclass the mapper registers for the layout hands the views to the
 * constructor in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Typed handle on the views of the withdraw layout. editText is the only editable view among
 * them.
 */
public abstract class WithdrawBinding extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached with the default component, so the root has no parent until the caller
        // adds it.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // attachToParent true adds the root to viewGroup; with viewGroup null it has no effect.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_income_ex, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_income_ex, null, false, object);
    }

    public static WithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawBinding bind(@NonNull View view, @Nullable Object object) {
        // Only R.layout.activity_income_ex reaches the mapper, which picks the subclass; the
        // result is cast to this abstract type.
        return (WithdrawBinding) ViewDataBinding.bind(object, view, R.layout.activity_income_ex);
    }
    // endregion

    // region Constructor
    public WithdrawBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmButton, TextView exchangeAllButton, EditText amountEdit, LinearLayout coinLayout, LinearLayout vipLayout, TextView actionText, TextView currentAccountText, TextView exchangeTipText, TextView incomeText, TextView myIncomeText, TextView tipText) {
        // Three parameters are stored under other names: amountEdit becomes editText, coinLayout
        // becomes layoutCoin and vipLayout becomes layoutVip.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.exchangeAllButton = exchangeAllButton;
        this.editText = amountEdit;
        this.layoutCoin = coinLayout;
        this.layoutVip = vipLayout;
        this.actionText = actionText;
        this.currentAccountText = currentAccountText;
        this.exchangeTipText = exchangeTipText;
        this.incomeText = incomeText;
        this.myIncomeText = myIncomeText;
        this.tipText = tipText;
    }
    // endregion

    // region Field
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView exchangeAllButton;
    /**
     * This class reads nothing from editText; any parsing of its text is up to the caller.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout layoutCoin;
    @NonNull
    public final LinearLayout layoutVip;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView currentAccountText;
    @NonNull
    public final TextView exchangeTipText;
    /**
     * incomeText and myIncomeText are separate views; this class writes to neither.
     */
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView myIncomeText;
    @NonNull
    public final TextView tipText;
    // endregion
}

/*
 * Wraps the activity_recharge layout: amount, coin and pay texts, a product list container, and
 * two nested bindings for the footer and the title bar. Static inflate and bind methods resolve a
 * binding for that layout through ViewDataBinding and cast it to this abstract class, using
 * DataBindingUtil's default component unless one is passed. Views inside the footer and title bar
 * are reached through their own binding objects rather than through fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CoinPayBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView amount;
    @androidx.annotation.NonNull
    public final TextView coin;
    @androidx.annotation.NonNull
    public final TextView coinCount;
    /**
     * A nested binding, not a view: widgets of the included footer layout are read through its own
     * fields.
     */
    @androidx.annotation.NonNull
    public final RechargeBinding footer;
    @androidx.annotation.NonNull
    public final LinearLayout layoutProducts;
    @androidx.annotation.NonNull
    public final TextView pay;
    @androidx.annotation.NonNull
    public final TextView payLabel;
    /**
     * Also a nested binding, so the title bar's widgets sit one level down, for example titleBar's
     * own fields rather than fields of this class.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding3 titleBar;

    /**
     * Keeps the eight references as given; the nested bindings arrive already built, so this
     * constructor only stores them.
     */
    public CoinPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , TextView coin
        , TextView coinCount
        , RechargeBinding footer
        , LinearLayout layoutProducts
        , TextView pay
        , TextView payLabel
        , TitleBarBinding3 titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.coin = coin;
        this.coinCount = coinCount;
        this.footer = footer;
        this.layoutProducts = layoutProducts;
        this.pay = pay;
        this.payLabel = payLabel;
        this.titleBar = titleBar;
    }

    /**
     * Inflates detached from any parent and returns a binding whose root must be set as the
     * activity's content view by the caller.
     */
    @androidx.annotation.NonNull
    public static CoinPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CoinPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CoinPayBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_recharge, null, false, component);
    }

    /**
     * A non-null root supplies layout parameters; attachToRoot true also adds the hierarchy to it.
     */
    @androidx.annotation.NonNull
    public static CoinPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CoinPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CoinPayBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_recharge, root, attachToRoot, component);
    }

    /**
     * Wraps an existing activity_recharge view; a view from another layout yields a binding that
     * fails the cast.
     */
    public static CoinPayBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoinPayBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CoinPayBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_recharge);
    }
}

/*
 * Gives typed access to a screen layout with record buttons, coin, recharge and wealth text views,
 * a question-mark image, a plain text view and a BadgeLabelsView for user badges. The abstract
 * class stores these views. Its static factories bind to an existing fragment_coin view or inflate
 * one through ViewDataBinding. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to deprecated overloads, so all of them share one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RechargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPackageRecord;

    @NonNull
    public final TextView btnPacketRecord;

    @NonNull
    public final TextView coin;

    @NonNull
    public final ImageView ques;

    @NonNull
    public final TextView recharge;

    @NonNull
    public final TextView record;

    @NonNull
    public final TextView textView;

    @NonNull
    public final BadgeLabelsView userBadge;

    @NonNull
    public final TextView wealth;

    /**
     * The argument textView1 is stored in the field textView. The other eight arguments keep their
     * names. The nine views are assigned in parameter order and never reassigned.
     */
    public RechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPackageRecord,
            TextView btnPacketRecord, TextView coin, ImageView ques, TextView recharge, TextView record,
            TextView textView1, BadgeLabelsView userBadge, TextView wealth) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnPackageRecord = btnPackageRecord;
        this.btnPacketRecord = btnPacketRecord;
        this.coin = coin;
        this.ques = ques;
        this.recharge = recharge;
        this.record = record;
        this.textView = textView1;
        this.userBadge = userBadge;
        this.wealth = wealth;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static RechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, which requires that the concrete binding for fragment_coin
     * extends it.
     */
    @Deprecated
    public static RechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (RechargeRecordBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_coin);
    }

    /**
     * Inflates with no parent and without attaching, which fits a fragment that returns the root
     * view itself.
     */
    @NonNull
    public static RechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the container and the attach flag through and adds the default component.
     */
    @NonNull
    public static RechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only provides layout parameters for the inflated root. When
     * it is true, the view is added to root before the binding is returned.
     */
    @Deprecated
    @NonNull
    public static RechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (RechargeRecordBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_coin, root, attachToRoot,
                component);
    }

    /**
     * Behaves like the four-argument overload with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static RechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RechargeRecordBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_coin, null, false,
                component);
    }
}

/*
 * Abstract binding for footer_recharge, keeping two FrameLayout payment containers and a tip text.
 * bind wraps a root already inflated from that layout and inflate builds it. Both pass the layout
 * id to ViewDataBinding, cast the result, and substitute DataBindingUtil's default component when
 * none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RechargeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout payAlipay;
    @NonNull
    public final FrameLayout payWechat;
    @NonNull
    public final TextView rechargeTip;

    /**
     * The two FrameLayout parameters share a type, so swapping them compiles but exchanges the
     * payment containers.
     */
    public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout payAlipay, FrameLayout payWechat, TextView rechargeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payAlipay = payAlipay;
        this.payWechat = payWechat;
        this.rechargeTip = rechargeTip;
    }

    public static RechargeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeBinding bind(@NonNull View root, @Nullable Object component) {
        // Does not inflate; the cast holds only when the binding found for root is a
        // RechargeBinding.
        return (RechargeBinding) ViewDataBinding.bind(component, root, R.layout.footer_recharge);
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and passes root and attachToRoot straight through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_recharge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses neither a parent nor attachment, so the caller places the returned root.
        return (RechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_recharge, null, false, component);
    }
}

/*
 * Abstract binding for activity_teenager_pwd, holding a verification-code input, a nested
 * TitleBarBinding3 and three text views. Static bind wraps an existing root and static inflate
 * creates the views, both through ViewDataBinding with that layout id. Calls without a component
 * use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.VerificationCodeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final VerificationCodeEditText verificationCode;
    /**
     * Holds a child binding rather than a view, so the title bar's own views are reached through
     * it.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final TextView forgetPwd;
    @NonNull
    public final TextView setPwd;
    @NonNull
    public final TextView tip;

    /**
     * Three TextView parameters run in a row, and tvForgetPwd, tvSetPwd and tvTip must arrive in
     * that order; swapping them compiles but binds the wrong text views.
     */
    public ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, VerificationCodeEditText etVerificationCode, TitleBarBinding3 titleBar, TextView tvForgetPwd, TextView tvSetPwd, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verificationCode = etVerificationCode;
        this.titleBar = titleBar;
        this.forgetPwd = tvForgetPwd;
        this.setPwd = tvSetPwd;
        this.tip = tvTip;
    }

    public static ForgetPwdBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetPwdBinding bind(@NonNull View root, @Nullable Object component) {
        // Needs root to be a view already inflated from activity_teenager_pwd, since the result is
        // cast to this type.
        return (ForgetPwdBinding) ViewDataBinding.bind(component, root, R.layout.activity_teenager_pwd);
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so nothing joins a hierarchy until
        // the caller adds it.
        return (ForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teenager_pwd, null, false, component);
    }
}

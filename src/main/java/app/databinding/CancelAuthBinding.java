/*
 * Gives an abstract binding for the cancel_auth layout. It holds five final view references, set
 * once in the constructor, and static factories that either bind an existing view or inflate the
 * layout. Each non-deprecated bind or inflate form fetches the default component from
 * DataBindingUtil and forwards to its deprecated WithComponent form. That form delegates to
 * ViewDataBinding and casts the result to this type. The concrete subclass that supplies the views
 * comes from the data binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CancelAuthBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelAuthButton;
    /**
     * This is the binding of an included layout rather than a plain view.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final TextView realNameText;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
     * in parameter order.
     */
    public CancelAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelAuthButton
        , TitleBarBinding3 titleBar
        , TextView dateText
        , TextView idCardText
        , TextView realNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAuthButton = cancelAuthButton;
        this.titleBar = titleBar;
        this.dateText = dateText;
        this.idCardText = idCardText;
        this.realNameText = realNameText;
    }

    public static CancelAuthBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CancelAuthBinding bindWithComponent(@NonNull View v, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding built for R.layout.cancel_auth extends this class.
        return (CancelAuthBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, v, R.layout.cancel_auth);
    }

    @NonNull
    public static CancelAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CancelAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false inflates a detached tree, so the root gets no
        // layout params from a parent.
        return (CancelAuthBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cancel_auth, null, false, _bindingComponent);
    }

    @NonNull
    public static CancelAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root take that parent's layout params. attachToRoot decides
        // whether the root is also added to the parent.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CancelAuthBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CancelAuthBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cancel_auth, root, attachToRoot, _bindingComponent);
    }
}

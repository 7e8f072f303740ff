/*
 * Gives an abstract binding for the start_auth layout. It holds three final TextView references,
 * set once in the constructor, and static factories that bind an existing view or inflate the
 * layout. The non-deprecated factories pass the default component from DataBindingUtil to the
 * deprecated WithComponent forms. Those forms delegate to ViewDataBinding and cast the result to
 * this type.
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

public abstract class StartAuthBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView startAuthButton;
    @NonNull
    public final TextView tipText;

    /**
     * The parameter order (startAuthButton, descText, tipText) differs from the field declaration
     * order. Callers must pass the button first, because each argument is assigned to the field of
     * the same name.
     */
    public StartAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView startAuthButton
        , TextView descText
        , TextView tipText
        ) {
        // ViewDataBinding gets the component, root and local field count before the view fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.startAuthButton = startAuthButton;
        this.tipText = tipText;
    }

    public static StartAuthBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StartAuthBinding bindWithComponent(@NonNull View v, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding built for R.layout.start_auth extends this class.
        return (StartAuthBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, v, R.layout.start_auth);
    }

    @NonNull
    public static StartAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false gives a detached root without parent layout
        // params.
        return (StartAuthBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.start_auth, null, false, _bindingComponent);
    }

    @NonNull
    public static StartAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent's layout params apply. attachToRoot decides whether the root is added to the
        // parent.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAuthBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (StartAuthBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.start_auth, root, attachToRoot, _bindingComponent);
    }
}

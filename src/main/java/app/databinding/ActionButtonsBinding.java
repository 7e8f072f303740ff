/*
 * Holds typed references to five TextViews of the dlg_msg_item layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call ViewDataBinding and cast the result to this abstract type, so each factory works only
 * when the binding registered for dlg_msg_item extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView copy;
    @androidx.annotation.NonNull
    public final TextView delete;
    @androidx.annotation.NonNull
    public final TextView revoke;
    @androidx.annotation.NonNull
    public final TextView revokeRemove;
    @androidx.annotation.NonNull
    public final TextView save;

    /**
     * Receives views already found in the inflated hierarchy. The superclass keeps the component,
     * root and local field count, and the five final fields fix these references for the binding's
     * whole life.
     */
    public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copy
        , TextView delete
        , TextView revoke
        , TextView revokeRemove
        , TextView save
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.delete = delete;
        this.revoke = revoke;
        this.revokeRemove = revokeRemove;
        this.save = save;
    }

    /**
     * Passes a null parent and false for attaching, so the returned root stands alone and the
     * layout's root layout parameters are not resolved against any parent.
     */
    @androidx.annotation.NonNull
    public static ActionButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActionButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActionButtonsBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_msg_item, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActionButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActionButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActionButtonsBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_msg_item, root, attachToRoot, component);
    }

    /**
     * Expects a view inflated from dlg_msg_item; the cast throws ClassCastException if the binding
     * made for that view is not this type.
     */
    public static ActionButtonsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionButtonsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActionButtonsBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_msg_item);
    }
}

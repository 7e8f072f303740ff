/*
 * Abstract binding for the dlg_cancel_name_auth layout, holding its cancel and confirm texts, a
 * divider and a title. Each static bind or inflate call ends in ViewDataBinding with that layout
 * id, uses DataBindingUtil's default component when the caller supplies none, and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;

    /**
     * The three TextView parameters share a type, so their order is what ties them to fields:
     * btnOK lands in confirm and tvTitle in title. Swapping two of them still compiles but wires
     * the wrong views.
     */
    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOK, View divider, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = btnCancel;
        this.confirm = btnOK;
        this.divider = divider;
        this.title = tvTitle;
    }

    public static DialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding bind(@NonNull View root, @Nullable Object component) {
        // Wraps a root that is already inflated rather than creating views; the cast requires the
        // result to be a DialogBinding.
        return (DialogBinding) ViewDataBinding.bind(component, root, R.layout.dlg_cancel_name_auth);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_cancel_name_auth, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller places the returned root itself.
        return (DialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_cancel_name_auth, null, false, component);
    }
}

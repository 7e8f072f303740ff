/*
 * Exposes the cancel and OK buttons, a divider, two choice labels, an extra text and a title of
 * the dlg_choose_gender layout as final fields, together with static factories that create the
 * binding. The bind path attaches to a view already inflated from that layout, while the inflate
 * paths inflate it first. Both paths go through ViewDataBinding with that layout id and cast the
 * result to this type, whose concrete subclass passes in the views.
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

public abstract class GenderDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOK;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView man;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView woman;

    /**
     * The base constructor records the component, root and observed field count before the seven
     * views are stored.
     */
    public GenderDialogBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextView btnCancel, TextView btnOK,
                                  View divider, TextView man, TextView tvExtra, TextView tvTitle,
                                  TextView woman) {
        super(_bindingComponent, _root, _localFieldCount);
       this.btnCancel = btnCancel;
       this.btnOK = btnOK;
       this.divider = divider;
       this.man = man;
       this.tvExtra = tvExtra;
       this.tvTitle = tvTitle;
       this.woman = woman;
    }

    public static GenderDialogBinding bind(@NonNull View view) {
        // Works only on the root view of dlg_choose_gender; if the binding returned for it is of
        // another class, the cast in bindWithComponent throws ClassCastException.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenderDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (GenderDialogBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_choose_gender);
    }

    @NonNull
    public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only shapes the layout parameters; with true, the
        // inflated view is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GenderDialogBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_choose_gender, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root comes back detached and without parent layout
        // parameters.
        return (GenderDialogBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_choose_gender, null, false, component);
    }
}

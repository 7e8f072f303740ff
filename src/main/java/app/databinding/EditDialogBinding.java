/*
 * Abstract data-binding holder for the dlg_update_guard_label layout, exposing seven of its views
 * as final fields that the constructor sets once. Callers get an instance from bind, for a view
 * that is already inflated, or from inflate, which builds the view tree. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one explicitly. Each path casts the library's result for that layout to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class EditDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView btnCancel;

    @androidx.annotation.NonNull
    public final TextView btnOK;

    @androidx.annotation.NonNull
    public final TextView btnRecover;

    @androidx.annotation.NonNull
    public final LinearLayout contentView;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final EditText etContent;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Stores the views found in the inflated tree; localFieldCount is passed to ViewDataBinding,
     * which uses it to size its tracking of observed fields.
     */
    public EditDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCancel, TextView btnOK, TextView btnRecover, LinearLayout contentView, View divider, EditText etContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.btnRecover = btnRecover;
        this.contentView = contentView;
        this.divider = divider;
        this.etContent = etContent;
        this.tvTitle = tvTitle;
    }

    /**
     * For a view already inflated from dlg_update_guard_label; the cast in the overload below
     * fails if the view came from another layout.
     */
    public static EditDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (EditDialogBinding) ViewDataBinding.bind(component, view, R.layout.dlg_update_guard_label);
    }

    /**
     * Builds a detached tree: it forwards with no parent and attachToRoot false, through the
     * two-argument overload.
     */
    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the new tree is added to viewGroup; if viewGroup is null, the tree
     * is not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here or in the overload below, and both pass the same layout
        // resource.
        return (EditDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_update_guard_label, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (EditDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_update_guard_label, null, false, component);
    }
}

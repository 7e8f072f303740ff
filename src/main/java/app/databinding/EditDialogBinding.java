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

import com.quadabex.magpie.AppResources;
/**
 * Holds the views of the edit_dialog layout that have ids, including etContent and the btnOK,
 * btnCancel and btnRecover text views. All are final and set once.
 */
public abstract class EditDialogBinding extends ViewDataBinding {
    @v.O_2
    public final TextView btnCancel;

    @v.O_2
    public final TextView btnOK;

    @v.O_2
    public final TextView btnRecover;

    @v.O_2
    public final LinearLayout contentView;

    @v.O_2
    public final View divider;

    @v.O_2
    public final EditText etContent;

    @v.O_2
    public final TextView tvTitle;

    /**
     * Arguments map to fields by position, so views must be passed in exactly this order.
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

    public static EditDialogBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditDialogBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast fails unless the view was inflated from edit_dialog.
        return (EditDialogBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.edit_dialog);
    }

    @v.O_2
    public static EditDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static EditDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static EditDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // attachToRoot only takes effect when viewGroup is not null. With null, the view is
        // returned unattached.
        return (EditDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.edit_dialog, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static EditDialogBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        return (EditDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.edit_dialog, null, false, component);
    }
}

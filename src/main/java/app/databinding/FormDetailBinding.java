/*
 * Concrete binding for a form layout that declares no binding variables. It maps seventeen view
 * ids to slots, casts each view to its widget type and passes all seventeen to the
 * MemberListBinding constructor, while it keeps the ConstraintLayout root itself. One dirty flag
 * tracks state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No view content is set from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class FormDetailBinding extends MemberListBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    static {
        VIEWS_WITH_IDS.put(R.id.form_header_view, 1);
        VIEWS_WITH_IDS.put(R.id.form_start_image, 2);
        VIEWS_WITH_IDS.put(R.id.form_end_image, 3);
        VIEWS_WITH_IDS.put(R.id.form_header_text, 4);
        VIEWS_WITH_IDS.put(R.id.form_header_subtext, 5);
        VIEWS_WITH_IDS.put(R.id.form_header_note, 6);
        VIEWS_WITH_IDS.put(R.id.form_progress, 7);
        VIEWS_WITH_IDS.put(R.id.form_content_group, 8);
        VIEWS_WITH_IDS.put(R.id.form_info_text, 9);
        VIEWS_WITH_IDS.put(R.id.form_info_subtext, 10);
        VIEWS_WITH_IDS.put(R.id.form_info_note, 11);
        VIEWS_WITH_IDS.put(R.id.form_input, 12);
        VIEWS_WITH_IDS.put(R.id.form_options_layout, 13);
        VIEWS_WITH_IDS.put(R.id.form_check_box, 14);
        VIEWS_WITH_IDS.put(R.id.form_footer_text, 15);
        VIEWS_WITH_IDS.put(R.id.form_footer_note, 16);
        VIEWS_WITH_IDS.put(R.id.form_list, 17);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public FormDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the array size: the root plus the seventeen ids above; a larger id slot than this
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, NO_INCLUDES, VIEWS_WITH_IDS));
    }

    public FormDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: e.g. the header
        // view from slot 1 is second, and form_list from slot 17 is cast to RecyclerView and
        // passed eighth. A mismatched view type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1], (EditText) bindings[12], (Group) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[13], (ProgressBar) bindings[7], (RecyclerView) bindings[17], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[16], (AppCompatCheckBox) bindings[14], (TextView) bindings[6]);
        // All bits set until invalidateAll narrows the value to 1; either way hasPendingBindings
        // reports true until executeBindings runs.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag attaches this binding
        // to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions or variables are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and stores nothing, returning true.
        return true;
    }
}

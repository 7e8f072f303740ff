/*
 * Exposes the dlg_nearby_filter view tree as four typed fields: two FilterBtnRow views, an
 * ImageView and a TextView. No data is bound to them. Construction maps the root into five slots,
 * casts them into the superclass and invalidates. A dirty flag kept under the instance lock then
 * tracks the pending rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.FilterDialogBinding;

/**
 * Binding for dlg_nearby_filter: its root carries the tag "layout/dlg_nearby_filter_0", each view of
 * FilterDialogBinding is found by its id.
 */
public class DlgNearbyFilterBindingImpl extends FilterDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * activeRow 1, close 2, genderRow 3, save 4, in name order; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeRow, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.genderRow, 3);
        sViewsWithIds.put(R.id.save, 4);
    }

    /**
     * -1 makes the binding pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DlgNearbyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DlgNearbyFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 must be FilterBtnRow views, otherwise the cast throws.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.views.FilterBtnRow) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.quadabex.magpie.views.FilterBtnRow) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapping used, then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, the starting -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is updated.
            mDirtyFlags = 0L;
        }
    }
}

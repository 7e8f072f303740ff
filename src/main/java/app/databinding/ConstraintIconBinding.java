/*
 * Binds a layout with a ConstraintLayout root to CallControlsBinding2. ViewDataBinding.mapBindings
 * uses the static id table to fill an Object array, and the constructor hands eight slots of that
 * array to the superclass as ImageView or TextView fields. No variables or observable fields are
 * bound, so mDirtyFlags only records whether the first rebind is still owed: the constructor sets
 * it through invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintIconBinding extends CallControlsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put maps a view id to its slot in the bindings array; slot 0 belongs to the root,
        // so the ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.C1, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.I0, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.W2, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.M3, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.v3, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.C0, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.u1, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ep, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest slot in sViewsWithIds plus one, so slots 0 to 8 all
        // fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ConstraintIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the table order: the first is
        // bindings[6], the view registered under C0. A view of another type in the layout makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings recognises the root by its tag, so that tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

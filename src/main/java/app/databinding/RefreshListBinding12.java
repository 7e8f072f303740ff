/*
 * Holds a layout whose root is a SwipeRefreshLayout wrapping one list, and binds no data
 * variables. mapBindings fills 2 slots: the root at 0 and recycler_view at 1. Both go straight to
 * the superclass. dirtyBits goes to 1 on invalidateAll and back to 0 on executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefreshListBinding12 extends RefreshListBinding11 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 1);
    }

    public long dirtyBits;

    public RefreshListBinding12(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the single mapped id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root SwipeRefreshLayout from bindings[0] is handed to the superclass, and this class
        // keeps no separate root field.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0]);

        this.dirtyBits = -1L;
        // The root's tag is cleared through the inherited refreshLayout field instead.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock because executeBindings clears the same field.
            this.dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change report ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0L;
        }
    }
}

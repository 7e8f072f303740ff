/*
 * Connects a layout whose root is a SwipeRefreshLayout holding a RecyclerView to the fields of
 * RefreshListBinding6. The id table and mapBindings produce a 2-slot array, and both slots go to
 * the superclass. No variables or observable fields exist, so the dirty flag only tracks whether a
 * rebind is queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerRefreshBinding3 extends RefreshListBinding6  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView needs an id entry. The root SwipeRefreshLayout falls into slot 0,
        // so the array holds 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.refresh_list_recycler, 1);
    }

    public RecyclerRefreshBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerRefreshBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is slot 0 and the superclass stores it as refreshLayout. Its mapping tag is
        // cleared through that field, since there is no separate mboundView0.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The switch has no cases, so variableSet stays true for any variableId.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a list layout's SwipeRefreshLayout, RecyclerView and empty_text TextView inside a
 * FrameLayout root, and hands the three views to ListRefreshBinding. mapBindings fills a 4-slot
 * array using sViewsWithIds. The constructor passes slots 3, 2 and 1 in that order and takes slot
 * 0 as the root. dirtyFlags, guarded by this object's lock, is the only binding state: it is 1
 * after invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.view.View;

public class FragmentRefreshListBinding extends app.databinding.ListRefreshBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps refresh_layout, recycler_view and empty_text to slots 1, 2 and 3; slot 0 stays free
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.empty_text, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentRefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: three ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse to match ListRefreshBinding's parameters: the TextView from slot 3
        // comes first and the SwipeRefreshLayout from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so rootLayout and the superclass fields are set before
        // requestRebind() is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * After construction the flag is 1, so this returns true until executeBindings() zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and discards the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view property is set here.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

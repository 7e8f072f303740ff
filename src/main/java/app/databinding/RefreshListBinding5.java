/*
 * Binds a FrameLayout root, a TextView, a SwipeRefreshLayout and a RecyclerView, and runs the
 * dirty-flag cycle with no variables. mapBindings puts the root in slot 0 and the three mapped ids
 * in slots 1 to 3 of a four-slot array. The array constructor passes those slots to the superclass
 * in reverse order, keeps the root, and ends with invalidateAll. That call marks the binding dirty
 * and requests a rebind, and executeBindings then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListBinding5 extends RefreshListBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewIds.put(com.quadabex.magpie.R.id.refresh_list_text, 1);
        viewIds.put(com.quadabex.magpie.R.id.refresh_list_swipe, 2);
        viewIds.put(com.quadabex.magpie.R.id.refresh_list_recycler, 3);
    }

    @NonNull
    public final FrameLayout rootLayout;

    // -1 marks every binding as dirty
    public long dirtyFlags = -1;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root slot plus three mapped ids, and it must exceed the highest index
        // placed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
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

    // executeBindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler first, so the slots go in as 3, 2, 1. Passing them in
        // viewIds order would fail the casts, because slot 1 holds a TextView, not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Ties a FrameLayout-rooted list screen to the five view fields of StoneListBinding: a start icon,
 * a header text, an end icon, a SwipeRefreshLayout and the RecyclerView inside it. mapBindings
 * gathers a six-slot array, slot 0 is kept as rootLayout and slots 1 to 5 go to the superclass in
 * its parameter order. No data is bound; dirtyFlags, read and written under the instance lock,
 * records only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeListBinding extends StoneListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots run from 1 to 5, leaving 0 for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.list_start_icon, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.list_header_text, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.list_end_icon, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.swipe_refresh_layout, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 5);
    }

    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public SwipeListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 3 (end icon), slot 1 (start icon), slot 5 (recycler view), slot
        // 4 (swipe refresh layout), slot 2 (header text); changing an id's slot means moving its
        // cast here.
        super(bindingComponent, root, 0 ,(ImageView) bindings[3] ,(ImageView) bindings[1] ,(RecyclerView) bindings[5] ,(SwipeRefreshLayout) bindings[4] ,(TextView) bindings[2]);
        this.dirtyFlags = -1;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings starts out true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

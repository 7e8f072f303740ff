/*
 * Builds the binding for a layout with a LinearLayout root and four views with ids, handing them
 * to the DigRecordBinding base and keeping the root. The two-argument constructor maps the tree
 * into a five-slot array, and the three-argument one casts the slots in the base constructor's
 * order. With nothing bound, the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListBindingImpl2 extends DigRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.quadabex.magpie.R.id.dig_title_text, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.dig_times_text, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.dig_time_text, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 4);
    }
    /**
     * Initial -1 keeps the binding pending until the constructor's invalidateAll resets it to bit
     * 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemListBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the title, times, time and recycler views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ItemListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 4, 2, 3, 1, so the RecyclerView at slot 4 comes first. The three TextView
        // slots can be swapped without a compile error, so the order must stay aligned with the
        // base parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so any id is accepted without effect.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

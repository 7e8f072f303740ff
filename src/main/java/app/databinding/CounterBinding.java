/*
 * Binds a FrameLayout-rooted price layout with four TextViews. The two-argument constructor has
 * mapBindings fill a five-slot array, with slot 0 the root and slots 1 to 4 from viewsWithIds, and
 * the array constructor casts each slot and hands the TextViews to the superclass. No variables or
 * observable fields are bound, so dirtyFlags is the only state: invalidateAll sets it and requests
 * a rebind, executeBindings zeroes it, and hasPendingBindings reads it, all under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CounterBinding extends PriceItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPrice, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPriceUnit, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvAmount, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvTag, 4);
    }

    /**
     * Written and read only inside synchronized(this) blocks, since a long write is not guaranteed
     * to be atomic across threads.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public CounterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 must cover the root plus the highest slot in viewsWithIds; tvTag's slot 4 needs a
        // length of at least 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: 3 (tvAmount), 1, 2, 4. A
        // view of another type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings() reports false after this until invalidateAll() runs.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

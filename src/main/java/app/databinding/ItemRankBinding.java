/*
 * Concrete binding for a layout with five view slots and no variables. The root LinearLayout at
 * slot 0 becomes rootLayout, and four TextViews go to ItemRankBindingBase. mDirtyFlags is the only
 * mutable state: invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it
 * to 0 because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankBinding extends ItemRankBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemRankBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array size of 5 covers slot 0 plus the ids for slots 1 to 4 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemRankBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives slots in the order 3, 4, 1, 2, all cast to TextView. Because
        // that order differs from the slot numbers, it must stay in step with the base
        // constructor's parameter list.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root so the view no longer carries the marker that mapBindings
        // read.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only a zero flag means nothing is pending. Right after construction the flag is 1 and
        // this returns true; after executeBindings it returns false.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.to, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Io, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.I1, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.cm, 4);
    }
}

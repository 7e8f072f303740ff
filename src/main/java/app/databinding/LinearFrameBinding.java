/*
 * Concrete binding that wires views found in the layout tree into FastActionBinding and keeps a
 * word of dirty flags for pending bindings. The public constructor has ViewDataBinding.mapBindings
 * collect three views, with the root at slot 0 and the two id'd views at slots 1 and 2, and then
 * hands them to the base class. No variables or observable fields are bound, so executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class LinearFrameBinding extends FastActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fast_call_frame, 1);
        sViewsWithIds.put(R.id.fast_call_text, 2);
    }

    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 marks the binding dirty; requestRebind then schedules executeBindings,
            // which resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId) {
        return false;
    }

    public LinearFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array size: the root plus the two entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LinearFrameBinding(DataBindingComponent bindingComponent, View root, Object[] p_bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) p_bindings[0]
            , (android.widget.FrameLayout) p_bindings[1]
            , (android.widget.TextView) p_bindings[2]
            );
        // Clears the tag on this view; setRootTag then stores this binding on the root, so later
        // bind calls on that root find it.
        this.fastCallButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

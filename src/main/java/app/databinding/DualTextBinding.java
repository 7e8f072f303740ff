/*
 * Maps a layout with two id'd text views and no bound variables onto typed fields, handing them to
 * the superclass constructor. A single dirty-flag word under this object's monitor is set by
 * invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class DualTextBinding extends ConfirmDialogBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root container; cancel and block take slots 1 and 2.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.block, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout textContainer;

    public DualTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots in total, matching the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DualTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts block (slot 2) before cancel (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.textContainer = (android.widget.LinearLayout) bindings[0];
        this.textContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1L and requests a rebind pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist in this layout; any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds the binding for a LinearLayout-rooted layout with three identified children, a
 * GiftRowView and two TextViews, passed to the GiftRowBinding constructor. Construction maps
 * views, tags the root and calls invalidateAll. There are no variables, so setVariable accepts any
 * id and stores nothing, and executeBindings only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class GiftRowBinding2 extends GiftRowBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.Io, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Hk, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.m7, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mRoot;
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    public GiftRowBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GiftRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: slot 3, id R.id.m7, comes first as the
        // GiftRowView, then slot 2, then slot 1.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.ui.club.GiftRowView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings; the flag is set first, inside the lock,
        // so a pending check sees the work before it runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the superclass got a local field count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the binding for a LinearLayout-rooted layout with two identified children, an ImageView
 * and a TextView, passed to the SelectorItemBinding constructor in slot order. The constructor
 * maps the views, tags the root and marks the binding dirty; hasPendingBindings stays true until
 * executeBindings runs and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class TagItemBinding extends SelectorItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.Lh, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.cj, 2);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mRoot;
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    public TagItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 for the root, 1 for R.id.Lh and 2 for R.id.cj.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 must hold the LinearLayout root, since mapBindings places the root view there.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, as no variables are bound here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock; invalidateAll sets it back to 1 before requesting a rebind.
            mDirtyFlags = 0;
        }
    }
}

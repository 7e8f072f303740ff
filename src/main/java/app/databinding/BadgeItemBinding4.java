/*
 * Builds the binding for a FrameLayout-rooted layout with five identified children, passed as
 * typed views to the NobleEntranceBinding constructor. Construction maps the view tree once, tags
 * the root and calls invalidateAll. The only changing state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class BadgeItemBinding4 extends NobleEntranceBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's view id to its slot in the bindings array; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.zc, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Fm, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.y, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ul, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.e9, 5);
    }
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mRoot;
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    public BadgeItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 6 is the root plus the five mapped ids; sIncludes is null, so no included layouts
        // are expanded.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BadgeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order: the
        // view with id R.id.y sits in slot 3 and becomes the first view argument.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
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

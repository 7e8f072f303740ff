/*
 * Binds an ImageView and three TextViews under a ConstraintLayout root and passes the four views
 * to ReasonItemBinding. mapBindings fills a 5-slot array from sViewsWithIds. The array constructor
 * casts the slots in ReasonItemBinding's order, registers the root and marks the binding dirty.
 * dirtyFlags, guarded by this object's lock, is its only state: it is 1 after invalidateAll() and
 * 0 after executeBindings().
 */
package app.databinding;

import android.view.View;

public class ItemGiftBinding extends app.databinding.ReasonItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // gift_icon, gift_title, nameText and gift_count get slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.gift_icon, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.gift_title, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.nameText, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.gift_count, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGiftBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nameText (slot 3) goes before gift_title (slot 2), and gift_count (slot 4) is last.
        // Reordering these TextView arguments still compiles but binds each field to the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // As the last constructor step, sets the flag to 1 and requests a rebind.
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
            // Returns true while the flag is nonzero, from construction until executeBindings()
            // runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            // Only resets the flag; no view is written.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

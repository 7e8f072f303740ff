/*
 * Binds an ImageView and two TextViews under a ConstraintLayout root and passes the three views to
 * FrontCardBinding. mapBindings fills a 4-slot array from sViewsWithIds. The array constructor
 * casts the slots and registers the root. Rebind state is a single dirtyFlags long under this
 * object's lock: invalidateAll() sets it to 1 and executeBindings() clears it without touching any
 * view.
 */
package app.databinding;

import android.view.View;

public class ItemBadgeBinding2 extends app.databinding.FrontCardBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // badge_icon, badge_title and badge_desc take slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_icon, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_title, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_desc, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBadgeBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBadgeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // badge_desc (slot 3) is passed before badge_title (slot 2) to match FrontCardBinding's
        // parameter order. Swapping the two would still compile but would put each TextView in the
        // other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root and must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested once construction ends.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId without storing the value.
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
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

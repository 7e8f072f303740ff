/*
 * Binds five views of an item layout, including the app's BadgeLabelsView and GiftRowView, under a
 * ConstraintLayout root, and passes the five views to LivingUserBinding. The view-only constructor
 * builds a 6-slot array with mapBindings. The array constructor casts each slot and registers this
 * binding on the root. Pending-rebind state is one dirtyFlags long read and written under this
 * object's lock, and a rebind only clears it.
 */
package app.databinding;

import android.view.View;

public class ItemClubBinding2 extends app.databinding.LivingUserBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.club_avatar, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.club_badge, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.nameText, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.gift_row, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemClubBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemClubBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is LivingUserBinding's, not slot order: badge_labels (4) and gift_row (5) come
        // first, then club_avatar (1), club_badge (2) and nameText (3).
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[4]
            , (com.quadabex.magpie.ui.club.GiftRowView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after rootLayout is set: the flag goes to 1, then requestRebind() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing to observe, so this never asks for a rebind.
        return false;
    }

    /**
     * Clears every dirty bit. hasPendingBindings() then returns false until invalidateAll() sets bit 0 again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an item layout whose LinearLayout root holds a RoundedImageView, two ImageViews and a
 * BadgeLabelsView, and passes the four to AvatarBinding. The two-argument constructor maps ids
 * into a 5-slot array with mapBindings. The other constructor casts slots 1 to 4 in ascending
 * order and takes slot 0 as the root. State is a single lock-guarded dirtyFlags long:
 * invalidateAll() sets it to 1, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.databinding;

import android.view.View;

public class ItemAvatarBinding extends app.databinding.AvatarBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids take slots 1 to 4. Slot 0 is not listed and ends up holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.avatar_image, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.avatar_frame, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.avatar_tag, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.avatar_labels, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemAvatarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Length 5 is four id slots plus the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here argument order equals slot order, 1 to 4. Each cast, including the one to the app's
        // BadgeLabelsView, must match the inflated view class.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[4]
            );
        // Requires a LinearLayout at the layout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 instead of restoring the all-ones initial value, then calls requestRebind().
     */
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
            // Any nonzero value counts, so both the all-ones start value and 1 read as pending.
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
        // Always false: with zero observed fields, no change can mark this binding dirty.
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

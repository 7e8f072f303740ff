/*
 * Binds the inflated view tree of a card with two avatar images and three text views to a binding
 * object whose view fields live in the superclass ItemLikeBinding. The short constructor has the
 * library walk the tree into a nine-slot array, placing each id listed in viewsWithIds in its
 * slot. The long constructor casts those slots into the superclass, then tags the root and
 * schedules a first rebind. No variables or expressions are bound, so binding only sets and clears
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarCardBinding extends ItemLikeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot numbers must match the array indices the constructor casts; slot 0 is kept for the
        // root view, so ids start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.divider_view, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_text, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.left_avatar_layout, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.left_avatar, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.right_avatar_layout, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.right_avatar, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.nameText, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.detail_text, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AvatarCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot, 8; a smaller count would leave views out
        // of the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 4, the left
        // avatar, comes first. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

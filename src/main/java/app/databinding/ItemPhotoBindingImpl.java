/*
 * Wires a layout with a LinearLayout root and nine views with ids into the RankItemBinding5 base
 * and keeps the root. The two-argument constructor maps the view tree into a ten-slot array once,
 * and the three-argument constructor casts each slot in the base constructor's parameter order. No
 * variables or expressions are bound, so the dirty flag only records a pending rebind, which
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPhotoBindingImpl extends RankItemBinding5 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for each id; 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.quadabex.magpie.R.id.rank_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.rank_text, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_image, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.live_icon, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.nickname_text, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.level_image, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.exp_text, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.mvp_view, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.mvp_avatar, 9);
    }
    /**
     * -1 means pending until invalidateAll in the constructor sets bit 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids from rank_image at 1 to mvp_avatar at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 4, 9, 6, 3, 1, 5, 2, 7, 8. Slots 3 and 9 are both RoundedImageView, so
        // swapping them still compiles but exchanges the two avatar fields. Slot 8 must really be
        // a RelativeLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view.
        setRootTag(root);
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
            // Nonzero, including the starting -1, means a rebind is outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; clearing the flags ends the pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

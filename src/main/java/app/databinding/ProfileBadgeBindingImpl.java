/*
 * Wires a layout with a LinearLayout root and six views with ids into the MessageItemBinding2 base
 * and keeps the root. The two-argument constructor maps the tree into a seven-slot array once, and
 * the other constructor casts each slot in the base parameter order. No variables or expressions
 * exist, so the dirty flag only shows whether a rebind was requested.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBadgeBindingImpl extends MessageItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.quadabex.magpie.R.id.time_text, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.text_layout, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_image, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.nickname_text, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.pic_image, 6);
    }
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor sets bit 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ProfileBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and time_text through pic_image at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ProfileBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 5, 3, 6, 2, 4, 1. Slots 3 and 6 are both RoundedImageView and slots 4 and 1
        // are both TextView, so swaps in either pair compile but mix up fields. Slot 5 must be the
        // app's BadgeLabelsView.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The pass runs later, through requestRebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view changes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

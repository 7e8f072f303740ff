/*
 * Connects the badge user card layout to the view fields of UserRankBinding. A static table gives
 * each view id a slot, and the two-argument constructor has the library fill a 12-slot array from
 * the inflated tree. The three-argument constructor hands those slots to the superclass and keeps
 * the root ConstraintLayout. No variables or observable fields are declared, so the dirty flags
 * only record whether a rebind is queued.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BadgeUserCardBinding extends UserRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids fill slots 1 through 11 and the array size
        // passed to mapBindings must stay 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_first_text, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_first_image, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_frame, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_second_text, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_second_image, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_rounded_image, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_third_image, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_third_text, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_labels, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_fourth_image, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_card_fourth_text, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BadgeUserCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BadgeUserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order, not in ascending order, so
        // slot 9 (badge_card_labels) is passed first. Each cast must match that view's type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding put on the root during mapping, leaving the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single flag bit and then calling requestRebind schedules executeBindings.
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

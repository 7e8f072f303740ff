/*
 * Concrete binding for a layout with seven view slots and no variables. The ConstraintLayout at
 * slot 0 becomes rootLayout, and slots 1 to 6 go to UserBadgeBinding: a BadgeLabelsView, a
 * RoundedImageView, an ImageView and three TextViews. The constructor calls invalidateAll, so
 * mDirtyFlags is 1 until the scheduled executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCardBinding3 extends UserBadgeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public UserCardBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 7 covers slot 0 plus the six ids for slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UserCardBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes slot 5 as the BadgeLabelsView, slot 2 as the RoundedImageView and slot 3 as the
        // ImageView, then slots 6, 4 and 1 as TextViews. A wrong view type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (BadgeLabelsView) bindings[5], (RoundedImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this call, hasPendingBindings would still report true, because the flag would
        // stay at its initial value of -1.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        // Registers ids for slots 1 to 6, matching the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.rr, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ua, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Cb, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Tq, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.w, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.aq, 6);
    }
}

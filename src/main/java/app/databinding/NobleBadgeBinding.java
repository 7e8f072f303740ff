/*
 * Concrete binding for a layout with five view slots and no variables. Unlike the other item
 * bindings, it keeps no root field of its own: all five slots, including the ConstraintLayout at
 * slot 0, go to the LoadingBinding constructor. After construction, the dirty flag moves from 1 to
 * 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NobleBadgeBinding extends LoadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4 only. Slot 0 is absent here, and the constructor reads it as the
     * root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public NobleBadgeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 5 covers slot 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NobleBadgeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes slots 2 and 1 as RoundedImageViews, 4 and 3 as TextViews, and 0 as the
        // ConstraintLayout.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1]);
        // Clears the tag on loadingView, a field inherited from LoadingBinding, because this class
        // declares no root field of its own.
        this.loadingView.setTag(null);
        setRootTag(root);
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.Au, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.n, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.km, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.jm, 4);
    }
}

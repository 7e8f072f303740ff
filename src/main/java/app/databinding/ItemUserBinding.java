/*
 * Concrete binding for a layout with nine view slots and no variables. The ConstraintLayout at
 * slot 0 becomes rootLayout, and eight views go to UserCardBinding2: one RoundedImageView, one
 * LinearLayout and six TextViews. The dirty flag is the only state. It is set to 1 by
 * invalidateAll, which the constructor calls, and reset to 0 by executeBindings, which performs no
 * view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserBinding extends UserCardBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemUserBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 9 covers the root plus the ids for slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemUserBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives slots 8, 3, 1, 7, 4, 2, 6, 5 in that order. Slot 3 is the
        // LinearLayout, slot 1 the RoundedImageView, and the rest are TextViews whose same type
        // hides any reordering from the compiler.
        super(bindingComponent, root, 0, (TextView) bindings[8], (LinearLayout) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which turns the flag set here back to 0.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts every variable id and stores nothing.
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
        // Registers eight ids for slots 1 to 8, in the same numbering the constructor reads from
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.a8, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Cm, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.B5, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ok, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Vn, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Tn, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xj, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.z3, 8);
    }
}

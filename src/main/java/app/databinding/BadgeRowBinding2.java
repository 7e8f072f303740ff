/*
 * Maps a ConstraintLayout row with an avatar image, a badge-labels view and three text views onto
 * the fields that UserItemBinding2 declares. The views are taken from the tree by mapBindings and
 * placed by the slots listed in sViewsWithIds, then passed to the superclass. With no variables or
 * observed fields, the only state is mDirtyFlags. It starts nonzero, is set again by
 * invalidateAll(), which also schedules a rebind, and is zeroed by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeRowBinding2 extends UserItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            // The five ids take slots 1 to 5 in the order listed, and slot 0 is the root, so the
            // array size passed to mapBindings is 6.
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_user_name, 1);
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_user_avatar, 2);
            sViewsWithIds.put(com.quadabex.magpie.R.id.view_badge_labels, 3);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_user_id, 4);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_user_desc, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    public long mDirtyFlags = -1;

    public BadgeRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BadgeRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order: slot 2, the
        // avatar image, comes first and slot 1, the name text, comes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (BadgeLabelsView) bindings[3]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1; cleared only in executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

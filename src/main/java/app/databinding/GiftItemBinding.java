/*
 * Wraps a ConstraintLayout gift row in typed view references: a rank text, an avatar, a nickname,
 * a count, an arrow, a LinearLayout with four gift images, and a Group.
 * ViewDataBinding.mapBindings first collects the views into a twelve-slot array. The array
 * constructor then casts each slot and hands the views to the superclass. No variables are kept,
 * so rebinding only moves dirtyFlags between set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class GiftItemBinding extends CustomGiftBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1L with every bit set, so a fresh binding reports pending work before its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot index per view id, from 1 to 11; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tvGiftCount, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.ll_custom_gift, 6);
        sViewsWithIds.put(R.id.iv_gift1, 7);
        sViewsWithIds.put(R.id.iv_gift2, 8);
        sViewsWithIds.put(R.id.iv_gift3, 9);
        sViewsWithIds.put(R.id.iv_gift4, 10);
        sViewsWithIds.put(R.id.custom_gifts_group, 11);
    }

    public GiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's parameters, so the Group in slot 11 goes first and
        // the rank text in slot 1 goes last. Any view whose type does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (Group) bindings[11]
                , (ImageView) bindings[5]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty and requests a rebind.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used; any nonzero value means pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view is touched.
            this.dirtyFlags = 0;
        }
    }
}

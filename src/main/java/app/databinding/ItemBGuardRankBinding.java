/*
 * Binds the item_b_guard_rank view tree to the seven views declared on UserInfoBinding and tracks
 * one dirty flag, without variables or included layouts. The public constructor passes eight slots
 * to mapBindings, with the root in slot 0. The private constructor casts slots 1 to 7, clears and
 * resets the root tag, and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for item_b_guard_rank: its root carries the tag "layout/item_b_guard_rank_0", each view of
 * UserInfoBinding is found by its id.
 */
public class ItemBGuardRankBinding extends UserInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers decide the casts: ivAvatar in 1 is a rounded image view, ivGuardLevel and
        // ivGuardLoop in 2 and 3 are ImageViews, and tvCoins through tvNickname in 4 to 7 are
        // TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivGuardLevel, 2);
        sViewsWithIds.put(R.id.ivGuardLoop, 3);
        sViewsWithIds.put(R.id.tvCoins, 4);
        sViewsWithIds.put(R.id.tvExpired, 5);
        sViewsWithIds.put(R.id.tvGuardLevel, 6);
        sViewsWithIds.put(R.id.tvNickname, 7);
    }

    private long mDirtyFlags = -1;

    public ItemBGuardRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBGuardRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This takes the same lock that executeBindings and hasPendingBindings use, so they see
        // the flag write whichever thread makes it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

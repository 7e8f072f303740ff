/*
 * Builds the binding for a layout with a ConstraintLayout root and ten views with ids. Finding
 * happens once, when the two-argument constructor maps the tree into an array; the three-argument
 * constructor casts the array entries and hands them to the GoodsItemBinding base, keeping the
 * root itself. No variables or expressions are bound, so the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftItemBindingImpl extends GoodsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.quadabex.magpie.R.id.gift_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.nameText, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.vertical_guide, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.horizontal_guide, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.coinCountText, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.gift_badges, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.bottom_tag_image, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.coupon_text, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.selected_image, 9);
        viewsWithIds.put(com.quadabex.magpie.R.id.remain_count_text, 10);
    }
    /**
     * Starts at -1, all bits set, so the binding reads as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to bit 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public GiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the index order; slot 5
        // goes first and slot 3 goes last. Each cast must match the real class of the view at that
        // id, or construction fails with ClassCastException. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.quadabex.magpie.ui.gift.GiftBadgesView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so the view can
        // later be mapped back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending work for a later frame instead of running
        // executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so running the bindings only clears the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Wires a layout with a ConstraintLayout root and three views with ids into the CoinPriceBinding
 * base. It maps the tree once, casts slots 1 to 3, and keeps the root. Since no variables or
 * expressions exist, invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInfoBindingImpl extends CoinPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.quadabex.magpie.R.id.coin_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.coin_text, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.price_text, 3);
    }
    /**
     * -1 marks the binding pending until invalidateAll in the constructor sets it to bit 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0, then coin_image, coin_text and price_text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the base parameter order happens to follow the index order, 1, 2 and 3; the two
        // TextViews at 2 and 3 could be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Defers the rebind to a later frame.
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
        // There are no variables; any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole of the binding pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

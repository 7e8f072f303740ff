/*
 * Concrete binding for a layout with four view slots and no variables or observed fields. The
 * FrameLayout at slot 0 becomes rootLayout, and slots 1 to 3 go to GiftResultBinding. The only
 * state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBannerBinding extends GiftResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemBannerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 is the bindings array size: the root at slot 0 plus the three ids registered in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBannerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots reach the superclass in reverse order: 3 as ImageView, 2 as LinearLayout and 1 as
        // TextView. A view of another type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Stores nothing and returns true for every variable id.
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
        sViewsWithIds.put(com.quadabex.magpie.R.id.zs, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Eh, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.k9, 3);
    }
}

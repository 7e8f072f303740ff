/*
 * Binds a LinearLayout row with a price text, an info container and its text, and a count text,
 * for the CountryItemBinding parent. The views are resolved by id once, at construction. The root
 * is tagged with this binding and a first pass is scheduled. That pass only zeroes mDirtyFlags,
 * since no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriceInfoBinding extends CountryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // tvPrice takes slot 1, llInfo 2, tvInfo 3 and tvCount 4, with the root in slot 0. That
        // makes the five slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.tvPrice, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.llInfo, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvInfo, 3);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvCount, 4);
    }

    public PriceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is the count (slot 4), the info container (2), the info text (3),
        // then the price (1).
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 1 to mark a pending pass, which requestRebind then
            // schedules.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so every
        // change report is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

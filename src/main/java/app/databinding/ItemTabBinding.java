/*
 * Concrete binding for a layout with four view slots and no variables. The LinearLayout at slot 0
 * becomes rootLayout, and slots 1 to 3 go to WealthLevelBinding. mDirtyFlags starts at -1, becomes
 * 1 through invalidateAll in the constructor, and drops to 0 once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTabBinding extends WealthLevelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemTabBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 slots are the root plus three ids from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTabBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 must hold a CenterDrawableTextView. If the layout has a plain TextView there,
        // this cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[3], (CenterDrawableTextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // requestRebind is called after the synchronized block, so scheduling never happens while
        // this binding's monitor is held.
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
        sViewsWithIds.put(com.quadabex.magpie.R.id.Zl, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.js, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Sp, 3);
    }
}

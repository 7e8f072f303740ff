/*
 * Binds a layout with a FrameLayout root to CityItemBinding, passing it the one id-tagged TextView
 * found by ViewDataBinding.mapBindings. The dirty flag records only whether the first rebind that
 * the constructor requests has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameTextBinding extends CityItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The single id fills slot 1, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.ps, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameRoot;

    public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 holds the root and the one TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view with id ps; the cast throws if that view is not a TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the root tag that mapBindings used to locate the root.
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the active-count binding with a header of two line views around a count text. The
 * constructor maps the three ids to slots, passes them up in order, tags the root with this
 * binding and schedules a pass. With no variables bound, the pass only clears the dirty flag.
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
 * Binding for header_active_gift_count: its root carries the tag "layout/header_active_gift_count_0", each view of
 * ActiveCountBinding is found by its id.
 */
public class DividerTextBinding2 extends ActiveCountBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // leftLine and rightLine, slots 1 and 2, are plain Views; tvActiveCount in slot 3 is the
        // only TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 1);
        sViewsWithIds.put(R.id.rightLine, 2);
        sViewsWithIds.put(R.id.tvActiveCount, 3);
    }

    private long mDirtyFlags = -1;

    public DividerTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is the three ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DividerTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then schedules the pass outside it.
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
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Binds a layout with two text views and a WheelView, and no variables. The public constructor
 * maps the view tree into a four-slot array. The private one casts slots 1 to 3 to their widget
 * types, hands them to the superclass and marks the binding dirty. A rebind only clears a single
 * flag kept under the binding's lock.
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
 * Binding for dialog_accompany_filter: its root carries the tag "layout/dialog_accompany_filter_0", each view of
 * WheelPickerBinding3 is found by its id.
 */
public class WheelPickerBinding3Impl extends WheelPickerBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the bindings array; a slot paired with the wrong view type
        // would make the matching cast in the private constructor fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.wheelView, 3);
    }

    private long mDirtyFlags = -1;

    public WheelPickerBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WheelPickerBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        // Runs last, once the superclass holds its views and the root tag is set, so the first
        // rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

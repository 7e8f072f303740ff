/*
 * Concrete binding for a layout whose root LinearLayout contains the views R.id.tip_text and
 * R.id.tip_layout. mapBindings finds them once, two are handed to PrivilegesBinding and the root
 * is kept here. With no variables or observed fields, the only binding state is dirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class LinearTextBinding extends PrivilegesBinding {

    // region Static Field
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Values are slots in the array mapBindings returns; slot 0 is the root, so ids start at
        // 1.
        viewsWithIds.put(R.id.tip_text, 1);
        viewsWithIds.put(R.id.tip_layout, 2);
    }
    // endregion

    // region Field
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region Constructor
    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, one more than the largest slot (2); a new id in slot 3 would need
        // 4 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the root; setRootTag then
        // attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables: nothing is stored and true is returned for every id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

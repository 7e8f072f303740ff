/*
 * Concrete binding for a row layout that declares no binding variables. It collects the root and
 * seven views by id, passes the seven to the LoginOptionsBinding constructor and keeps one dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set. As a result the binding never writes to any
 * view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class CheckableRowBinding extends LoginOptionsBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    static {
        VIEWS_WITH_IDS.put(R.id.row_label, 1);
        VIEWS_WITH_IDS.put(R.id.row_icon, 2);
        VIEWS_WITH_IDS.put(R.id.row_primary_text, 3);
        VIEWS_WITH_IDS.put(R.id.row_secondary_text, 4);
        VIEWS_WITH_IDS.put(R.id.row_tertiary_text, 5);
        VIEWS_WITH_IDS.put(R.id.row_layout, 6);
        VIEWS_WITH_IDS.put(R.id.row_check_box, 7);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public CheckableRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, NO_INCLUDES, VIEWS_WITH_IDS));
    }

    public CheckableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order than their slots, e.g. the check box
        // from slot 7 comes first and the label from slot 1 second; a view whose real type differs
        // from its cast throws ClassCastException.
        super(bindingComponent, root, 0, (CheckBox) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // -1 sets every bit until invalidateAll below narrows the value to 1.
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings read from the root; setRootTag then attaches this
        // binding to the root so it can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        return true;
    }
}

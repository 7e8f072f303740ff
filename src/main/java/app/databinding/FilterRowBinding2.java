/*
 * Ties a LinearLayout-rooted row to the three view fields of GenderFilterBinding: icon,
 * FilterBtnRow and title text. mapBindings collects the root and those views into a four-slot
 * array, the array constructor hands the views to the superclass and keeps the root. A single
 * dirtyFlags value, touched only under the instance lock, records whether a rebind is pending;
 * invalidateAll raises it and requests a rebind, executeBindings lowers it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.views.FilterBtnRow;

public class FilterRowBinding2 extends GenderFilterBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Id-to-slot table for mapBindings; slot 0 is kept for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.filter_icon, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.filter_btn_row, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.filter_title_text, 3);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public FilterRowBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 4 covers the root at slot 0 and slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public FilterRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches slot order 1, 2, 3; reordering the ids above would
        // need these casts reordered too.
        super(bindingComponent, root, 0 ,(ImageView) bindings[1] ,(FilterBtnRow) bindings[2] ,(TextView) bindings[3]);
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The binding begins with a pending rebind, reported by hasPendingBindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is updated; the flag is reset so no rebind is reported as pending.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a layout whose root LinearLayout holds a background frame, a back icon, a recycler view
 * and five other views listed in viewIds, and hands the eight views to TaskListBinding.
 * Construction maps the views by id, unpacks them in the superclass's order and marks the binding
 * dirty. Later calls only set and clear dirtyFlags, with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class RecyclerListBinding extends TaskListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings() fills the array only from the ids below.
        includes = null;
        viewIds = new SparseIntArray();
        // Slots in the 9-entry bindings array; slot 0 is the root.
        viewIds.put(R.id.backgroundView, 1);
        viewIds.put(R.id.backIcon, 2);
        viewIds.put(R.id.titleText, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.packageButton, 5);
        viewIds.put(R.id.requireText, 6);
        viewIds.put(R.id.checkAllButton, 7);
        viewIds.put(R.id.tasksLayout, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TaskListBinding's parameter order: slot 1, then 5, 2, 7, 8, 4, 6 and 3.
        // Each cast must match the view in that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view in this layout is updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

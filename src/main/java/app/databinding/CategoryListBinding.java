/*
 * Binds a LinearLayout-rooted list screen with a close icon, a SwipeRefreshLayout and a
 * RecyclerView, and hands them to SimpleRefreshListBinding. Construction maps ids to slots, sets
 * this binding as the root's tag and schedules a first pass. The dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it, because nothing is bound from variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryListBinding extends SimpleRefreshListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // ivClose takes slot 1, refreshLayout slot 2 and recyclerView slot 3. If an id is missing
        // from the inflated view, its slot stays null, and the cast in the constructor passes that
        // null on.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.ivClose, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.refreshLayout, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.recyclerView, 3);
    }

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, none here. The views go in as the icon
        // (slot 1), the list (slot 3) and the refresh layout (slot 2).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched this view by. The root's binding tag is then set
        // by setRootTag.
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
            this.mDirtyFlags = 1L;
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
            this.mDirtyFlags = 0L;
        }
    }
}

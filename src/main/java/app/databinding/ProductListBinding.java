/*
 * Binds a LinearLayout list screen with a back icon, a SwipeRefreshLayout and a RecyclerView,
 * supplied to RefreshListBinding13. Views are fetched by id into slots in one pass, and the root
 * gets this binding as its tag. The constructor ends by invalidating, which schedules a pass whose
 * only effect is resetting mDirtyFlags to 0.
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

public class ProductListBinding extends RefreshListBinding13 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // ivBack takes slot 1, refreshLayout slot 2 and recyclerView slot 3. The root takes slot
        // 0, hence the count of 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.ivBack, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.refreshLayout, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.recyclerView, 3);
    }

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order for the parent: the back icon (slot 1), the list (slot 3), then the refresh layout
        // (slot 2). The 0 means no observed local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id as handled while storing nothing.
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
        // Any nonzero value counts as pending. 1 is used here, replacing the constructor's -1.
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

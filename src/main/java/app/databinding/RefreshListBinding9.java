/*
 * Binds a linear layout holding a swipe-refresh list and a host card (badge, name, avatar,
 * description, count and status) to the fields of HostListBinding. The short constructor fills a
 * ten-slot array with mapBindings and viewIds, and the array constructor casts each slot into the
 * superclass, then clears the root tag, tags the root with this binding and invalidates.
 * dirtyFlags is the only shared state, read and written under the instance lock; executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class RefreshListBinding9 extends HostListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each of nine view ids to an array index from 1 to 9.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.refresh_layout, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.layout_host, 3);
        viewIds.put(R.id.iv_host_badge, 4);
        viewIds.put(R.id.tv_host_name, 5);
        viewIds.put(R.id.iv_host_avatar, 6);
        viewIds.put(R.id.tv_host_desc, 7);
        viewIds.put(R.id.tv_host_count, 8);
        viewIds.put(R.id.tv_host_status, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set to -1 so hasPendingBindings is true before the first rebind.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root, indices 1 to 9 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is reported and the result is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public RefreshListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layout_host in slot 3 is passed first as a ConstraintLayout, the list views from slots 2
        // and 1 come fourth and fifth, and the four text views go in descending slot order (9, 8,
        // 7, 5). A cast fails with ClassCastException if a slot holds another type.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (RoundedImageView)bindings[6], (ImageView)bindings[4], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[5]);
        rootLayout = (LinearLayout)bindings[0];
        // The root tag that mapBindings read is cleared before setRootTag stores this binding on
        // the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

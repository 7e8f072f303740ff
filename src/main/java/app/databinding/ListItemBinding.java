/*
 * Binds a constraint-layout list row of divider, icon, status, title, reward, progress, avatar,
 * name and remark views to the fields of TaskItemBinding. The short constructor gets a ten-slot
 * array from mapBindings via viewIds, and the array constructor casts each slot into the
 * superclass and tags the root. invalidateAll, executeBindings and hasPendingBindings share only
 * dirtyFlags, under the instance lock, and no data is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class ListItemBinding extends TaskItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot lookup used by mapBindings; each id gets one index from 1 to 9.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.view_divider, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_status, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_reward, 5);
        viewIds.put(R.id.tv_progress, 6);
        viewIds.put(R.id.iv_avatar, 7);
        viewIds.put(R.id.tv_name, 8);
        viewIds.put(R.id.tv_remark, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Initial -1 means every dirty bit is set before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 and nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // 1 is nonzero, so hasPendingBindings reports true once this returns, until the rebind
            // runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_divider in slot 1 is passed first as a plain View, then iv_avatar from slot 7 as a
        // RoundedImageView; the remaining text views follow in neither slot nor id order, e.g.
        // tv_remark (slot 9) before tv_name (slot 8).
        super(bindingComponent, root, 0, (View)bindings[1], (RoundedImageView)bindings[7], (ImageView)bindings[2], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[5]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after all assignments so the requested rebind sees fully set fields.
        invalidateAll();
    }
}

/*
 * Binds a constraint-layout row of cover image, title and content text to the fields of
 * ItemCardBinding4. The short constructor has mapBindings fill a four-slot array from viewIds, and
 * the array constructor casts the slots into the superclass, retags the root and invalidates.
 * dirtyFlags, guarded by the instance lock, is all the state the rebind cycle touches, and
 * executeBindings only clears it.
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

import com.quadabex.magpie.R;

public class TitleRowBinding extends ItemCardBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three ids, mapped to indices 1 to 3, with index 0 kept for the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.iv_cover, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_content, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits set at start, so a binding is pending until executeBindings.
     */
    public long dirtyFlags = -1L;

    public TitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots = 1 root + 3 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, given the local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public TitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_content (slot 3) is passed before tv_title (slot 2), so swapping the viewIds entries
        // would swap the text views the superclass fields point to.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after every field is set, so the requested rebind never sees an unset field.
        invalidateAll();
    }
}

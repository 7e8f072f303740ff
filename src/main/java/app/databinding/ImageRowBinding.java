/*
 * Binds a layout with a LinearLayout root and five views that have ids, and passes them to the
 * superclass. One constructor maps the view tree into a six-slot array. The other casts each slot,
 * passes the views on and tags the root. The instance lock guards dirtyFlags: invalidateAll sets
 * it to 1, executeBindings sets it to 0 and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageRowBinding extends CardItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slots 1 to 5, with slot 0 for the root.
        viewIds.put(R.id.edit_header, 1);
        viewIds.put(R.id.image_count, 2);
        viewIds.put(R.id.image_index, 3);
        viewIds.put(R.id.image_max, 4);
        viewIds.put(R.id.image_preview, 5);
    }

    public ImageRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = five ids + root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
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
            // Setting the flag to 1 rather than -1 still counts as pending, because
            // hasPendingBindings checks only for nonzero.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ImageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots in this order: 5, 1, 3, 4, 2. A layout change that moves a
        // view to another type breaks the matching cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        // Slot 0 holds the root. Clearing its tag comes before setRootTag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1. hasPendingBindings stays true until executeBindings() sets it to 0.
        invalidateAll();
    }
}

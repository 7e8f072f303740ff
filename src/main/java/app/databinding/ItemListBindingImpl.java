/*
 * Holds the views of a list item layout as fields of PropsItemBinding, with no variables to bind.
 * The short constructor has mapBindings fill a five-slot array, and the long one passes slots 1 to
 * 4 to the parent, keeps slot 0 as the container and requests a first pass. dirtyFlags then only
 * tracks whether executeBindings has run.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListBindingImpl extends PropsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root container, so the four ids take 1 to 4; a new id needs the next free
        // slot and a larger count below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.props_icon, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.props_title, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.props_subtitle, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.props_detail, 4);
    }
    @NonNull
    public final android.widget.LinearLayout container;
    public long dirtyFlags = -1L;

    public ItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 5 is the highest slot, 4, plus one for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the parent's parameters: props_icon (slot 1), then props_detail (4),
        // props_subtitle (3) and props_title (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending pass; requestRebind then schedules executeBindings, which resets
            // the flag to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

}

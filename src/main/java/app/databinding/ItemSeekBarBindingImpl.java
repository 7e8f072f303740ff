/*
 * Holds a label and a seek bar as fields of SeekBarItemBinding, with no variables to bind.
 * mapBindings fills a three-slot array with the root at 0, the label at 1 and the bar at 2. The
 * constructor passes those views to the parent and requests a first pass, after which dirtyFlags
 * only tracks whether executeBindings has run.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSeekBarBindingImpl extends SeekBarItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.seek_bar_label, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.seek_bar, 2);
    }
    @NonNull
    public final android.widget.LinearLayout container;
    public long dirtyFlags = -1L;

    public ItemSeekBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 3 is the highest slot, 2, plus one for the root container.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemSeekBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes the seek bar (slot 2) before the label (slot 1), so the casts must
        // follow that order.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since dirtyFlags starts at -1, until executeBindings zeroes it.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any variable id is accepted and ignored, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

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

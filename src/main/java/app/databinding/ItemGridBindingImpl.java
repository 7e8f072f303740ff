/*
 * Holds the views of a grid item layout as fields of LevelItemBinding, with no variables or
 * expressions to evaluate. The short constructor scans the view tree into a six-slot array, and
 * the long one hands those slots to the parent and asks for a first pass. After that, dirtyFlags
 * only records whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGridBindingImpl extends LevelItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // container, so the ids take slots 1 to 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.level_content, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.level_name, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.level_value, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.level_desc, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.levelIcon, 5);
    }
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll; every
     * read and write holds the instance lock.
     */
    public long dirtyFlags = -1L;

    public ItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 6 must stay one more than the highest slot in viewsWithIds, or levelIcon at
        // slot 5 would have no place in the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order: levelIcon, slot 5,
        // comes first and level_content, slot 1, second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no variables declared, every id is answered true and its value dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written, so the views keep whatever the layout or app code
     * set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

}

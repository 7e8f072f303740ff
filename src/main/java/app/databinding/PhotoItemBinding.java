/*
 * Holds the views of a photo item (a plain view, three images and two text views) and binds no
 * data variables. mapBindings fills 7 slots: the root FrameLayout at 0 and the listed ids at 1 to
 * 6. The array constructor hands these to the superclass. dirtyBits is 1 after construction or
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoItemBinding extends PromptDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers for mapBindings; photo_item_view at slot 1 is passed on as a plain View
        // rather than a layout type.
        sViewsWithIds.put(com.quadabex.magpie.R.id.photo_item_view, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.common_image, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.photo_item_second_image, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.photo_item_first_text, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.photo_item_third_image, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.photo_item_second_text, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyBits;

    public PhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so bindings[4]
        // (photo_item_first_text) comes after bindings[6]. The 0 matches the empty onFieldChange.
        super(bindingComponent, root, 0, (View) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[4]);
        this.dirtyBits = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the tag that marks the root view for mapBindings.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock because hasPendingBindings and executeBindings read and clear the
            // same field.
            this.dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the bit is the whole rebind.
            this.dirtyBits = 0L;
        }
    }
}

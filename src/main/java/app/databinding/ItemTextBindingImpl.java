/*
 * Builds the binding for a layout with a LinearLayout root, an image and two text views, passing
 * the views to the TitleDescBinding base and keeping the root. The view tree is mapped once into a
 * four-slot array. With nothing bound, the dirty flag only marks whether a rebind was requested.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTextBindingImpl extends TitleDescBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.quadabex.magpie.R.id.logo_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.titleText, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.descText, 3);
    }
    /**
     * -1 makes the binding pending until the constructor's invalidateAll sets bit 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, logo_image at 1, titleText at 2 and descText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // descText at slot 3 is passed before titleText at slot 2; both are TextView, so swapping
        // them would compile and silently exchange the two fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the binding pass for a later frame.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

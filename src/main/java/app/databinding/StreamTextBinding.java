/*
 * Binds a layout of four TextViews under a LinearLayout root to the fields of
 * MinGiftDialogBinding, with no includes and no observed fields. mapBindings fills a five-slot
 * array, and the array constructor passes the four text views to the parent in reverse slot order.
 * One dirty flag tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StreamTextBinding extends MinGiftDialogBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 4 hold the four text views, and slot 0 the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.quadabex.magpie.R.id.heading_text, 1);
        viewIdMap.put(com.quadabex.magpie.R.id.body_text, 2);
        viewIdMap.put(com.quadabex.magpie.R.id.first_option_text, 3);
        viewIdMap.put(com.quadabex.magpie.R.id.second_option_text, 4);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public StreamTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public StreamTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3, 4, 2 and 1, in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit is set, until invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() clears the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change notice returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. No view is updated here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a row with an icon, a title, a label, a description and a SwitchCompat to
 * ToggleTitleBinding's view fields, and keeps the root LinearLayout. The library walks the tree
 * into six slots via viewsWithIds, and the long constructor casts slots 1, 5, 3, 4 and 2 into the
 * superclass. It then clears the root's tag, stores this binding as the root tag and requests a
 * first rebind. No variables are bound, so later passes only clear the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwitchPanelBinding extends ToggleTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.icon_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.toggle_title_text, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.label_text, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.description_text, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.toggle_switch, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SwitchPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus five ids. Each view's index is the value given in
        // viewsWithIds, not its position in the layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public SwitchPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the synchronized block ends, so scheduling runs outside
        // the lock.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds a SwitchCompat and two TextViews under a FrameLayout root and passes the three views to
 * SwitchUseBinding. mapBindings fills a 4-slot array from sViewsWithIds. The array constructor
 * casts the slots, registers the root and calls invalidateAll(). Binding state is a single
 * dirtyFlags long under this object's lock: 1 means a rebind is pending, and 0 means
 * executeBindings() has run.
 */
package app.databinding;

import android.view.View;

public class ItemSwitchBinding extends app.databinding.SwitchUseBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleText, switch_desc and switch_toggle take slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.titleText, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.switch_desc, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.switch_toggle, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemSwitchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // switch_toggle (slot 3) is passed first, then titleText (1) and switch_desc (2), to match
        // SwitchUseBinding's parameters. The first cast fails unless that view is a SwitchCompat.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root and must be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no value reaches any view.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

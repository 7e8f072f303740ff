/*
 * Binds a bio-editing view made of an included title bar layout and an EditText, and keeps its
 * pending state in step with the nested title bar binding. The static block describes the include
 * and the one id-mapped view, and mapBindings uses both to fill a three-slot array. The second
 * constructor registers the nested binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to actionBar as well as working on this
 * binding. A change reported by the title bar sets a dirty bit through onFieldChange, which the
 * next executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarEditBinding extends ActivityEditBioBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings below.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
            // Inside the root view (index 0), the view tagged widget_title_layout is bound from
            // layout widget_title_layout into slot 1.
            includes.setIncludes(0, 
            new String[] {"widget_title_layout"},
            new int[] {1},
            new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        viewsWithIds = new SparseIntArray();
        // The EditText takes slot 2, after the root in slot 0 and the include in slot 1.
        viewsWithIds.put(com.quadabex.magpie.R.id.et_input, 2);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public TitleBarEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public TitleBarEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0, which onFieldChange handles as the title
        // bar.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TitleBarBinding3) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering actionBar as a contained binding ties its rebinds and lifecycle to this
        // binding.
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: invalidation sets 0x2; a title bar change for field 0 then ORs in 0x1,
                // giving 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both layouts rebind together.
        actionBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the title bar still counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the lifecycle owner lets the included layout observe LiveData under the same
        // owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding3 TitleBar, int fieldId) {
        // Only field id 0 is treated as a change, and only then does the caller learn a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first, then the nested title bar runs its own pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionBar);
    }
    // dirty flag: 0x1L title bar changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

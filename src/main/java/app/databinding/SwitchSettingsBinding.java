/*
 * Binds a settings layout with two SwitchCompat views under an included title bar, keeping the
 * title bar's binding as a child. The static field named dirtyFlags holds the include table, while
 * the long dirtyFlagsValue holds the dirty bits. mapBindings fills seven slots: root at 0, title
 * bar binding at 1, id-found views at 2 to 6. Rebinds, pending checks and the lifecycle owner all
 * pass through to the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchSettingsBinding extends PrivacySettingsBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts dirtyFlags;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        dirtyFlags = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include is directly under the root (index 0) and its binding takes slot 1.
        dirtyFlags.setIncludes(0, new String[]{"widget_title_layout"},
            new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.hi, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.ri, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.pc, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.jk, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.Z, 6);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction; later values are 0x2
     * after invalidateAll(), and 0x1 or 0x3 after a title bar change.
     */
    public long dirtyFlagsValue = -1;

    public SwitchSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the highest table index, 6, plus one for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, dirtyFlags, viewsWithIds));
    }
    public SwitchSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (FrameLayout) bindings[4]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[3]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Routes the title bar binding's rebind requests through this binding.
        setContainedBinding(titleBar);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlagsValue != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlagsValue = 2;
        }
        // The title bar is invalidated after this binding's own bit is set, so both are dirty
        // before the rebind is requested.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is handled; other ids return false.
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    // Marks the included title bar as changed.
    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlagsValue |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Bits are cleared before the title bar runs its own pending bindings.
            dirtyFlagsValue = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

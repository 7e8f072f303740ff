/*
 * Binds a layout whose LinearLayout root holds one included title bar and five views found by id,
 * handing them to the fields of SettingsEntriesBinding. The two-argument constructor has
 * mapBindings fill a seven-slot array, and the array constructor casts each slot into the parent's
 * parameters. Dirty state is kept in dirtyFlags under this object's lock. invalidateAll sets it
 * and invalidates the title bar, a title bar change ORs in a bit, and executeBindings clears it
 * and then runs the title bar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StreamFansBinding extends SettingsEntriesBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Seven slots: index 0 is the root, index 1 the included title bar, and indexes 2 to 6 the
        // views listed in viewIdMap.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The layout in slot 0 includes widget_title_layout, and the binding of that include is
        // stored in slot 1.
        includedLayouts.setIncludes(0,
                new String[] {"widget_title_layout"},
                new int[] {1},
                new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        viewIdMap = new SparseIntArray();
        // Each value is the array index where mapBindings stores the view with that id, so it must
        // match the index cast in the array constructor.
        viewIdMap.put(com.quadabex.magpie.R.id.top_text, 2);
        viewIdMap.put(com.quadabex.magpie.R.id.top_divider, 3);
        viewIdMap.put(com.quadabex.magpie.R.id.middle_text, 4);
        viewIdMap.put(com.quadabex.magpie.R.id.bottom_divider, 5);
        viewIdMap.put(com.quadabex.magpie.R.id.bottom_text, 6);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public StreamFansBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public StreamFansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the title bar observer slot 0, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (View) bindings[5]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a contained binding, so its changes reach onFieldChange and
        // its rebinds follow this binding's.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll
     * narrows it to 0x2. Bit 0x1 marks a title bar change.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty. Any other id returns false and leaves the flags as
     * they were.
     */
    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags at 0, the binding stays pending while the included title bar has
        // work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Marks the title bar dirty as well, so the next pass rebinds both.
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears its own flags first, then rebinds the title bar. Nothing in this binding's views
        // is written here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included title bar observes with this binding's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

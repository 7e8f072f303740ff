/*
 * Binds a layout with a SwipeRefreshLayout, two LinearLayouts, two TextViews and an included title
 * bar, under a LinearLayout root, to the fields of MountsBinding. The view constructor calls
 * mapBindings for a seven-slot array, and the array constructor casts the slots in the parent's
 * parameter order. dirtyFlags, under this object's lock, records pending work. invalidateAll sets
 * it and invalidates the title bar, a title bar change ORs in a bit, and executeBindings clears it
 * before rebinding the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class StreamRankBinding extends MountsBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Seven slots: the root, the title bar include and the five ids in viewIdMap.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title bar included by the root layout is stored at slot 1.
        includedLayouts.setIncludes(0,
                new String[] {"widget_title_layout"},
                new int[] {1},
                new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.quadabex.magpie.R.id.refresh_layout, 2);
        viewIdMap.put(com.quadabex.magpie.R.id.contentLayout, 3);
        viewIdMap.put(com.quadabex.magpie.R.id.extra_layout, 4);
        viewIdMap.put(com.quadabex.magpie.R.id.statusText, 5);
        viewIdMap.put(com.quadabex.magpie.R.id.actionText, 6);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public StreamRankBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public StreamRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the title bar observed field 0. The slots go in the
        // parent's order, starting with slot 6 and ending with slot 5.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must precede invalidateAll, which calls into the title bar, so the title bar is already
        // registered as a child.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 marks every bit pending until invalidateAll() sets it to 0x2.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, the only observed field.
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        // Example: a title bar notice with fieldId 0 turns flags of 0x2 into 0x3 and returns true.
        // Other field ids return false with the flags untouched.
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
        // A pending title bar keeps this binding pending too, even after its own flags reach 0.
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
        // Cascades the invalidation so the title bar also rebinds on the next pass.
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the flags, then runs the title bar's bindings. This binding sets no view values
        // itself.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar shares this binding's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

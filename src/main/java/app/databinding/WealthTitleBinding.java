/*
 * Binds a wealth level layout with a WealthProgressBar and text views under an included title bar,
 * and treats the title bar binding as its child. mapBindings fills eight slots: root at 0, title
 * bar binding at 1, id-found views at 2 to 7. The long mDirtyFlags uses bit 0x2 for a full
 * invalidation and 0x1 for a title bar change; hasPendingBindings(), invalidateAll(),
 * executeBindings() and setLifecycleOwner() also act on the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.ui.wealth.WealthProgressBar;

public class WealthTitleBinding extends WealthLevelBinding3 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 places the include under the root; its binding fills slot 1 from
        // widget_title_layout.
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"},
            new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.wq, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.xq, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.jg, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Op, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Pq, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.L5, 7);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() stays true until the first executeBindings().
     */
    public long mDirtyFlags = -1;

    public WealthTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WealthTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the title bar; the LinearLayout at slot 7 goes
        // first in the parent's parameter order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (WealthProgressBar) bindings[4]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(titleBar);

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
        // Reached only when this binding's own flags are 0, so a dirty title bar still reports
        // pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Runs after bit 0x2 is set, so both layouts are dirty before the rebind is requested.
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
                // Other local field ids are unknown and return false.
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    // Marks the included title bar as changed.
    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // OR keeps an earlier 0x2, so flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // One reset clears both bits; the title bar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds a list screen layout whose root includes a title bar layout, wiring the title bar's
 * binding as a child of this one. mapBindings fills five slots: root at 0, the included title bar
 * binding at 1, and id-found views at 2 to 4. invalidateAll(), hasPendingBindings(),
 * executeBindings() and setLifecycleOwner() all pass through to the title bar, and a change
 * reported by the title bar sets bit 0x1 while a full invalidation sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTitleBinding extends LevelIntroBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the include is a direct child of the root; its binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"widget_title_layout"},
            new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.Zg, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.Br, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.yq, 4);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    public long dirtyFlags = -1;

    public RecyclerTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public RecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the title bar binding local field id 0 for change reports.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the title bar's rebind requests go through this binding.
        setContainedBinding(titleBar);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked outside the lock, only after this binding's own flags are found
        // clean.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // Runs after this binding's own flag is set, so both are dirty before requestRebind().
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
                // Any local field other than 0 falls through to false.
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    // Marks the included title bar as changed.
    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        // Only fieldId 0 counts; with 0x2 already pending the flags become 0x3.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing first and then running the title bar's bindings handles both layouts in one
            // pass.
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

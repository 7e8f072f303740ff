/*
 * Binds a layout of an EditText, a ProgressBar and a RecyclerView, plus an included title bar, to
 * the fields of SearchListBinding. mapBindings fills a five-slot array, and the array constructor
 * casts each slot to its parent parameter. dirtyFlags, guarded by this object's lock, tracks
 * pending work: invalidateAll resets it and cascades to the title bar, onFieldChange flags title
 * bar changes, and executeBindings clears it and then rebinds the title bar. hasPendingBindings
 * checks this binding's flags first, then the title bar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class StreamInputBinding extends SearchListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Five slots: the root, the title bar include, the edit text, the progress bar and the
        // recycler view.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include inside the root layout at slot 0 stores its binding in slot 1.
        includedLayouts.setIncludes(0,
                new String[] {"widget_title_layout"},
                new int[] {1},
                new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.quadabex.magpie.R.id.input_edit, 2);
        viewIdMap.put(com.quadabex.magpie.R.id.loadingProgress, 3);
        viewIdMap.put(com.quadabex.magpie.R.id.recycler_view, 4);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public StreamInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public StreamInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the title bar.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            , (TitleBarBinding3) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a contained binding before invalidateAll() reaches it.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. invalidateAll() replaces it with 0x2, and a title bar change ORs in 0x1.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, exists. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        // Example: after executeBindings the flags are 0. A title bar notice with fieldId 0 sets
        // them to 0x1, so hasPendingBindings returns true until the next executeBindings.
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
        // Reports pending work in the included title bar even when this binding's own flags are
        // clear.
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
        // Invalidates the title bar too, so one rebind request refreshes both.
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Resets the flags before rebinding the title bar. This binding writes no views of its
        // own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the title bar, so both observe with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}

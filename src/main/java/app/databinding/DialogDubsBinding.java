/*
 * Gives the content-layout binding its single LinearLayout for the dubs dialog. The constructor
 * finds that view by id, passes it up, records this binding on the root and schedules a pass.
 * Since the layout binds nothing, the pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for dialog_dubs: its root carries the tag "layout/dialog_dubs_0", each view of
 * ContentLayoutBinding is found by its id.
 */
public class DialogDubsBinding extends ContentLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Just layoutContent, in slot 1, cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
    }

    private long mDirtyFlags = -1;

    public DialogDubsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers slot 0 and the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogDubsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view gets written; resetting the flag makes hasPendingBindings return false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

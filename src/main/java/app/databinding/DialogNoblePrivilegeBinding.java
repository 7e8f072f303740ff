/*
 * Supplies the five views of the noble privilege dialog, a close icon, a confirm text, an image, a
 * description and a title, to the privilege dialog binding. The constructor maps each id to its
 * slot, casts them in order for the superclass, tags the root with this binding and marks it
 * dirty. executeBindings clears that mark and writes no view.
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
 * Binding for dialog_noble_privilege: its root carries the tag "layout/dialog_noble_privilege_0", each view of
 * PrivilegeDialogBinding is found by its id.
 */
public class DialogNoblePrivilegeBinding extends PrivilegeDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // btnClose in slot 1 is an ImageView, but btnGotIt in slot 2 is a TextView, so the slot
        // fixes both the position and the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnGotIt, 2);
        sViewsWithIds.put(R.id.imgDialogPrivilege, 3);
        sViewsWithIds.put(R.id.tvDialogPrivilegeDesc, 4);
        sViewsWithIds.put(R.id.tvDialogPrivilegeTitle, 5);
    }

    /**
     * Any non-zero value makes hasPendingBindings report a pending pass.
     */
    private long mDirtyFlags = -1;

    public DialogNoblePrivilegeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogNoblePrivilegeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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

    @Override
    protected void executeBindings() {
        // The same lock as invalidateAll guards this write, so a flag set from another thread is
        // not overwritten midway.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

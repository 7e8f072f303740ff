/*
 * Turns the dlg_msg_item view tree into five TextView fields found by id. No data is bound to
 * them. mapBindings fills six slots, the private constructor casts slots 1 to 5 into the
 * superclass in table order and then invalidates. A synchronized dirty flag is the only state that
 * later calls share.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.ActionButtonsBinding;

/**
 * Binding for dlg_msg_item: its root carries the tag "layout/dlg_msg_item_0", each view of
 * ActionButtonsBinding is found by its id.
 */
public class DlgMsgItemBindingImpl extends ActionButtonsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * copy 1, delete 2, revoke 3, revokeRemove 4, save 5, in name order; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.revoke, 3);
        sViewsWithIds.put(R.id.revokeRemove, 4);
        sViewsWithIds.put(R.id.save, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from creation.
     */
    private long mDirtyFlags = -1;

    public DlgMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five ids, enough for save at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DlgMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five slots are cast to TextView; a view of another type under any of these ids
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the layout tag so the root can carry this binding through setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the rebind as due; executeBindings later resets it.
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
        // Accepts every variable id and stores no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flag and leaves all five TextViews unchanged.
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Wraps the dialog_stream_be_invited view tree so its ten id-bearing views become typed fields,
 * without binding any data to them. The public constructor has mapBindings walk the root into an
 * 11-slot array. The private constructor casts each slot into the superclass and then marks the
 * binding dirty. The only state later calls share is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each inside a block synchronized on
 * this binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.InviteDialogBinding2;

/**
 * Binding for dialog_stream_be_invited: its root carries the tag "layout/dialog_stream_be_invited_0", each view of
 * InviteDialogBinding2 is found by its id.
 */
public class DialogStreamBeInvitedBindingImpl extends InviteDialogBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with ids 1 through 10 in alphabetical
     * order of name; slot 0 belongs to the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarBg, 1);
        sViewsWithIds.put(R.id.btnAgree, 2);
        sViewsWithIds.put(R.id.btnRefuse, 3);
        sViewsWithIds.put(R.id.inviterAvatar, 4);
        sViewsWithIds.put(R.id.inviterName, 5);
        sViewsWithIds.put(R.id.tvConnect2PK, 6);
        sViewsWithIds.put(R.id.tvInvitedDesc, 7);
        sViewsWithIds.put(R.id.tvInvitedTittle, 8);
        sViewsWithIds.put(R.id.tvViewCount, 9);
        sViewsWithIds.put(R.id.tvWealth, 10);
    }

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DialogStreamBeInvitedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root's slot plus one slot per id; the highest index, 10 for tvWealth, needs an
        // array of at least 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogStreamBeInvitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slot 1 is cast to FrameLayout and slot 4
        // to RoundedImageView, so a view of another type under those ids throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag that mapping read; setRootTag then records this binding on the
        // root so it can be found from the view.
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
        // Reports every variable id as accepted but keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is written, so a rebind leaves the screen as
            // it was.
            mDirtyFlags = 0L;
        }
    }
}

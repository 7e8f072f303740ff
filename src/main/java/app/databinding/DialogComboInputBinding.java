/*
 * Passes the nine views of the combo gift input dialog to the gift send binding: close and send
 * controls, a container, the amount field, the gift image and four texts. The constructor reads
 * them by id into slots 1 to 9 and casts them in that order. It then tags the root with this
 * binding and marks it dirty, and the binding pass just clears the flag.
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
 * Binding for dialog_combo_input: its root carries the tag "layout/dialog_combo_input_0", each view of
 * GiftSendBinding is found by its id.
 */
public class DialogComboInputBinding extends GiftSendBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // container sits in slot 3 as a ConstraintLayout and editText in slot 4 as an EditText;
        // the superclass takes them third and fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnSend, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.imgGift, 5);
        sViewsWithIds.put(R.id.tvGift, 6);
        sViewsWithIds.put(R.id.tvToUser, 7);
        sViewsWithIds.put(R.id.tvTotalCoin, 8);
        sViewsWithIds.put(R.id.tvUnit, 9);
    }

    /**
     * A long that is non-zero while a pass is pending. It is read and written only inside
     * synchronized blocks.
     */
    private long mDirtyFlags = -1;

    public DialogComboInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogComboInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Runs only after the superclass holds every view, so the tag and the dirty flag are set
        // on a fully built binding.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

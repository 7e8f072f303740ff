/*
 * Maps five views of an inflated layout into the superclass and binds nothing to them. mapBindings
 * fills a six-slot array using the static id table. The private constructor casts slots 1 to 5 in
 * the superclass's argument order. A dirty-flag word under this object's lock tracks whether a
 * rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.PayDialogBinding;

/**
 * Binding for fragment_confirm_pay: its root carries the tag "layout/fragment_confirm_pay_0", each view of
 * PayDialogBinding is found by its id.
 */
public class FragmentConfirmPayBindingImpl extends PayDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPay, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.tvAlipayClient, 3);
        sViewsWithIds.put(R.id.tvPayAmt, 4);
        sViewsWithIds.put(R.id.tvWechatClient, 5);
    }

    /**
     * Begins with every bit set, so hasPendingBindings is true as soon as the object exists.
     */
    private long mDirtyFlags = -1;

    public FragmentConfirmPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2, R.id.imgClose, is cast to ImageView; the other four slots are cast to
        // TextView. Swapping two slot numbers in the table would hand the wrong view to each
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Accepts any variable id and stores nothing, since the class has no variable fields.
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

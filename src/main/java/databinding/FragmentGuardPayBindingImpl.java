/*
 * Gathers seven views of an inflated layout by id into the superclass and binds nothing to them.
 * The public constructor requests an eight-slot array from mapBindings. The private constructor
 * casts slots 1 to 7 in the order the superclass expects. mDirtyFlags, guarded by this object's
 * lock, holds the pending-rebind state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.GuardSettingsBinding;

/**
 * Binding for fragment_guard_pay: its root carries the tag "layout/fragment_guard_pay_0", each view of
 * GuardSettingsBinding is found by its id.
 */
public class FragmentGuardPayBindingImpl extends GuardSettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btnOpenGuard goes to slot 1 and is cast to LinearLayout, while
        // ckAutoRenew in slot 2 must be an AppCompatCheckBox.
        sViewsWithIds.put(R.id.btnOpenGuard, 1);
        sViewsWithIds.put(R.id.ckAutoRenew, 2);
        sViewsWithIds.put(R.id.privilegeRecyclerView, 3);
        sViewsWithIds.put(R.id.productRecyclerView, 4);
        sViewsWithIds.put(R.id.tvGuardLevel, 5);
        sViewsWithIds.put(R.id.tvOpe, 6);
        sViewsWithIds.put(R.id.tvPrivilegeCount, 7);
    }

    /**
     * -1 sets all bits; the constructor's invalidateAll then narrows the word to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentGuardPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGuardPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are both RecyclerViews, so the cast succeeds either way. Exchanging their
        // numbers in the table would silently swap the privilege and product lists.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any call sets the same single bit, so repeated invalidations before a rebind are not
            // counted separately.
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

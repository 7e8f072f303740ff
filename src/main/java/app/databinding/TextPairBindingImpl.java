/*
 * Concrete binding for a small layout with three slots: a root LinearLayout and two TextViews
 * mapped by id. ViewDataBinding.mapBindings fills the array by slot, and the three-argument
 * constructor casts slots 1 and 2 into the parent constructor. There are no binding variables, so
 * the lock-guarded dirty flag only tracks whether a rebind was requested and has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextPairBindingImpl extends LiveMsgBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_live_level goes to slot 1 and tv_msg to slot 2; the casts in the three-argument
        // constructor rely on these numbers.
        sViewsWithIds.put(R.id.tv_live_level, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // enable flags for Binding Variables; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public TextPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after clearing its tag, so a later lookup from the
        // view returns this object.
        setRootTag(root);
        // Moves the flag from the initializer's -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout with a ConstraintLayout root, a limit icon, a background image and
 * three texts; it extends LimitItemBinding. Construction runs through mapBindings, which fills a
 * six-slot array from sViewsWithIds. The typed entries then go to the superclass constructor,
 * followed by setRootTag and invalidateAll. Pending state lives in dirtyFlags, which
 * executeBindings clears without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintTripleBindingImpl extends LimitItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLimitName, 1);
        sViewsWithIds.put(R.id.ivLimitIcon, 2);
        sViewsWithIds.put(R.id.ivLimitBg, 3);
        sViewsWithIds.put(R.id.tvLimitValue, 4);
        sViewsWithIds.put(R.id.tvLimitDesc, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at first and invalidateAll narrows the value to 1; both values read as
     * pending.
     */
    public long dirtyFlags = -1L;

    public ConstraintTripleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ConstraintTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (ivLimitBg) comes before bindings[2] (ivLimitIcon). Both are ImageView, so
        // exchanging them would compile and swap the background and the icon.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step; the views keep what the layout gave them.
        synchronized(this) { dirtyFlags = 0L; }
    }
}

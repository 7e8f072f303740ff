/*
 * Binds a screen whose root is a frame layout that holds an included title-bar layout and a cancel
 * text view, and it hands the binding work to that included binding. The static tables tell
 * mapBindings where each view goes in a three-slot array, and the second constructor unpacks that
 * array. mDirtyFlags records pending work, always guarded by synchronized blocks on this, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTitleBarBinding extends CancelAuthBinding2 {

    /**
     * Slot 0 is the root, which includes widget_title_layout; the binding of that included layout
     * is put in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        // The cancel text view is found by its id, not through an include, and lands in slot 2.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.quadabex.magpie.R.id.tv_cancel_auth, 2);
    }

    /**
     * invalidateAll sets bit 0x2 and a title-bar change sets bit 0x1. The starting value of -1 is
     * replaced by 2 before the constructor returns, so a new binding always has a bind pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    public ActivityTitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ActivityTitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the title bar, as local id 0. The casts rely on the slot
        // order set in the static block.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TitleBarBinding3) bindings[1]);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Marks titleBar as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction mDirtyFlags is 2, so this returns true without asking
        // titleBar. After executeBindings the flags are 0, and the answer depends on titleBar
        // alone.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to titleBar so that the included binding observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only tracked field. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        // Only field id 0 of the title bar marks this binding dirty, by setting bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before delegating, so a change that arrives during the
            // included bind sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}

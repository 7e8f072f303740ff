/*
 * Binds the activity_set_profile_item view tree: a RecyclerView found by its id and an included
 * title bar. The public constructor maps 3 slots, and the private one passes slot 1 and the slot 2
 * title bar binding to RecyclerTitleBinding2 before registering the title bar as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding and then titleBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

/**
 * Binding for activity_set_profile_item: its root carries the tag "layout/activity_set_profile_item_0", each view of
 * RecyclerTitleBinding2 is found by its id, an included layout by its root tag.
 */
public class SetProfileItemBinding extends RecyclerTitleBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 3 matches mapBindings: the root in slot 0, the RecyclerView in slot 1 and the
        // include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // widget_title_layout is placed in slot 2 under the root, so sViewsWithIds maps only slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout"},
            new int[] {2},
            new int[] {R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means nothing is
     * pending here.
     */
    private long mDirtyFlags = -1;

    public SetProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SetProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one included binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (app.databinding.TitleBarBinding3) bindings[2]
            );
        // Makes this binding the title bar's container, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        // Removes the root's layout tag after mapping and stores this binding on the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the title bar too, so one rebind refreshes both.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the title bar has unbound changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // With no expressions of its own, this binding's only work is running the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
}

/*
 * Connects the fragment_stream_consume_rank view tree to the RefreshListBinding8 fields and keeps
 * one included footer binding in step with it. The public constructor has mapBindings walk the
 * root into a four-slot array, and the private constructor casts those slots into the superclass
 * fields. It then registers the footer as a contained binding and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach the footer
 * after handling this binding's own dirty flag.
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
 * Binding for fragment_stream_consume_rank: its root carries the tag "layout/fragment_stream_consume_rank_0", each view of
 * RefreshListBinding8 is found by its id, an included layout by its root tag.
 */
public class FragmentStreamConsumeRankBinding extends RefreshListBinding8 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots match the count passed to mapBindings. setIncludes at 0 means the include
        // sits inside the root in slot 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"footer_self_rank"},
            new int[] {1},
            new int[] {R.layout.footer_self_rank});
        // Slots 2 and 3 take the recycler and refresh views, while slot 1 stays reserved for the
        // footer binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentStreamConsumeRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentStreamConsumeRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.UserSelfInfoBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Routes the footer's rebind requests through this binding, so one pass here also covers
        // it.
        setContainedBinding(this.footer);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the footer as well makes the next pass redraw both layouts, because
        // executeBindings reaches the footer.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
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
        footer.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(footer);
    }
}

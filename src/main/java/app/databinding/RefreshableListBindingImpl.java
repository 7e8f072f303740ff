/*
 * Binds the fragment_today_rank view tree to the FeedBinding2 fields, which are mostly lists, a
 * refresh layout and a radio group. The public constructor maps 12 slots by view id, and the
 * private constructor casts slots 1 to 11 into the superclass. With no variables and no includes,
 * invalidateAll sets mDirtyFlags, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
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
 * Binding for fragment_today_rank: its root carries the tag "layout/fragment_today_rank_0", each view of
 * FeedBinding2 is found by its id.
 */
public class RefreshableListBindingImpl extends FeedBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to the slot the constructor reads; for example, R.id.refreshLayout
        // goes to slot 8 and becomes a SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.flRcmContainer, 2);
        sViewsWithIds.put(R.id.radio, 3);
        sViewsWithIds.put(R.id.rbChat, 4);
        sViewsWithIds.put(R.id.rbConsume, 5);
        sViewsWithIds.put(R.id.rcmRecyclerView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.topContainer, 9);
        sViewsWithIds.put(R.id.topRecyclerView, 10);
        sViewsWithIds.put(R.id.tvRcmCount, 11);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means bound.
     */
    private long mDirtyFlags = -1;

    public RefreshableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root in slot 0 plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RefreshableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 10 are all cast to RecyclerView, so their order must match the superclass
        // parameters exactly. The local field count of 0 reflects that there are no includes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the layout tag that mapBindings matched on, then stores this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is synchronized like the writes to mDirtyFlags, so it sees their latest value.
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
        // Returns false because there are no observed fields, so nothing here marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

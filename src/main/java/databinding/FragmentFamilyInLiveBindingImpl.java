/*
 * Binds five views of an inflated layout to the superclass by id, with no data expressions. The
 * public constructor gets a six-slot array from mapBindings, and the private constructor casts
 * slots 1 to 5. Its only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears, both under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.ListTitleBinding;

/**
 * Binding for fragment_family_in_live: its root carries the tag "layout/fragment_family_in_live_0", each view of
 * ListTitleBinding is found by its id.
 */
public class FragmentFamilyInLiveBindingImpl extends ListTitleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        // refreshLayout takes slot 4 and is cast to SwipeRefreshLayout; slots 1 and 2 are both
        // ImageViews, so their order decides which image reaches which superclass argument.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    /**
     * -1 leaves every bit set until invalidateAll sets the word to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentFamilyInLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFamilyInLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        // Runs last, once the superclass holds every view, so the rebind it requests finds them in
        // place.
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
        // Returns true for every id and discards the value; nothing here reads it.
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

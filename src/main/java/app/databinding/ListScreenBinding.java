/*
 * Collects six id-tagged views under a root LinearLayout and hands them to AwardsBinding: a
 * ConstraintLayout with three TextViews, a SwipeRefreshLayout and a RecyclerView. mapBindings
 * fills a 7-slot array, the array constructor casts each slot, then it tags the root and marks the
 * binding dirty. The dirty flag, under the instance lock, is the only state shared between
 * methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListScreenBinding extends AwardsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.summary_layout, 1);
        sViewsWithIds.put(R.id.summary_title, 2);
        sViewsWithIds.put(R.id.summary_value, 3);
        sViewsWithIds.put(R.id.summary_hint, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public ListScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six id slots plus the root slot 0. Every new id entry must raise this
        // by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextViews in slots 4, 3 and 2 are passed in falling order at the end, matching the
        // superclass parameters rather than the table.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root layout's tag.
        this.layoutRoot.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag, including the 1 set during construction, means the views have not been
        // bound since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

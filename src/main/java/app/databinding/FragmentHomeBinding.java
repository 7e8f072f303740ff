/*
 * Binds the home fragment's inflated view tree to typed view references and keeps only a
 * pending-rebind flag, since no variables or observable fields are bound. The two-argument
 * constructor has the data binding library's mapBindings walk the root and fill a 13-slot array,
 * placing each view whose id appears in sViewsWithIds at its mapped index. The second constructor
 * hands those slots to the superclass, keeps slot 0 as the root and marks everything dirty.
 * invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBinding extends GiftPanelBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Slots 1 to 12 are taken here and slot 0 is read as the root by the constructor, which is
        // why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_header, 1);
        sViewsWithIds.put(R.id.iv_home_header, 2);
        sViewsWithIds.put(R.id.tv_home_title, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tv_home_subtitle, 6);
        sViewsWithIds.put(R.id.cl_home_bottom, 7);
        sViewsWithIds.put(R.id.iv_home_bottom, 8);
        sViewsWithIds.put(R.id.ll_home_bottom, 9);
        sViewsWithIds.put(R.id.iv_home_action, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_home_footer, 12);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 1
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole pass, so
            // hasPendingBindings reads false afterwards.
            mDirtyFlags = 0L;
        }
    }

    public FragmentHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: the footer
        // text at slot 12 is the second argument and the title at slot 3 the last, so a reordered
        // id map needs this list changed to match.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

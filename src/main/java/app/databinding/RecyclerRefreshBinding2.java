/*
 * Binds a layout with a FrameLayout root, a back image, a title text, two more images, a
 * SwipeRefreshLayout and a RecyclerView. The constructor maps these through mapBindings, passes
 * them to the parent, keeps the root, and calls invalidateAll. executeBindings has no views to
 * update and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerRefreshBinding2 extends ListPageBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids fill slots 1 to 6; slot 0 stays for the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tv_title_text, 2);
        sViewsWithIds.put(R.id.iv_extra, 3);
        sViewsWithIds.put(R.id.iv_action, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public RecyclerRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: iv_action (slot 4) comes before iv_extra (slot 3),
        // and refresh_layout (slot 5) follows recycler_view (slot 6).
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[4],
                (ImageView)bindings[3], (RecyclerView)bindings[6], (SwipeRefreshLayout)bindings[5],
                (TextView)bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root slot's view. setRootTag below then ties this binding to root
        // for later lookup through DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never marks this binding dirty; the field count passed
        // to the parent is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

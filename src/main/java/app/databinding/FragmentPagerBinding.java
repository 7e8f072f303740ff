/*
 * Binds the pager fragment layout onto the PkHistoryBinding superclass, mapping the root and six
 * child views into a seven-slot array. Five of those slots are passed to the superclass, while the
 * root and the content frame at index 1 are kept as fields of this class. The layout has no
 * variables, so mDirtyFlags only tracks whether the initial pass requested by invalidateAll has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.RefreshLayoutWithViewPager;

public class FragmentPagerBinding extends PkHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    public long mDirtyFlags;

    public FragmentPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the content frame at 1 and the five ids from sViewsWithIds
        // at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab indicator at index 2 is cast only to View, so any view type is accepted there;
        // the other casts throw ClassCastException if the layout's view types change.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (View) bindings[2], (RecyclerView) bindings[6], (RefreshLayoutWithViewPager) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        // Clears the tag used to locate this view during mapping, as is done for the root.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // View ids mapped to their index in the bindings array; index 1 is a tagged view without id
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_indicator, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
}

/*
 * Binds a LinearLayout search screen with a close icon, a tvSearch text, a search EditText, a
 * SwipeRefreshLayout and a RecyclerView, all given to SearchListBinding3. The constructor looks up
 * the five views by id, tags the root with this binding and invalidates. From then on the only
 * state is mDirtyFlags, set by invalidateAll and zeroed by executeBindings, since no variables or
 * observed fields feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchListBinding4 extends SearchListBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // ivClose takes slot 1, tvSearch 2, etSearch 3, refreshLayout 4 and recyclerView 5. The
        // root in slot 0 brings the count passed to mapBindings to 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.ivClose, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvSearch, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.etSearch, 3);
        sparseIntArray.put(com.quadabex.magpie.R.id.refreshLayout, 4);
        sparseIntArray.put(com.quadabex.magpie.R.id.recyclerView, 5);
    }

    public SearchListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public SearchListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: the EditText (slot 3), the close icon (1), the list (5), the refresh
        // layout (4), then tvSearch (2).
        super(bindingComponent, root, 0, (EditText) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first scheduled pass sees a binding whose fields and
        // root tag are already set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

/*
 * Wraps a LinearLayout search screen made of an EditText, a SwipeRefreshLayout and a RecyclerView
 * in typed view references. ViewDataBinding.mapBindings fills a four-slot array from the view
 * tree. The array constructor casts each slot and passes the views up in the superclass's order.
 * No variables are held; the bind cycle only sets dirtyFlags and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class SearchListBinding2 extends SearchRefreshBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1L sets every bit, so pending bindings are reported until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView in slot 3 before the SwipeRefreshLayout in slot 2.
        // Any type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping and then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; requestRebind follows outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state only.
            this.dirtyFlags = 0;
        }
    }
}

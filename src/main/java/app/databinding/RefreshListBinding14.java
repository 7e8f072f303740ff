/*
 * Binds a list layout with a LinearLayout root: a title text, a value text, a SwipeRefreshLayout
 * and a RecyclerView. mapBindings fills five slots from the static id table, and the constructor
 * gives slots 1 to 4 to CoinTitleListBinding and keeps slot 0 as the root. A dirty flag, guarded
 * by the object lock, tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quadabex.magpie.R;

public class RefreshListBinding14 extends CoinTitleListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five slots in all: the root at 0 and these four views.
        sViewsWithIds.put(R.id.list_title_text, 1);
        sViewsWithIds.put(R.id.list_value_text, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public RefreshListBinding14(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding14(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse, from 4 down to 1, to match the superclass parameters:
        // RecyclerView, refresh layout, value text, then title text.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so this always returns false and never marks
        // the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

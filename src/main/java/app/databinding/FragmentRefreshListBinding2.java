/*
 * Binds a searchable, filterable refresh list layout onto the FilterListBinding superclass. The
 * root and eight id-tagged views are mapped into a nine-slot array; eight go to the superclass and
 * the root LinearLayout is kept here. No variables or observed fields exist, so invalidateAll only
 * sets mDirtyFlags to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

public class FragmentRefreshListBinding2 extends FilterListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    public FragmentRefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and 1 to 8 for the views listed in the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentRefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three filter buttons share the CenterDrawableTextView type, so their order matters:
        // btn_active at index 6 goes second, btn_gender at 5 third and btn_type at 4 fourth.
        // Swapping these indexes would bind the wrong button without any cast error.
        super(bindingComponent, root, 0, (TextView) bindings[2], (CenterDrawableTextView) bindings[6], (CenterDrawableTextView) bindings[5], (CenterDrawableTextView) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (EditText) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves the flags at 1.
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

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.filter_layout, 3);
        sViewsWithIds.put(R.id.btn_type, 4);
        sViewsWithIds.put(R.id.btn_gender, 5);
        sViewsWithIds.put(R.id.btn_active, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
}

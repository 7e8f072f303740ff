/*
 * Binds a ConstraintLayout that holds a custom tab layout above a ViewPager. mapBindings produces
 * three slots, one for each mapped id plus the root. The array constructor passes the tab layout
 * and the pager to the parent and keeps the root as container. There are no bound expressions, so
 * a rebind only sets the dirty flag and clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.RankTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankTabBinding2 extends RankBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Two entries, rank_tab_layout at slot 1 and view_pager at slot 2, added by the static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;
    /**
     * Treated as pending until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public RankTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three is the number of mapped ids plus one for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    public RankTabBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The tab layout is slot 1 and the pager is slot 2; here the parent order matches the slot
        // order.
        super(bindingComponent, view, 0, (RankTabLayout)bindings[1], (ViewPager)bindings[2]);
        this.container = (ConstraintLayout)bindings[0];
        // Removes the root's tag, then setRootTag attaches this binding to it.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is taken on this instance through a local of type Object.
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        Object object = this;
        synchronized (object) {
            // Resets the flag; this layout has nothing to write to its views.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.rank_tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
}

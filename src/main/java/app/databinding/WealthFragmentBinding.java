/*
 * Supplies the fields of WealthLevelBinding2 from a screen layout with a RecyclerView, a top
 * FrameLayout, a back image, a title, a footer ConstraintLayout, a WealthProgressBar and four
 * level texts. mapBindings walks the root and places each view at its slot from viewsWithIds, and
 * the array constructor passes those views upward, keeping slot 0 as rootLayout. One dirty flag
 * tracks whether a rebind is due. invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.wealth.WealthProgressBar;

public class WealthFragmentBinding extends WealthLevelBinding2 {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public WealthFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public WealthFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slots. For example,
        // R.id.progressBar maps to 7, so bindings[7] is cast to WealthProgressBar and passed
        // third, and R.id.recycler_view at slot 1 goes fourth.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[5], (WealthProgressBar) bindings[7], (RecyclerView) bindings[1], (TextView) bindings[4], (FrameLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, and the next call tags the root with
        // this binding instead.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 over the -1 assigned above and requests a rebind, so a new instance
        // reports pending bindings until executeBindings runs.
        this.invalidateAll();
    }

    public void executeBindings() {
        // The flag is written under a lock on this binding, shared with hasPendingBindings and
        // invalidateAll, so the three never see a half-finished update.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change asks for a rebind.
        return false;
    }

    static {
        // Runs at class initialisation, before any constructor passes the map to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.top_layout, 2);
        viewsWithIds.put(R.id.img_back, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.footer, 5);
        viewsWithIds.put(R.id.tv_next_diff, 6);
        viewsWithIds.put(R.id.progressBar, 7);
        viewsWithIds.put(R.id.tv_current_level, 8);
        viewsWithIds.put(R.id.tvNextLevel, 9);
        viewsWithIds.put(R.id.tv_level_tip, 10);
    }
}

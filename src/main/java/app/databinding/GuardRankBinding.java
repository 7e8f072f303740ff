/*
 * Builds FooterListBinding3 from a layout holding a swipe refresh layout, a recycler view and an
 * included item_guard_rank footer. The footer has its own RankItemBinding3. That footer binding is
 * observed as local field 0: onFieldChange routes its changes to onFooterChanged, which sets bit
 * 0x1. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass the call
 * on to the footer too. This keeps parent and footer rebinding together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class GuardRankBinding extends FooterListBinding3 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Sized to the four binding slots. The include sits inside slot 0, the root, and its
        // binding is placed in slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
            0, new String[] {"item_guard_rank"},
            new int[] {1},
            new int[] {R.layout.item_guard_rank});
        viewIds = new SparseIntArray();
        // These ids take slots 2 and 3, after the included footer in slot 1.
        viewIds.put(R.id.refresh_layout, 2);
        viewIds.put(R.id.recycler_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public GuardRankBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public GuardRankBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the footer, which onFieldChange knows as
        // local field 0.
        super(bindingComponent, root, 1
            , (RankItemBinding3) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Registers this binding as the footer's container so the footer's changes reach
        // onFieldChange.
        setContainedBinding(this.footer);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit in the flag mapping below. The footer is then
                // invalidated as well, before the rebind is requested.
                dirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the footer has work, even when this binding's own flags
        // are zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onFooterChanged((RankItemBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs the footer's pending bindings right after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the footer the same owner, so both bindings follow one lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves
     * dirtyFlags unchanged.
     */
    public final boolean onFooterChanged(RankItemBinding3 Footer, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): footer changed
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

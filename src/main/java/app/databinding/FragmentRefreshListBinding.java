package app.databinding;

import android.view.View;

/**
 * Binds the refresh, list and empty-text views around a FrameLayout root.
 */
public class FragmentRefreshListBinding extends app.databinding.ListRefreshBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.refreshLayout, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.recyclerView, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.emptyText, 3);
    }
    // views
    @v.O_2
    public final android.widget.FrameLayout rootLayout;

    public FragmentRefreshListBinding(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 4 is the three mapped ids plus the root in slot 0.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRefreshListBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Order follows the ListRefreshBinding constructor: text view, RecyclerView, then
        // SwipeRefreshLayout. That is the reverse of slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        x0(root);
        T();
    }

    @Override
    public void T() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        l0();
    }

    /**
     * After construction the flag is 1, so this returns true until l() zeroes it.
     */
    @Override
    public boolean R() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Q0(int variableId, @v.Q_2 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

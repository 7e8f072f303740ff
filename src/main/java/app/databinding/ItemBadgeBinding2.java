package app.databinding;

import android.view.View;

/**
 * Badge item: icon, title and description in a ConstraintLayout root.
 */
public class ItemBadgeBinding2 extends app.databinding.FrontCardBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.badgeIcon, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.badgeTitle, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.badgeDesc, 3);
    }
    // views
    @v.O_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBadgeBinding2(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 4 is the three mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBadgeBinding2(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Description (slot 3) comes before title (slot 2), matching FrontCardBinding's parameter
        // order. Swapping them still compiles, since both are TextView, but binds each field to
        // the other view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * Always false; no local fields are tracked.
     */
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

package app.databinding;

import android.view.View;

/**
 * Switch row binding: title, description and toggle inside a FrameLayout root.
 */
public class ItemSwitchBinding extends app.databinding.SwitchUseBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.titleText, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.switchDesc, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.switchToggle, 3);
    }
    // views
    @v.O_2
    public final android.widget.FrameLayout rootLayout;

    public ItemSwitchBinding(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 4 is the three mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSwitchBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // The toggle in slot 3 comes first, as SwitchUseBinding expects; the two text views follow
        // in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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

    @Override
    public boolean R() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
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

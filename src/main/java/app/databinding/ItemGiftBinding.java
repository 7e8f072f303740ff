package app.databinding;

import android.view.View;

/**
 * Gift item: icon, title, name and count in a ConstraintLayout root.
 */
public class ItemGiftBinding extends app.databinding.ReasonItemBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.giftIcon, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.giftTitle, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.nameText, 3);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.giftCount, 4);
    }
    // views
    @v.O_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGiftBinding(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 5 is the four mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGiftBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Name (slot 3) comes before title (slot 2). The three TextView slots are interchangeable
        // to the compiler, so only ReasonItemBinding's parameter order keeps each field on the
        // right view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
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

    /**
     * Returns true for any id without keeping the value.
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

package app.databinding;

import android.view.View;

/**
 * Club list item: avatar, badge, name, badge labels and gift row in a ConstraintLayout root.
 */
public class ItemClubBinding2 extends app.databinding.LivingUserBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.clubAvatar, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.clubBadge, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.nameText, 3);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.badgeLabels, 4);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.giftRow, 5);
    }
    // views
    @v.O_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemClubBinding2(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 6 is the five mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemClubBinding2(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 hold app-specific views, BadgeLabelsView and GiftRowView. If the layout
        // uses another class there, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[4]
            , (com.quadabex.magpie.ui.club.GiftRowView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        x0(root);
        // Last step, after rootLayout is set: the flag goes to 1, then l0() runs.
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

    @Override
    public boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit. R() then returns false until T() sets bit 0 again.
     */
    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

package app.databinding;

import android.view.View;

/**
 * Avatar item: image, frame, tag and labels in a LinearLayout root.
 */
public class ItemAvatarBinding extends app.databinding.AvatarBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.avatarImage, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.avatarFrame, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.avatarTag, 3);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.avatarLabels, 4);
    }
    // views
    @v.O_2
    public final android.widget.LinearLayout rootLayout;

    public ItemAvatarBinding(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 5 is the four mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAvatarBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1 to 4. Slot 1 must stay a RoundedImageView and slot 4 a
        // BadgeLabelsView for the casts to succeed.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; nothing in this class reads it afterwards.
        this.rootLayout.setTag(null);
        x0(root);
        T();
    }

    /**
     * Sets only bit 0 instead of restoring the all-ones initial value, then calls l0().
     */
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

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

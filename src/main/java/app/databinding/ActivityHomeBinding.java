package app.databinding;

import android.view.View;

/**
 * Home screen binding: twenty-two id-mapped views under a ConstraintLayout root, handed to
 * RankBinding.
 */
public class ActivityHomeBinding extends app.databinding.RankBinding  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 follow the order of the put calls. marker is also mapped in
        // ItemRowBinding, but slot numbers belong to each class alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeBack, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeTitle, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeMenu, 3);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeHeaderDivider, 4);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeAvatar, 5);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeName, 6);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeScore, 7);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeRank, 8);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.marker, 9);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeInfoLayout, 10);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeInfoText, 11);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeFirstIcon, 12);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeSecondIcon, 13);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeThirdIcon, 14);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeFourthIcon, 15);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeHint, 16);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeDividerTop, 17);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeDividerBottom, 18);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeTip, 19);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeList, 20);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeFooterText, 21);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.homeGrid, 22);
    }
    // views
    @v.O_2
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHomeBinding(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 23 is the 22 mapped ids plus the root in slot 0.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Twenty-two arguments in RankBinding parameter order. Slots 9, 17, 18 and 4 are cast only
        // to View, so those elements can change widget type freely. Every other slot must stay
        // assignable to the class named in its cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (View) bindings[9]
            , (View) bindings[17]
            , (View) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        x0(root);
        // Runs after rootLayout is assigned; it resets the flag to 1 and calls l0().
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
     * Reads the flag under this object's lock, so a concurrent l() is seen either wholly before or
     * wholly after.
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

    /**
     * Always reports no change; the constructor passes 0 as the local field count.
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

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the row layout's twelve id-mapped views plus its LinearLayout root. Everything beyond the
 * constructor and the flag methods comes from GiftSendBinding3.
 */
public class ItemRowBinding extends app.databinding.GiftSendBinding3  {

    @v.Q_2
    public static final androidx.databinding.C_2.i_2 sIncludes;
    @v.Q_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, so the
        // mapped slots run 1 to 12 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowIcon, 1);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowTitle, 2);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowImage, 3);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowContent, 4);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowLabel, 5);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowValue, 6);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.marker, 7);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowFlag, 8);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowNote, 9);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.titleText, 10);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowCount, 11);
        sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.rowSubtitle, 12);
    }
    // views
    @v.O_2
    public final android.widget.LinearLayout rootLayout;

    public ItemRowBinding(@v.Q_2 androidx.databinding.l_2 bindingComponent, @v.O_2 View root) {
        // 13 is the twelve mapped ids plus the root in slot 0. Raise it together with any entry
        // added above.
        this(bindingComponent, root, androidx.databinding.C_2.W(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemRowBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        x0(root);
        // Runs last, so rootLayout is already assigned when this sets the flag to 1 and calls
        // l0().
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

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

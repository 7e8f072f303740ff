/*
 * Binds a layout's 22 id-tagged views and its root ConstraintLayout, and hands the 22 views to
 * RankBinding as typed fields. The two-argument constructor builds a 23-slot array with
 * mapBindings from the static id table. The three-argument constructor casts each slot to its view
 * type in RankBinding's parameter order, then registers the root. Binding state is one dirtyFlags
 * long guarded by this object's lock: invalidateAll() sets it to 1 and asks for a rebind,
 * executeBindings() zeroes it, and hasPendingBindings() reports whether it is nonzero. No
 * variables or observed fields exist, so a rebind writes no view values.
 */
package app.databinding;

import android.view.View;

public class ActivityHomeBinding extends app.databinding.RankBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each view id gets its own slot in the bindings array, from 1 to 22. Slot 0 is not listed
        // here and is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_back, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_title, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_menu, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_header_divider, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_avatar, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_name, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_score, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_rank, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.marker, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_info_layout, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_info_text, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_first_icon, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_second_icon, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_third_icon, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_fourth_icon, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_hint, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_divider_top, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_divider_bottom, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_tip, 19);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_list, 20);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_footer_text, 21);
        sViewsWithIds.put(com.quadabex.magpie.R.id.home_grid, 22);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The length 23 is the 22 table slots plus slot 0. For example, home_list maps to 20, so
        // bindings[20] is the view with that id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RankBinding's constructor order, not slot order: the first is slot 20
        // as a RecyclerView and the second is slot 6 as a TextView. Each cast must match the view
        // class in the layout, or construction fails with ClassCastException. The 0 is the number
        // of observed local fields, which is why onFieldChange has nothing to handle.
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
        // The id table never fills slot 0, so it holds the root, and the cast requires the layout
        // root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the bindings array has been built from it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after rootLayout is assigned; it resets the flag to 1 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock makes this write and the reads and writes in hasPendingBindings() and
        // executeBindings() see one another. requestRebind() runs after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pending rebind, which ends in executeBindings().
        requestRebind();
    }

    /**
     * Reads the flag under this object's lock, so a concurrent executeBindings() is seen either wholly before or
     * wholly after.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variableId and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields nothing is observed, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written, because there are no variables or expressions
        // to apply.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

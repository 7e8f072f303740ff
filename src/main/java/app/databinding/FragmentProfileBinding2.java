/*
 * Wraps a layout with ten id-tagged views under a FrameLayout root and passes the ten views to
 * SelfProfileBinding as typed fields. The view-only constructor fills an 11-slot array through
 * mapBindings and sViewsWithIds. The array constructor casts the slots in SelfProfileBinding's
 * parameter order. A single dirtyFlags value, read and written under this object's lock, tracks
 * whether a rebind is pending. invalidateAll() sets it to 1 and executeBindings() clears it, and
 * no view values are set in between.
 */
package app.databinding;

import android.view.View;

public class FragmentProfileBinding2 extends app.databinding.SelfProfileBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10, and slot 0 is kept for the root. This table numbers
        // refresh_layout and recycler_view independently of other classes that use the same ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_name, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_id, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_header, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_avatar, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_stat, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_stat_label, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_summary, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.profile_detail, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentProfileBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the ten table slots plus slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SelfProfileBinding's order, not slot order: profile_id (slot 4) comes
        // before profile_name (slot 3). If a view's class differs from its cast, construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is filled with the root view, so the layout root must be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after rootLayout is set, so its requestRebind() call runs on a fully assigned binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1, not the all-ones start value. Either is nonzero, which is all
                // hasPendingBindings() checks.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Reports success for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the super call passes 0, so this never requests a rebind.
        return false;
    }

    /**
     * Zeroes the flag under the same lock that hasPendingBindings() reads it with.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a club detail layout that includes a privileges sub-layout, and keeps the child binding in
 * step with this one. mapBindings fills 23 slots: the root, the LinearLayout at slot 1 that hosts
 * the include, the included binding at slot 2, and id-found views at slots 3 to 22. The dirty
 * flags use two bits, 0x2 from invalidateAll() and 0x1 when the included binding reports a change
 * through onFieldChange(). invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() each forward to the child, so a rebind or lifecycle change reaches both
 * layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.club.FCProgressBar;
import com.quadabex.magpie.widget.TailKeepTextview;

public class ClubDetailBinding extends AccompanyBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits inside the view at slot 1; its binding goes to slot 2 and is built from
        // layout_fc_sub_privileges.
        sIncludes.setIncludes(1, new String[]{"layout_fc_sub_privileges"},
            new int[]{2}, new int[]{com.quadabex.magpie.R.layout.layout_fc_sub_privileges});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.n1, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Io, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.m1, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xo, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.N0, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.fc, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.H, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.nf, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.c8, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.bc, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.e8, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Fj, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.l0, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.d3, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ch, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.sk, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.a8, 19);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Cm, 20);
        sViewsWithIds.put(com.quadabex.magpie.R.id.jg, 21);
        sViewsWithIds.put(com.quadabex.magpie.R.id.i0, 22);
    }

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final LinearLayout mboundView1;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work from construction.
     */
    public long mDirtyFlags = -1;

    public ClubDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ClubDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, the one onFieldChange() handles for
        // the privileges binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[16]
            , (RoundedImageView) bindings[19]
            , (RoundedImageView) bindings[11]
            , (RoundedImageView) bindings[13]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (Guideline) bindings[10]
            , (FCProgressBar) bindings[21]
            , (RecyclerView) bindings[17]
            , (PrivilegesBinding) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TailKeepTextview) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(subPrivileges);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers get one answer for both
        // layouts.
        if (subPrivileges.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full invalidation and stays distinct from the 0x1 bit set by
            // onChangeSubPrivileges().
            mDirtyFlags = 2;
        }
        // The child is invalidated after the own flag is set, so both are dirty before requestRebind().
        subPrivileges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variable field exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeSubPrivileges((PrivilegesBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included privileges layout as changed.
    public final boolean onChangeSubPrivileges(PrivilegesBinding subPrivileges, int fieldId) {
        // Only fieldId 0 marks the flags; for example flags of 0x2 become 0x3 when a change
        // arrives before the pending rebind runs, and other field ids return false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Both bits are cleared together before the child runs its own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(subPrivileges);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so its lifecycle-aware bindings follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        subPrivileges.setLifecycleOwner(lifecycleOwner);
    }
}

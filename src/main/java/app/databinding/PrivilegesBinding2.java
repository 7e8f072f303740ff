/*
 * Binds a VIP privileges layout: a FrameLayout root holding a LinearLayout that includes
 * layout_fc_sub_privileges as a nested PrivilegesBinding. The constructor maps the tree into
 * eleven slots, passes the typed views and the nested binding to VipPrivilegeBinding, and
 * registers the nested binding as contained. In dirtyFlags, bit 0x1 records a whole-object change
 * from the nested binding and bit 0x2 a full invalidation. executeBindings clears both and then
 * runs the nested binding; pending checks, invalidation and the lifecycle owner are also passed on
 * to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.TailKeepTextview;

public class PrivilegesBinding2 extends VipPrivilegeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;

    // pending rebind flags
    public long dirtyFlags = -1L;

    static {
        // Eleven slots: 0 is the root FrameLayout, 1 the LinearLayout holding the include, 2 the
        // nested binding, and 3 to 10 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives in slot 1, not in the root, and its binding lands in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"layout_fc_sub_privileges"},
                new int[]{2},
                new int[]{R.layout.layout_fc_sub_privileges});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.functionIntroduce, 4);
        sViewsWithIds.put(R.id.functionSuitableVip, 5);
        sViewsWithIds.put(R.id.functionMassor, 6);
        sViewsWithIds.put(R.id.functionLow, 7);
        sViewsWithIds.put(R.id.functionMettingPart, 8);
        sViewsWithIds.put(R.id.functionLock, 9);
        sViewsWithIds.put(R.id.functionDo, 10);
    }




    //pos 0 PrivilegesBinding
    private boolean onChangeSubPrivileges(PrivilegesBinding subPrivileges, int fieldId) {
        // Only field id 0, a change to the whole nested object, marks bit 0x1. Other ids return
        // false, so they trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested sub-privileges binding, the single observed field declared
        // by the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeSubPrivileges((PrivilegesBinding) object, fieldId);
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the nested binding runs, so a change raised during that
            // run sets a new bit instead of being lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.subPrivileges);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work whenever the nested one has any, even if its own flags
        // are clear.
        if (subPrivileges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces bit 0x1, which a full invalidation subsumes. The nested
            // binding is invalidated as well, so both rebind together.
            dirtyFlags = 0x2L;
        }
        subPrivileges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layout's lifecycle-aware observers follow the same owner.
        subPrivileges.setLifecycleOwner(lifecycleOwner);
    }
    public PrivilegesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eleven slots, using sIncludes for the nested layout and
        // sViewsWithIds for the id'd views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PrivilegesBinding2(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Arguments follow the superclass order, not slot order. Slot 9 comes first, and the
        // nested binding from slot 2 is passed eighth. The 1 is the number of observed local
        // fields, here the nested binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (RoundedImageView) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (PrivilegesBinding) bindings[2]
                , (TailKeepTextview) bindings[4]);
        // Both untagged containers, slots 0 and 1, are kept here, and their mapping tags are
        // cleared once the views are stored.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);

        // Makes this the containing binding, so rebind requests from the nested layout go through
        // this one.
        setContainedBinding(this.subPrivileges);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind.
        invalidateAll();
    }
}

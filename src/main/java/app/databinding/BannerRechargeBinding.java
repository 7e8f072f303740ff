/*
 * Binds the recharge banner layout, whose root LinearLayout includes the footer_recharge layout as
 * a nested RechargeBinding. The constructor maps the view tree into a six-slot array, passes the
 * typed views to BannerPayBinding and registers the nested binding so that its rebind requests
 * route through this one. In dirtyFlags, bit 0x1 records a whole-object change reported by the
 * nested binding and bit 0x2 a full invalidation. executeBindings clears the flags and then runs
 * the nested binding; hasPendingBindings, invalidateAll and setLifecycleOwner also forward to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.youth.banner.Banner;

public class BannerRechargeBinding extends BannerPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearLayout;
    // pending rebind flags
    public long dirtyFlags = -1L;


    static {
        // Six slots in the mapped array: slot 0 is the root, slot 1 the included footer's binding,
        // and slots 2 to 5 the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"footer_recharge"},
                new int[]{1},
                new int[]{R.layout.footer_recharge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.buy, 4);
        sViewsWithIds.put(R.id.cbSign, 5);
    }




    //pos 0 RechargeBinding
    public final boolean onChangePayClientLayout(RechargeBinding PayClientLayout, int fieldId) {
        // Only field id 0, a change to the whole nested object, sets bit 0x1. Any other id returns
        // false, so no rebind is requested for it.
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
        // Local field 0 is the nested footer binding. It is the only observed field, matching the
        // count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangePayClientLayout((RechargeBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested binding runs, so a change
            // that arrives during the run sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.payClientLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty nested binding also counts as pending here, so callers see the footer's state
        // through this binding.
        if (payClientLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops bit 0x1, which the full-invalidate bit covers. The
            // nested binding is invalidated too, so both are dirty before the scheduled rebind.
            dirtyFlags = 0x2L;
        }
        payClientLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes lifecycle-aware data under the same owner.
        payClientLayout.setLifecycleOwner(lifecycleOwner);
    }
    public BannerRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots, using sIncludes for the footer and
        // sViewsWithIds for the id'd views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BannerRechargeBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 1
                , (Banner) bindings[2]
                , (TextView) bindings[4]
                , (RechargeBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (AppCompatCheckBox) bindings[5]
        );
        // The root's mapping tag is needed only while the views are being found, so it is cleared
        // once the view is held in a field.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);


        // Makes this the containing binding, so the footer's rebind requests go through this
        // binding.
        setContainedBinding(this.payClientLayout);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    }

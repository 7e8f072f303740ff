/*
 * Binds a recharge screen whose root LinearLayout holds a ConstraintLayout that includes
 * widget_title_layout as a nested TitleBarBinding3, together with totals, a RecyclerView and a pay
 * button. The constructor maps the tree into nine slots, passes the typed views and the title bar
 * to RechargeBinding2, and registers the title bar as contained. In dirtyFlags, bit 0x1 records a
 * whole-object change from the title bar and bit 0x2 a full invalidation. executeBindings clears
 * both and then runs the title bar, and pending checks, invalidation and the lifecycle owner are
 * also passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class TitleHeaderBinding extends RechargeBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    // pending rebind flags
    public long dirtyFlags = -1L;


    static {
        // Nine slots: 0 is the root LinearLayout, 1 the ConstraintLayout holding the include, 2
        // the title bar binding, and 3 to 8 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is inside slot 1, not the root, and its binding is placed in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"widget_title_layout"},
                new int[]{2},
                new int[]{R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attent, 3);
        sViewsWithIds.put(R.id.attentRightArrow, 4);
        sViewsWithIds.put(R.id.tvTotalIncomes, 5);
        sViewsWithIds.put(R.id.tvDiamonds, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.btPay, 8);
    }




    //pos 0 TitleBarBinding3
    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        // Only field id 0, a whole-object change of the title bar, sets bit 0x1. Other ids return
        // false and request no rebind.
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
        // Local field 0 is the title bar, the single observed field declared by the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the title bar runs, so a change raised during its run
            // re-marks this binding.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar makes this binding report pending work even when its own flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops bit 0x1, which a full invalidation covers. The title bar is
            // invalidated too, so both rebind on the scheduled pass.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so lifecycle-aware data in the title bar follows the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    public TitleHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, resolving the include through sIncludes and the rest
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TitleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Arguments follow the superclass order, not slot order: slot 3 first, slot 8 second, and
        // the title bar from slot 2 sixth. Each cast must match its slot's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TitleBarBinding3) bindings[2]
                , (TextView) bindings[4]);
        this.linearLayout = (LinearLayout) bindings[0];
        // Both untagged containers, slots 0 and 1, are kept in fields here, and their mapping tags
        // are cleared.
        this.linearLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Makes this the containing binding, so rebind requests from the title bar route through
        // here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind.
        invalidateAll();
    }

}

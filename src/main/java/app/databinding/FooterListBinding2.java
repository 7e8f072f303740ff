/*
 * Binds a layout whose root holds an included footer layout plus a refresh layout and a recycler
 * view, and keeps that nested binding in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the footer after handling their own state,
 * while onFieldChange turns a footer change into dirty bit 0x1L. The dirty word is guarded by this
 * object's monitor.
 */
package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class FooterListBinding2 extends FooterListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 contains one include whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"footer_exchange_guard_privilege"},
            new int[] {1},
            new int[] {R.layout.footer_exchange_guard_privilege});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain id'd views come after the include, in slots 2 and 3.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout footerContainer;

    public FooterListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FooterListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the footer; superclass order puts
        // slot 3 before slot 2.
        super(bindingComponent, root, 1
            , (GiftPointsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        setContainedBinding(this.footer);
        this.footerContainer = (android.widget.FrameLayout) bindings[0];
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit; 0x1L is left for footer changes, as in the flag
                // mapping below.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so its own pending state matches this one.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the footer counts as pending here.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((GiftPointsBinding) object, fieldId);
        }
        return false;
    }

  public final boolean onChangeFooter(GiftPointsBinding Footer, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1L and returns true, which makes ViewDataBinding request a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Flags are cleared first, then the footer's own bindings run.
        executeBindingsOn(footer);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds an exchange row with an icon, a label, a name, a time, an info line and an amount, and
 * keeps a pending-rebind flag. mapBindings fills a seven-slot array from viewsWithIds, and the
 * second constructor casts and forwards the six child views to the superclass. Construction ends
 * with invalidateAll, so a rebind is requested at once. Later flag changes come only from
 * invalidateAll, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintTextBinding extends ExchangeItemBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 6; slot 0 holds the root ConstraintLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_icon, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvLabel, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_name, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_time, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_info, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvAmount, 6);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public ConstraintTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAmount from slot 6 leads the argument list, followed by the icon from slot 1, matching
        // the superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

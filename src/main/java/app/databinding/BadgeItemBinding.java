/*
 * Binds one inflated badge item view to its child views and tracks whether a rebind is pending.
 * The two-argument constructor collects the views listed in viewsWithIds into a slot array through
 * mapBindings. The second constructor casts each slot, hands the views to the superclass, tags the
 * root and calls invalidateAll. No variable or observed field feeds any view, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class BadgeItemBinding extends UserCardBinding8 {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the five ids take slots 1 to 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.layout_info, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_avatar, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_name, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_desc, 5);
    }
    
    @NonNull
    public final FrameLayout rootLayout;
    
    public BadgeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five mapped ids, and it must cover every slot
        // number used in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public BadgeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: tv_desc from slot 5 goes
        // third, ahead of tv_name from slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (BadgeLabelsView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is replaced here by the single bit 0x1 as
                // soon as the constructor runs.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

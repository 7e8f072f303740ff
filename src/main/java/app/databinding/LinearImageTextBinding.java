/*
 * Binds a user row view, a rounded photo plus five text views, and tracks whether a rebind is
 * pending. The two-argument constructor maps the ids in viewsWithIds into a seven-slot array. The
 * second constructor casts each slot in the superclass's parameter order, tags the root and calls
 * invalidateAll. executeBindings later just clears the dirty flag, since no data is bound to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

public class LinearImageTextBinding extends UserItemBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The ids use slots 1 to 6 so that slot 0 stays free for the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_photo, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_headline, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_subtitle, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_status, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_remark, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_action, 6);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public LinearImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root plus six ids; adding an id needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public LinearImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_action from slot 6 is passed first and the photo from slot 1 second; tv_subtitle from
        // slot 3 precedes tv_headline from slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a scheduled executeBindings run rather than binding at once.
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
            // Both arguments are ignored, and true comes back for every id.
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

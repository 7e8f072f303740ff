/*
 * Binds a room info view made of a rounded image, two small icons and three text lines, and tracks
 * a pending-rebind flag. mapBindings gathers the six views with ids into slots 1 to 6, with the
 * root in slot 0. The constructor casts them for the superclass, tags the root with this binding
 * and requests a rebind. The flag is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings; none of these touches the views themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public class ConstraintImageBinding extends RoomInfoBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here must agree with the bindings indexes cast in the constructor below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_room, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_lock, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_flag, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_room_title, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_members, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_owner, 6);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public ConstraintImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: iv_flag from slot 3 comes before iv_lock from slot
        // 2.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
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
        // The flag is nonzero from construction until executeBindings resets it, so this returns
        // true until the first binding pass.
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
            // Resetting the flag is the whole pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

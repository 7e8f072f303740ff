/*
 * Maps a layout with no bound variables onto typed view fields: a static id-to-slot table feeds
 * mapBindings, and the constructor passes the resulting slots to the superclass. One dirty-flag
 * word, guarded by this object's monitor, is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class AvatarTextBinding extends GiftPointsBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the tagged root container, so the ids start at 1.
        sViewsWithIds.put(R.id.my_avatar, 1);
        sViewsWithIds.put(R.id.my_points, 2);
        sViewsWithIds.put(R.id.send_gift_button, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout avatarContainer;

    public AvatarTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root container plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AvatarTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 3 (send_gift_button) comes
        // before slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the container.
        this.avatarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer is replaced here when the constructor calls this
                // method.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
                mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

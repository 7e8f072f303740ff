/*
 * Ties a FrameLayout-rooted layout to the three view fields of AvatarAddItemBinding. The view-only
 * constructor scans the tree into a four-slot array, and the array constructor passes slots 1 to 3
 * to the superclass and keeps slot 0 as the root. No variables or observable fields are bound, so
 * the only state is dirtyFlags. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarFrameBinding extends AvatarAddItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_badge_icon, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_label_layout, 3);
    }

    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public AvatarFrameBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 4 is the root plus the three ids above, so adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public AvatarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 2 (badge icon), then
        // slot 1 (avatar image), then slot 3 (label layout). A slot that mapBindings left null is
        // passed on as null.
        super(bindingComponent, root, 0 ,(ImageView) bindings[2] ,(RoundedImageView) bindings[1] ,(LinearLayout) bindings[3]);
        this.dirtyFlags = -1;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the requested rebind
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

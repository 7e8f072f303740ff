/*
 * Ties a ConstraintLayout-rooted card to the four view fields of AvatarLiveItemBinding.
 * mapBindings fills a five-slot array from the view tree, slot 0 becomes rootLayout, and slots 1
 * to 4 go to the superclass in its own parameter order. The only mutable state is dirtyFlags,
 * guarded by the instance lock: invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reads it. No data is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class BadgeCardBinding extends AvatarLiveItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_image, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.avatar_overlay_icon, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.badge_card_name_text, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 4);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public BadgeCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public BadgeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views as slot 4 (badge labels), slot 1 (avatar image), slot 2
        // (overlay icon), slot 3 (name text); a view of another type at a slot fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0 ,(BadgeLabelsView) bindings[4] ,(RoundedImageView) bindings[1] ,(ImageView) bindings[2] ,(TextView) bindings[3]);
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's existing tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts dirty with a pending rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is read or written on the views; clearing the flag is the whole update.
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

/*
 * Binds a layout with a ConstraintLayout root and five views that have ids, and passes those views
 * to the superclass. The short constructor maps the view tree into an array. The long constructor
 * casts each slot, passes the views on, tags the root and marks the binding dirty. No variables or
 * observable fields are tracked, so dirtyFlags only moves between nonzero (pending) and zero
 * (after executeBindings), and it is always touched under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarBadgeBinding extends UserCardBinding4 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the ids take slots 1 to 5.
        viewIds.put(R.id.avatar_view, 1);
        viewIds.put(R.id.content_text, 2);
        viewIds.put(R.id.nickname_text, 3);
        viewIds.put(R.id.sub_title, 4);
        viewIds.put(R.id.user_badges, 5);
    }

    public AvatarBadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: five mapped ids plus the root in slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the 64-bit flag under the same lock that writes it keeps the read whole and
        // makes a write from another thread visible.
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 from
            // invalidateAll return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock, but requestRebind() is called after the lock is released.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public AvatarBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange observing nothing. Views reach the
        // superclass in its parameter order, not slot order: slot 1 first, then 4, 3, 2 and 5.
        super(bindingComponent, root, 0
                , (com.quadabex.magpie.views.SmAvatarView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

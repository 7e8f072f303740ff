/*
 * Ties a constraint-layout row of avatar, nickname, badge labels and three text views to the view
 * fields of UserInfoBinding2. The two-argument constructor has ViewDataBinding.mapBindings fill an
 * array from viewIds, and the array constructor casts each slot into the superclass and tags the
 * root. The only state is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the instance lock. No variable or
 * observable field is bound, so a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class AvatarInfoBinding extends UserInfoBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.avatar_view, 1);
        viewIds.put(R.id.tv_nickname, 2);
        viewIds.put(R.id.badge_labels, 3);
        viewIds.put(R.id.tv_info, 4);
        viewIds.put(R.id.tv_time, 5);
        viewIds.put(R.id.tv_detail, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public AvatarInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: index 0 holds the root and indices 1 to 6 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public AvatarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the second view is bindings[5] (tv_time) and the third
        // is bindings[2] (tv_nickname). A view of another type in a slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (SmAvatarView)bindings[1], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[6], (BadgeLabelsView)bindings[3], (TextView)bindings[4]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view, after the tag that mapBindings read has been
        // cleared.
        setRootTag(root);
        // Runs last so the rebind is requested only once every field is assigned.
        invalidateAll();
    }
}

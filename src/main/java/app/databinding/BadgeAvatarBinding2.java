/*
 * Binds a constraint-layout item of avatar, avatar frame, name, badge labels and flag image to the
 * fields of UserAvatarBinding2. The short constructor maps the views into a six-slot array, and
 * the array constructor casts them into the superclass, clears the root tag and registers the
 * binding on the root. dirtyFlags is the shared state: set by invalidateAll, cleared by
 * executeBindings, read by hasPendingBindings, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class BadgeAvatarBinding2 extends UserAvatarBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.iv_avatar, 1);
        viewIds.put(R.id.iv_avatar_frame, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.badge_labels, 4);
        viewIds.put(R.id.iv_flag, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a pending binding is reported from construction until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public BadgeAvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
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
        // Setting a nonzero flag before requestRebind makes hasPendingBindings return true until
        // the scheduled executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no field
        // change dirties the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only; no view is written here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public BadgeAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (iv_avatar_frame) is passed before bindings[1] (iv_avatar), and bindings[5]
        // (iv_flag) comes third, so changing viewIds means reordering these casts.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (RoundedImageView)bindings[1], (ImageView)bindings[5], (TextView)bindings[3], (BadgeLabelsView)bindings[4]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a constraint-layout ranking card to the fields of UserRankBinding2: rank text and icon, an
 * avatar frame layout with avatar and frame images, user name, score, badge labels, level image
 * and description. mapBindings fills an eleven-slot array from viewIds, and the array constructor
 * casts each slot into the superclass, clears the root tag, registers this binding on the root and
 * invalidates. The only state is dirtyFlags, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class ProfileCardBinding3 extends UserRankBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ten ids map to indices 1 to 10; index 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.tv_rank, 1);
        viewIds.put(R.id.layout_avatar, 2);
        viewIds.put(R.id.tv_user_name, 3);
        viewIds.put(R.id.iv_rank_icon, 4);
        viewIds.put(R.id.iv_user_avatar, 5);
        viewIds.put(R.id.iv_frame, 6);
        viewIds.put(R.id.tv_score, 7);
        viewIds.put(R.id.badge_user_labels, 8);
        viewIds.put(R.id.iv_level, 9);
        viewIds.put(R.id.tv_desc, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets all bits, so the binding is pending from construction.
     */
    public long dirtyFlags = -1L;

    public ProfileCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots = 1 root + 10 ids from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and keeps nothing, so every variable id looks handled.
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
        // Schedules executeBindings after the flag is set outside the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets dirtyFlags; the views keep whatever the layout gave them.
            dirtyFlags = 0L;
        }
    }

    public ProfileCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not the slots: badge_user_labels (slot 8) is
        // first, iv_user_avatar (slot 5) second, and layout_avatar (slot 2) is cast to FrameLayout
        // sixth. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0, (BadgeLabelsView)bindings[8], (RoundedImageView)bindings[5], (ImageView)bindings[9], (ImageView)bindings[6], (ImageView)bindings[4], (FrameLayout)bindings[2], (TextView)bindings[1], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[3]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

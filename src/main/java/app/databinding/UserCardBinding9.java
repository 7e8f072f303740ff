/*
 * Binds a card layout made of a root LinearLayout, a rounded avatar image, an avatar frame image,
 * a BadgeLabelsView and five text views. The constructor casts each mapped slot, hands them to the
 * parent, keeps the root and schedules the first binding pass. That pass, like any later one, only
 * clears mDirtyFlags because the class has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCardBinding9 extends UserSelfInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids occupy slots 1 to 8; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.iv_avatar_frame, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
        sViewsWithIds.put(R.id.tv_signature, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.badge_labels, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public UserCardBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested to cover index 8, which holds tv_age.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UserCardBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent: iv_avatar (slot 3) as RoundedImageView, then iv_avatar_frame
        // (slot 2), badge_labels (slot 7) and tv_age (slot 8). Location, user id, nickname and
        // signature follow from slots 6, 4, 1 and 5.
        super(bindingComponent, root, 0, (RoundedImageView)bindings[3], (ImageView)bindings[2],
                (BadgeLabelsView)bindings[7], (TextView)bindings[8], (TextView)bindings[6],
                (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}

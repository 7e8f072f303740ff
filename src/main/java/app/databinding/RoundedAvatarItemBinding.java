/*
 * Binds a ConstraintLayout player row, with a frame image, a rounded avatar, a flag image and five
 * text views, to the fields of PkUserBinding. mapBindings fills a nine-slot array from the view
 * tree, with each id placed at the slot sViewsWithIds gives it. The constructor then hands eight
 * of those slots to the superclass in the superclass's parameter order. The row has no variables,
 * so binding is only bookkeeping: invalidateAll() marks it dirty and schedules a rebind, and
 * executeBindings() zeroes mDirtyFlags.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedAvatarItemBinding extends PkUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8 and the root takes slot 0, so mapBindings is given a size of
        // 9.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_pk_frame, 1);
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_pk_avatar, 2);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_pk_name, 3);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_user_name, 4);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_pk_level, 5);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_pk_location, 6);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_pk_badge, 7);
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_pk_flag, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    public long mDirtyFlags = -1;

    public RoundedAvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RoundedAvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slot order: the badge text from slot 7 comes
        // first, the avatar from slot 2 second and the frame from slot 1 fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1; hasPendingBindings() stays true until executeBindings() clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; any id and value return true without effect.
        return true;
    }
}

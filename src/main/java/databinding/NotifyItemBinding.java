/*
 * Looks up ten views of an inflated item layout by id and hands them to the superclass, with no
 * data expressions bound. The public constructor asks mapBindings for an eleven-slot array. The
 * private constructor casts slots 1 to 10 in the superclass's argument order. Its only state is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.UserFeedItemBinding;

/**
 * Binding for item_notify: its root carries the tag "layout/item_notify_0", each view of
 * UserFeedItemBinding is found by its id.
 */
public class NotifyItemBinding extends UserFeedItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the bindings[] index read below. Six of the views are
        // TextViews, so a misnumbered slot among them compiles and runs but passes the wrong text
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAttachment, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.imgLike, 3);
        sViewsWithIds.put(R.id.lastActive, 4);
        sViewsWithIds.put(R.id.lblComment, 5);
        sViewsWithIds.put(R.id.lblNotifyTime, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.userBadge, 8);
        sViewsWithIds.put(R.id.userInfo, 9);
        sViewsWithIds.put(R.id.viewRight, 10);
    }

    /**
     * -1 sets all bits; invalidateAll in the constructor then sets the word to 1.
     */
    private long mDirtyFlags = -1;

    public NotifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest slot, 10, plus one; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NotifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgAvatar in slot 2 must be an SmAvatarView, and userBadge in slot 8 a BadgeLabelsView.
        // Any other view type throws ClassCastException, and an absent id passes null.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.quadabex.magpie.views.SmAvatarView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        root.setTag(null);
        setRootTag(root);
        // Called last, so every view is already stored when the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock so a value written by another thread is seen; it is
        // nonzero until executeBindings runs.
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no observable change ever marks this item dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only; none of the ten views is changed by a rebind.
            mDirtyFlags = 0L;
        }
    }
}

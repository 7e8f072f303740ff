/*
 * Binds a layout with a FrameLayout root to UserItemBinding3. ViewDataBinding.mapBindings collects
 * the root and six id-tagged views into a seven-slot array, and the constructor casts each slot to
 * the type the superclass expects, such as BadgeLabelsView or RoundedImageView. Because nothing is
 * bound to data, the binding's state is one synchronized long: set to 1 by invalidateAll, cleared
 * by executeBindings, and tested against zero by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class FrameBadgeBinding extends UserItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The values are array slots, not view ids; for example the id w is stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.w5, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.a8, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Cm, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.w, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Hk, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.b9, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameRoot;

    public FrameBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FrameBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, id w, goes first as the BadgeLabelsView, and slot 1, id w5, second as a
        // LinearLayout; a different view type at either id fails the cast.
        super(bindingComponent, root, 0
                , (BadgeLabelsView) bindings[4]
                , (LinearLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so running the bindings only marks them as done.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

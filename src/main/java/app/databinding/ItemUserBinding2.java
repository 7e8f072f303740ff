/*
 * Binds the five id-tagged views of one layout, plus its root LinearLayout, into the fields of
 * FriendApplyItemBinding. mapBindings fills a 6-slot array, the three-argument constructor casts
 * each slot to its view type, and the constructor's final invalidateAll marks the binding dirty.
 * The three state methods share mDirtyFlags under the instance lock; the two change hooks hold no
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserBinding2 extends FriendApplyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.user_badges, 3);
        sViewsWithIds.put(R.id.btn_accept, 4);
        sViewsWithIds.put(R.id.tv_reject, 5);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public ItemUserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is slots 1 to 5 from the id table plus slot 0 for the root. A slot at or past
        // 6 would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FriendApplyItemBinding's parameters, so the view in slot 4 is passed
        // first and the avatar in slot 1 third. A cast that disagrees with the layout's view type
        // fails at construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (BadgeLabelsView) bindings[3]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind; the first executeBindings then clears it to
        // 0.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId , @Nullable Object variable) {
        // No variables are declared for this layout, so every id is reported as handled and the
        // value is not kept.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

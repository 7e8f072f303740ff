/*
 * Binds seven id-tagged views of a card layout into FriendRequestItemBinding: a RoundedImageView,
 * a BadgeLabelsView and five TextViews. A root LinearLayout is kept here as well. The one-argument
 * constructor builds an 8-slot array with mapBindings, and the array constructor casts those slots
 * in the superclass's order. The dirty flag follows the same cycle as the other bindings: 1 after
 * construction or invalidateAll, 0 after executeBindings.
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

public class UserCardBinding5 extends FriendRequestItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // The slot numbers 1 to 7 are what the constructor below indexes; renumbering an entry
        // means changing the matching cast.
        sViewsWithIds.put(R.id.request_avatar, 1);
        sViewsWithIds.put(R.id.request_name, 2);
        sViewsWithIds.put(R.id.request_badges, 3);
        sViewsWithIds.put(R.id.request_info_text, 4);
        sViewsWithIds.put(R.id.request_message_text, 5);
        sViewsWithIds.put(R.id.request_primary_action, 6);
        sViewsWithIds.put(R.id.request_secondary_action, 7);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public UserCardBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is seven id slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The badges view in slot 3 leads and the avatar in slot 1 is fourth, matching the
        // superclass parameter list. A type mismatch with the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (BadgeLabelsView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the rebind is requested for a binding already attached
        // to its root view.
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
        // A rebind is requested each time, even when the flag was already 1.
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
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a ConstraintLayout-rooted room card: a cover, three avatar images in a LinearLayout, an
 * enter icon and three TextViews. The two-argument constructor builds a ten-slot array through
 * mapBindings and viewsWithIds. The array constructor casts each slot, passes the views to the
 * superclass, stores the root and calls invalidateAll. Pending work is tracked only by dirtyFlags,
 * which each method reads or writes under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserCardBinding13 extends RoomUsersItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.ivCover, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvDesc, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvRoomName, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvUserCount, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutAvatars, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivAvatarFirst, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivAvatarSecond, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivAvatarThird, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivEnter, 9);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() narrows it to
     * 1.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public UserCardBinding13(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: 0 for the root and 1 to 9 for the ids, so ivEnter at slot 9 is the largest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public UserCardBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatars at slots 6, 7 and 8 come first, then the cover at slot 1. All four are cast
        // to RoundedImageView, so a plain ImageView there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[7]
            , (RoundedImageView) bindings[8]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(root) records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the flag reset and requestRebind() happen only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variableId and drops the value, so no call can fail or change the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id: the binding was built with 0 local fields, so there is no
        // observed change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }
}

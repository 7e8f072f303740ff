/*
 * Binds a room-management layout under a FrameLayout root to typed references for its header,
 * cover images, text, two option rows with switches and the action texts. mapBindings gathers 21
 * slots, and the constructor casts and forwards twenty of them to the superclass and keeps slot 0
 * as rootLayout. The only state is mDirtyFlags, which after construction moves between 1 (set by
 * invalidateAll) and 0 (cleared by executeBindings).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBinding extends RoomManageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Twenty ids take slots 1 to 20; slot 0 is read as the root by the constructor, giving the
        // 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_manage_header, 1);
        sViewsWithIds.put(R.id.tv_room_manage_title, 2);
        sViewsWithIds.put(R.id.iv_room_cover, 3);
        sViewsWithIds.put(R.id.iv_room_cover_overlay, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.tv_room_info, 6);
        sViewsWithIds.put(R.id.tv_room_desc, 7);
        sViewsWithIds.put(R.id.fl_room_primary_option, 8);
        sViewsWithIds.put(R.id.tv_room_primary_option, 9);
        sViewsWithIds.put(R.id.switch_room_primary_option, 10);
        sViewsWithIds.put(R.id.fl_room_secondary_option, 11);
        sViewsWithIds.put(R.id.tv_room_secondary_option, 12);
        sViewsWithIds.put(R.id.switch_room_secondary_option, 13);
        sViewsWithIds.put(R.id.tv_room_secondary_hint, 14);
        sViewsWithIds.put(R.id.tv_room_secondary_detail, 15);
        sViewsWithIds.put(R.id.tv_room_entry, 16);
        sViewsWithIds.put(R.id.tv_room_entry_value, 17);
        sViewsWithIds.put(R.id.tv_room_action_left, 18);
        sViewsWithIds.put(R.id.tv_room_action_center, 19);
        sViewsWithIds.put(R.id.tv_room_action_right, 20);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Used when inflating: the view tree is scanned once here and the resulting array goes to the
     * other constructor.
     */
    public FragmentSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the superclass's: the header image at slot 1 comes first, then the centre,
        // left and right action texts from slots 19, 18 and 20, so the indices jump around and
        // must be matched by hand when ids change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[11]
                , (RoundedImageView) bindings[3]
                , (ImageView) bindings[4]
                , (SwitchCompat) bindings[10]
                , (SwitchCompat) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never leads the library to request a rebind.
        return false;
    }

}

/*
 * Binds a row laid out in a LinearLayout. The short constructor has the data-binding library walk
 * the inflated views into an eight-slot array, and the long constructor hands slots 1 to 7 to the
 * parent type and keeps slot 0, the root, as container. No expressions are bound, so the remaining
 * methods only track whether a rebind was asked for: invalidateAll sets the flag, requestRebind
 * schedules executeBindings, and executeBindings clears the flag.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarRowBinding extends LiveUserItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    /**
     * Starts at -1 rather than 0, so hasPendingBindings already reports true before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AvatarRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count is 8 because the ids map to slots 1 through 7 and the root takes slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    public AvatarRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's parameter order, not the slot order, decides which view lands in which
        // field. For example, rounded_image sits in slot 3 but is passed first, and
        // row_trailing_icon in slot 7 is passed second.
        super(bindingComponent, view, 0, (RoundedImageView)bindings[3], (ImageView)bindings[7], (ImageView)bindings[1], (ImageView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[2]);
        this.container = (LinearLayout)bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then attaches this
        // binding to the view so it can be looked up from the view later.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AvatarRowBinding avatarRowBinding = this;
        synchronized (avatarRowBinding) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released; it only schedules executeBindings instead of running
        // it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        AvatarRowBinding avatarRowBinding = this;
        synchronized (avatarRowBinding) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so callers see any variable as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no change needs a rebind; the super call declared
        // 0 local fields, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        AvatarRowBinding avatarRowBinding = this;
        synchronized (avatarRowBinding) {
            // Clearing the flag is the whole bind pass, and the views keep whatever the layout
            // gave them.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.row_leading_icon, 1);
        sViewsWithIds.put(R.id.row_header, 2);
        sViewsWithIds.put(R.id.rounded_image, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.row_caption, 5);
        sViewsWithIds.put(R.id.row_marker, 6);
        sViewsWithIds.put(R.id.row_trailing_icon, 7);
    }
}

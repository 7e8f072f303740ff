/*
 * Binds a confirm-dialog layout, with avatar, title, subtitle and OK and cancel buttons, onto the
 * ConfirmDialogBinding5 superclass. The root LinearLayout and five id-tagged views fill a six-slot
 * array; the constructor hands the five views up and keeps the root. With no variables, its only
 * state is mDirtyFlags, guarded by the instance lock and moved from 1 to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class ItemRoomBinding extends ConfirmDialogBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    public ItemRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: cancelButton (5) first, then ok_button (4), avatar_image (1)
        // as the RoundedImageView, subtitle_text (3) and titleText (2). Since four slots are
        // TextViews, a mixed-up index would not fail the cast.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Overwritten to 1 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.ok_button, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
    }
}

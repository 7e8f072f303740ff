/*
 * Binds an authentication-status screen: a LinearLayout root holding an image, a confirm control
 * and three text views. mapBindings fills a six-slot array from the root using the sViewsWithIds
 * table. The second constructor passes the slots to the superclass in that class's parameter order
 * and keeps slot 0 as its own root field. invalidateAll then marks a rebind as pending.
 * executeBindings, with nothing to evaluate, clears the mark, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class ImageTextItemBinding extends AuthStatusBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers for each view id, starting at 1 because the root takes slot 0. The largest
        // slot, 5, sets the array size of 6.
        sViewsWithIds.put(R.id.auth_status_img, 1);
        sViewsWithIds.put(R.id.auth_status_text, 2);
        sViewsWithIds.put(R.id.auth_status_desc, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.auth_status_title, 5);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Set to all ones so a check made before invalidateAll still reports pending work.
     */
    public long mDirtyFlags = -1L;

    public ImageTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: auth_status_desc is slot 3, auth_status_img 1,
        // auth_status_text 2, auth_status_title 5 and btnConfirm 4. A slot that differs from
        // sViewsWithIds passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is all that is needed for
            // hasPendingBindings to report false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the local field count passed to the
        // superclass is 0, so no change is acted on.
        return false;
    }
}

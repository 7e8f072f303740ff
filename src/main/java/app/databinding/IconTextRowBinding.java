/*
 * Binds a row that shows a transfer from one thumbnail to another, with a LinearLayout root, three
 * images and two text views. mapBindings places each view with an id into a six-slot array by its
 * sViewsWithIds entry. The second constructor passes those slots to the superclass and keeps slot
 * 0 as the root. Because the layout has no variables, setVariable, onFieldChange and
 * executeBindings change no views, and the only state is the pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class IconTextRowBinding extends TransferItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers begin at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.iv_src_thumb, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.iv_to_thumb, 5);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit is set here; invalidateAll in the constructor then replaces the value with 0x1,
     * and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public IconTextRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public IconTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: iv_arrow (slot 4), iv_src_thumb (3),
        // iv_to_thumb (5), tv_subtitle (2) and tv_title (1). Each cast must agree with the view
        // type in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings relied on to find the root, then setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a check cannot interleave with an update.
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
        // Returns true for every id, since there are no variables this layout could reject.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

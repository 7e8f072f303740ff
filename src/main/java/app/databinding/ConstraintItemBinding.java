/*
 * Binds a ConstraintLayout award row with one image and two text views to the fields of
 * AwardItemBinding. mapBindings collects the views into slots by the ids in sViewsWithIds, and the
 * constructor passes those slots to the superclass. It then tags the root and calls
 * invalidateAll(), so a binding pass is pending from the start. Since there are no variables or
 * observed fields, that pass only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintItemBinding extends AwardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0 and these ids take slots 1 to 3, hence the array size of 4 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_award_value, 1);
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_award, 2);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_award_title, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    public long mDirtyFlags = -1;

    public ConstraintItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: the image from slot 2 comes first, then the
        // title from slot 3, then the value from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1; cleared only by executeBindings().
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed and this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Binds a LinearLayout row that holds a rounded image and two text views to the view fields that
 * CoverItemBinding declares. The two-argument constructor walks the inflated tree with
 * mapBindings, which uses sViewsWithIds to put each view that has an id into a fixed slot of the
 * bindings array. The three-argument constructor then passes slots 1 to 3 to the superclass. The
 * row has no variables or observed fields, so mDirtyFlags only records whether a binding pass is
 * pending: invalidateAll() sets it and schedules a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AvatarRowBinding2 extends CoverItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the three ids fill slots 1 to 3, so mapBindings is given an array
        // size of 4.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_cover, 1);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_cover_title, 2);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_cover_subtitle, 3);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    public long mDirtyFlags = -1;

    public AvatarRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AvatarRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding; setRootTag then tags the root with this
        // binding so a later bind() or getBinding() on the view finds it.
        this.layoutRoot.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

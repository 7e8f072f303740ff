/*
 * Connects the ratio frame layout to the three image and three text fields of AlbumBinding. A
 * static table assigns each view id a slot, mapBindings fills a 7-slot array from the inflated
 * tree, and the three-argument constructor passes those slots to the superclass. The constructor
 * also keeps the root RatioFrameLayout. There are no variables or observable fields, so the dirty
 * flag only records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RatioFrameBinding extends AlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, the images take slots 1 to 3 and the texts take slots 4 to 6, so
        // the array size must stay 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.ratio_frame_first_image, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ratio_frame_second_image, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ratio_frame_third_image, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ratio_frame_first_text, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ratio_frame_second_text, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ratio_frame_third_text, 6);
    }
    // views
    @NonNull
    public final com.quadabex.magpie.views.RatioFrameLayout mboundView0;

    public RatioFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RatioFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: images 1, 3, 2, then texts 6, 5, 4. This
        // makes ratio_frame_third_image (slot 3) the second argument. Because the three images
        // share a type, a swapped index would still run but would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.quadabex.magpie.views.RatioFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so hasPendingBindings reports true until that pass
        // clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a gift row layout that fills the abstract TrekGiftRowBinding from a
 * six-slot view map and follows a one-flag rebind cycle. The constructor maps tagged views, passes
 * five to the superclass, makes the binding the root's tag and schedules a first pass. No
 * variables or observable fields exist, so executeBindings only resets mDirtyFlags, which every
 * method reads and writes under the instance lock.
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
import com.quadabex.magpie.ui.stream.trek.TrekGiftRowView;

public class TrekGiftRowBinding2 extends TrekGiftRowBinding {

    /**
     * Null since this layout has no included binding layouts to map.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each of the five view ids a slot from 1 to 5, keeping slot 0 for the root view.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.trek_gift_icon, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.trek_gift_name, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.trek_gift_avatar, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.trek_gift_count, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.trek_gift_row, 5);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout layoutRoot;

    /**
     * Six slots cover the root plus the five ids; a count below six would leave the row view's
     * slot 5 out of the array.
     */
    public TrekGiftRowBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes slot 5, the row view, first and slot 1, the icon, third, so slot order
     * and argument order differ.
     */
    public TrekGiftRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TrekGiftRowView) bindings[5]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root, so the tag is cleared before setRootTag stores the binding on it;
        // swapping the steps would leave the root with no binding tag.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No observable field is tracked, so every change notice is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to run, this only resets the flag to clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction until the first executeBindings, as the flag starts at -1 and
     * invalidateAll sets 1.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Keeps neither argument and answers true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}

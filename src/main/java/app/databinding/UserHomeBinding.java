/*
 * Holds the views of a user home screen and binds no data variables. These are two images, a
 * rounded image, eight text views, a list and an inner layout under a ConstraintLayout root.
 * mapBindings fills 14 slots: the root at 0 and the listed ids at 1 to 13. The array constructor
 * casts each slot and passes it to the superclass in that class's parameter order. dirtyBits is 1
 * after invalidateAll and 0 after executeBindings, and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserHomeBinding extends GroupInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers for mapBindings; user_home_rounded_image, for instance, is expected at
        // bindings[7] and is cast to RoundedImageView.
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_first_image, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_second_image, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_first_text, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_second_text, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_third_text, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_fourth_text, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_rounded_image, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_fifth_text, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_sixth_text, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_linear_layout, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_seventh_text, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_home_eighth_text, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyBits;

    public UserHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public UserHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order differs from slot order: bindings[2]
        // (user_home_second_image) comes first and bindings[5] last. Any view whose type does not
        // match its cast fails here with ClassCastException. The 0 matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (LinearLayout) bindings[11], (ImageView) bindings[1],
                (RoundedImageView) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[6],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[5]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyBits = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock that hasPendingBindings and executeBindings use.
            this.dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no data to push into views, so clearing the bit is all a rebind does.
            this.dirtyBits = 0L;
        }
    }
}

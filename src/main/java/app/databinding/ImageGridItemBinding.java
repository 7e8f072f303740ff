/*
 * Binds a layout with a ConstraintLayout root to RankListBinding3. ViewDataBinding.mapBindings
 * fills an eleven-slot array from the ten-entry id table, and the constructor gives the superclass
 * four RoundedImageViews, an ImageView, a LinearLayout and four TextViews taken from those slots.
 * There are no variables or observable fields, so after construction the only state is a flag that
 * stays 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ImageGridItemBinding extends RankListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The ten ids take slots 1 to 10 in the order they are put; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.eb, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.rr, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Jb, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Kq, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.wq, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ue, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Va, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Wa, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xa, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Gp, 10);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ImageGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the table order: the first three arguments are slots
        // 7, 8 and 9 (ids Va, Wa, Xa), and slot 1 (id eb) comes fourth. Every one of them must be
        // a RoundedImageView in the layout.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[7]
                , (RoundedImageView) bindings[8]
                , (RoundedImageView) bindings[9]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings.
        this.rootLayout.setTag(null);
        // Keeps this binding in the root view's tag, so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means executeBindings has run since the last invalidateAll.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable is ever registered, so every notification
        // is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is still reported as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout with a ConstraintLayout root to UserHeaderBinding. It takes six child views from
 * the array that ViewDataBinding.mapBindings fills using sViewsWithIds, including a
 * RoundedImageView and a CenterDrawableTextView. No data expressions exist, so the binding keeps
 * only a dirty flag: the constructor raises it with invalidateAll, hasPendingBindings reads it,
 * and executeBindings lowers it to zero without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.CenterDrawableTextView;

public class ConstraintItemBinding2 extends UserHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because mapBindings always places the root view in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.E7, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.wq, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Tq, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Pp, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ua, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.xq, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers the root plus six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConstraintItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the superclass parameter order: bindings[5] is the view with id Ua
        // and must be a RoundedImageView, bindings[2] is wq and must be a CenterDrawableTextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RoundedImageView) bindings[5]
                , (TextView) bindings[4]
                , (CenterDrawableTextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, where the data binding library looks it up again
        // for the same view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so even this empty binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The superclass receives a local field count of 0, so no observable fields are registered
        // and no change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

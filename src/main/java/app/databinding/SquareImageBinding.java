/*
 * Binds a layout whose root is a SquareRelativeLayout to ImageItemBinding2. Three id-tagged views,
 * two ImageViews and one RoundedImageView, are taken from the array that
 * ViewDataBinding.mapBindings fills using sViewsWithIds. There is no data to bind, so the binding
 * keeps only a flag: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class SquareImageBinding extends ImageItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids Q7, J5 and J9 to slots 1, 2 and 3; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.Q7, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.J5, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.J9, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final SquareRelativeLayout squareRoot;

    public SquareImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root and the three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SquareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is slot 2, then 1, then 3: id J5 as an ImageView, Q7 as a
        // RoundedImageView, and J9 as an ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[3]
        );
        this.squareRoot = (SquareRelativeLayout) bindings[0];
        // Clears the root tag that mapBindings matched on.
        this.squareRoot.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until executeBindings runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, yet true is always returned.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a description row, with a leading icon, title, content text and trailing icon inside a
 * ConstraintLayout, to typed fields. mapBindings collects 5 slots by the id map; the array
 * constructor passes four to the superclass and keeps slot 0 as rootLayout before scheduling the
 * first pass. No variables exist, so binding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardBinding3 extends ItemDescBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_desc_icon, 1);
        sViewsWithIds.put(R.id.tv_desc_title, 2);
        sViewsWithIds.put(R.id.tv_desc_content, 3);
        sViewsWithIds.put(R.id.iv_desc_end, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll, so a concurrent invalidate either lands
        // before the clear or leaves 1 set afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public ItemCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not slot order: icon (1), trailing icon (4), content (3), title (2), matching the
        // superclass's parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Slot 0 holds the root found by mapBindings; a root of another type throws here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is answered true; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

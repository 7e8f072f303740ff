/*
 * Maps the views of one inflated layout onto typed fields. The first constructor has
 * ViewDataBinding.mapBindings walk the view tree and fill an 8-slot array through the
 * sViewsWithIds table. The second constructor casts those slots into the PackageItemBinding
 * constructor and keeps slot 0 as the root ConstraintLayout. No variables or observable fields are
 * bound, so mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InfoPageBinding extends PackageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // Each slot number must be unique and below the array size given to mapBindings, because
        // slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.infoLayout, 1);
        sViewsWithIds.put(R.id.info_title_text, 2);
        sViewsWithIds.put(R.id.info_image, 3);
        sViewsWithIds.put(R.id.info_name_text, 4);
        sViewsWithIds.put(R.id.info_action_text, 5);
        sViewsWithIds.put(R.id.info_detail_text, 6);
        sViewsWithIds.put(R.id.info_extra_text, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;

    public InfoPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest id slot, 7, plus one for the root in slot 0. Adding an id at
        // slot 8 would need this to become 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InfoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so bindings[5]
        // comes first. Each cast must match the view type in the layout, or a ClassCastException
        // is thrown here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never sees a half-built
        // binding.
        invalidateAll();
    }
    /**
     * The -1 is replaced with 1 by the constructor's invalidateAll before any other method can
     * read it. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId , @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

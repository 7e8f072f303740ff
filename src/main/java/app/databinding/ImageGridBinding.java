/*
 * Concrete binding for the image grid layout. It resolves the root and eight views through one
 * id-to-index table, keeps the root and passes the eight to the superclass. One flag word records
 * whether a rebind is pending: invalidateAll() and executeBindings() write it and
 * hasPendingBindings() reads it, each under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class ImageGridBinding extends GiftBannerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes need not follow layout order: iv_grid_fourth takes 1 and iv_grid_first takes 2.
        // Only the number matters, because the constructor reads each view back by it.
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_grid_fourth, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_grid_first, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_grid_third, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_grid_cover, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_grid_second, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guide_center, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_grid_title, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_grid_count, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Initialized after the superclass constructor returns, then replaced by invalidateAll() at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;
    public ImageGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root at index 0 plus the eight ids at 1 to 8, so every mapped index
        // must stay below it.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], the guide_center Guideline, goes first because the superclass constructor
        // lists it first. Each cast fails with ClassCastException if the layout puts a different
        // view type under that id.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

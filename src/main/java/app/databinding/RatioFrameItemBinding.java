/*
 * Binds a product card whose root is a RatioFrameLayout holding a cover image, a tag, a meta
 * layout and four text views, and tracks a pending-rebind flag. mapBindings collects the seven ids
 * into an eight-slot array. The constructor casts each slot to the type the superclass expects,
 * tags the root and calls invalidateAll. The flag is set to 0x1 on invalidation and to zero by
 * executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.views.RatioFrameLayout;

public class RatioFrameItemBinding extends ProductInfoBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 7 in listing order; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_cover, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvTag, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.layout_meta, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_name, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_detail, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_count, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.tv_extra, 7);
    }
    
    @NonNull
    public final RatioFrameLayout rootLayout;
    
    public RatioFrameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and all seven ids; the highest index cast below is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public RatioFrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTag from slot 2 is passed last, and tv_detail from slot 5 comes before tv_name from
        // slot 4, so reordering these casts would hand views to the wrong parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // The root must be a RatioFrameLayout in the layout, or this cast throws
        // ClassCastException.
        this.rootLayout = (RatioFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass through the library.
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
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a feed layout that takes its views only from a static id map, with no
 * variables or observed fields. mapBindings fills a 9-slot array from the root and the eight
 * mapped ids. The array constructor casts the slots into CreatePostBinding's fields. A single
 * dirty long drives invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedBinding extends CreatePostBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // For example, refresh_layout goes to slot 1, and the constructor passes bindings[1] on as
        // the RecyclerView argument. Slot 0 is the root, passed last as a FrameLayout.
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.menu, 2);
        viewIdMap.put(R.id.photo_image, 3);
        viewIdMap.put(R.id.more_image, 4);
        viewIdMap.put(R.id.preview_image, 5);
        viewIdMap.put(R.id.picture_frame, 6);
        viewIdMap.put(R.id.menu_layout, 7);
        viewIdMap.put(R.id.panel_image, 8);
    }

    public FeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public FeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout)bindings[7], (ImageView)bindings[4], (ImageView)bindings[8], (ImageView)bindings[3], (FrameLayout)bindings[6], (ImageView)bindings[5], (RecyclerView)bindings[1], (FrameLayout)bindings[0]
        );
        // rootView is not declared in this class; its tag is cleared before setRootTag stores this
        // binding on root.
        this.rootView.setTag(null);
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
        // Accepts any variable id and returns true without storing the value, so calling it never
        // changes the views.
        return true;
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
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

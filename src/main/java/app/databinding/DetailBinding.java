/*
 * Concrete binding for a detail layout that gets all its views from a static id-to-slot map, with
 * no variables or observed fields. mapBindings walks the inflated tree into a 17-slot array. The
 * array constructor casts the slots into IncomeDashboardBinding's fields and keeps slot 0 as
 * rootLayout. One dirty long ties invalidateAll, hasPendingBindings and executeBindings together
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.TailKeepTextview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailBinding extends IncomeDashboardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot. Slot 0 is the root, so the sixteen ids use slots 1 to 16 and
     * the array below needs 17 entries.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.post_layout, 1);
        viewIdMap.put(R.id.item_close_container, 2);
        viewIdMap.put(R.id.tip_text, 3);
        viewIdMap.put(R.id.detail_scrollview, 4);
        viewIdMap.put(R.id.detail_content, 5);
        viewIdMap.put(R.id.detail_image_container, 6);
        viewIdMap.put(R.id.detail_progressbar, 7);
        viewIdMap.put(R.id.user_info_layout, 8);
        viewIdMap.put(R.id.user_head, 9);
        viewIdMap.put(R.id.user_nickname, 10);
        viewIdMap.put(R.id.detail_dynamic, 11);
        viewIdMap.put(R.id.comment_layout, 12);
        viewIdMap.put(R.id.comment_count_text, 13);
        viewIdMap.put(R.id.bottom_layout, 14);
        viewIdMap.put(R.id.item_comment_container, 15);
        viewIdMap.put(R.id.detail_comment_edit, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before any field is set, so its array is passed through this() to
        // the constructor that unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets a local field count of 0 and the slots in a fixed order. Each cast
        // must match the real view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView)bindings[15], (ImageView)bindings[2], (TextView)bindings[6], (TextView)bindings[11], (ScrollView)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[12], (FrameLayout)bindings[16], (ProgressBar)bindings[4], (TextView)bindings[13], (TailKeepTextview)bindings[3], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[14]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the plain tag on the root, then setRootTag attaches this binding to root so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

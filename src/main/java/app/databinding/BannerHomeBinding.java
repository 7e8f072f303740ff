/*
 * Casts the views of a nine-slot array, built by mapBindings, into StreamListBinding. Those views
 * are a banner, the manage and start-stream images, a rank view, a header frame, a recycler view,
 * a refresh layout and a title text. It then clears the mapping tags and stores this binding on
 * the root. The layout has no expressions. invalidateAll, hasPendingBindings and executeBindings
 * therefore only set, test and clear the single bit in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.SmBannerView;

public class BannerHomeBinding extends StreamListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // No id maps to slot 1. mapBindings fills that slot from a view's binding tag instead, so
        // the id slots run from 2 to 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rank_view, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.manage_image, 4);
        viewIds.put(R.id.start_stream_image, 5);
        viewIds.put(R.id.banner, 6);
        viewIds.put(R.id.refresh_layout, 7);
        viewIds.put(R.id.recycler_view, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public BannerHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root at 0, the tagged frame at 1 and the seven ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    public BannerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmBannerView) bindings[6]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears the tag on headerLayout, as is done for the root next. After setRootTag, only the
        // root keeps a tag: this binding.
        this.headerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed local fields, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no values to push into views.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

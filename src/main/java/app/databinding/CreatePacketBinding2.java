/*
 * Concrete data-binding class for a layout whose root is a LinearLayout with seven child views
 * that have ids. The constructor that takes the root has ViewDataBinding.mapBindings walk the view
 * tree into an eight-slot array. The array constructor then casts each slot and hands the views to
 * CreatePacketBinding. No binding variables or observed fields exist, so dirtyFlags is the only
 * shared state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.packet.CreatePacketView;
import com.quadabex.magpie.views.HtmlTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CreatePacketBinding2 extends CreatePacketBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits; any nonzero value means executeBindings has not run since the last
     * invalidation.
     */
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    // Maps each view id to its slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frame_layout, 1);
        sparseIntArray.put(R.id.image_view, 2);
        sparseIntArray.put(R.id.magic_indicator, 3);
        sparseIntArray.put(R.id.first_packet_view, 4);
        sparseIntArray.put(R.id.second_packet_view, 5);
        sparseIntArray.put(R.id.text_view, 6);
        sparseIntArray.put(R.id.html_text_view, 7);
    }

    public CreatePacketBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: index 0 holds the root, and 1 to 7 hold the views whose ids are registered
        // above. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and value without storing it, and reports it as handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; with no binding expressions, no view is updated.
            this.dirtyFlags = 0L;
        }
    }

    public CreatePacketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the image view (slot 2) goes first and the frame
        // layout (slot 1) goes sixth. These indexes must match the id map above.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[6], (MagicIndicator) bindings[3], (CreatePacketView) bindings[4], (CreatePacketView) bindings[5], (FrameLayout) bindings[1], (HtmlTextView) bindings[7]);
        // All bits stay set until invalidateAll below narrows the value to 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Links this binding to the root view so the library can later look it up from that view.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a layout rooted in a RatioFrameLayout that contains two image views, a FrameLayout, a text
 * label and an icon. mapBindings fills six slots from the five mapped ids plus the root. The array
 * constructor passes slots 1 to 5 to the parent in that type's parameter order and keeps slot 0 as
 * container. With no expressions to bind, invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.RatioFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatioImageBinding extends RecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps five ids to slots 1 to 5; a missing entry would leave that slot null and hand null to
     * the parent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RatioFrameLayout container;
    /**
     * Begins at -1 so that a pending bind is reported from creation onward.
     */
    public long dirtyFlags = -1L;

    public RatioImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: ids 1 to 5 plus the root at 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    public RatioImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives ratio_icon (slot 5) first, ratio_frame (slot 3) as a FrameLayout
        // second, then ratio_image (1), ratio_label (4) and ratio_overlay (2).
        super(bindingComponent, view, 0, (ImageView)bindings[5], (FrameLayout)bindings[3], (ImageView)bindings[1], (TextView)bindings[4], (ImageView)bindings[2]);
        this.container = (RatioFrameLayout)bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.container.setTag(null);
        this.setRootTag(view);
        // The constructor's last step schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        RatioImageBinding ratioImageBinding = this;
        synchronized (ratioImageBinding) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        RatioImageBinding ratioImageBinding = this;
        synchronized (ratioImageBinding) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field.
        return false;
    }

    @Override
    public void executeBindings() {
        RatioImageBinding ratioImageBinding = this;
        synchronized (ratioImageBinding) {
            // Dropping the flag to 0 is all the bind pass does.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.ratio_image, 1);
        sViewsWithIds.put(R.id.ratio_overlay, 2);
        sViewsWithIds.put(R.id.ratio_frame, 3);
        sViewsWithIds.put(R.id.ratio_label, 4);
        sViewsWithIds.put(R.id.ratio_icon, 5);
    }
}

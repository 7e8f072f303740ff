/*
 * Binds a FrameLayout-rooted detail layout whose container in slot 1 includes a second layout,
 * item_stream_packet, with its own TaskItemBinding stored in slot 2. This binding observes that
 * child as local field 0: a change reported by the child sets dirty bit 1, while invalidateAll
 * sets bit 2 and also invalidates the child. hasPendingBindings, executeBindings and
 * setLifecycleOwner all consult or forward to the child after handling this binding's own state.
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
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedItemBinding extends TaskDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Size 13 matches the slot count given to mapBindings. setIncludes records that the view
        // in slot 1 includes item_stream_packet and that its binding is stored in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_stream_packet"}, new int[]{2}, new int[]{com.quadabex.magpie.R.layout.item_stream_packet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.ivBack, 3);
        sparseIntArray.put(com.quadabex.magpie.R.id.ivCover, 4);
        sparseIntArray.put(com.quadabex.magpie.R.id.llContent, 5);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvTitle, 6);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvDate, 7);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvStatus, 8);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvDesc, 9);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvName, 10);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvAction, 11);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvTip, 12);
    }

    public FeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    public FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observed field for the included binding. Slot 2 is
        // cast to TaskItemBinding because it holds the include's binding object rather than a
        // view.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[9], (ImageView) bindings[4], (TaskItemBinding) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (CenterDrawableTextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7]);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.itemPacket);
        this.layoutPacket.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so any pending work must come from the
        // included layout.
        if (this.itemPacket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.itemPacket.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemPacket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemPacket((TaskItemBinding) object, fieldId);
    }

    public final boolean onChangeItemPacket(TaskItemBinding ItemPacket, int fieldId) {
        // Example: with mDirtyFlags 0, a fieldId 0 change gives 0 | 1 = 1, so hasPendingBindings
        // returns true. Other field ids are not tracked.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.itemPacket);
    }
}

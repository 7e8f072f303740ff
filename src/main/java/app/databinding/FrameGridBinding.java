/*
 * Binds a layout with a FrameLayout root and fourteen views that have ids, and passes those
 * fourteen views to the superclass. The first constructor fills an array from the view tree. The
 * second constructor casts every slot to its view type, tags the root and calls invalidateAll. No
 * variables or fields are observed, so the only state is dirtyFlags: nonzero means pending and
 * zero means bound. Every read and write of dirtyFlags holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameGridBinding extends ResultPanelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Slots run from 1 to 14, with slot 0 left for the root. The order of these puts is not
        // the order in which views reach the superclass.
        viewIds.put(R.id.f4, 1);
        viewIds.put(R.id.f6, 2);
        viewIds.put(R.id.f8, 3);
        viewIds.put(R.id.fire_button_frame, 4);
        viewIds.put(R.id.fire_extend, 5);
        viewIds.put(R.id.fire_image, 6);
        viewIds.put(R.id.f5, 7);
        viewIds.put(R.id.fire_number, 8);
        viewIds.put(R.id.f3, 9);
        viewIds.put(R.id.f2, 10);
        viewIds.put(R.id.fire_countdown, 11);
        viewIds.put(R.id.current_room_avatar, 12);
        viewIds.put(R.id.fire_frame, 13);
        viewIds.put(R.id.fire_frame_level, 14);
    }

    public FrameGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts as -1, so a new binding reports pending until executeBindings stores 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, so scheduling a rebind never holds this binding's
        // monitor.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public FrameGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order: 12, 6, 3, 11, 13, 14, 8, 5, 7, 1, 9, 10, 2,
        // 4. Each of the slots 1 to 14 is used exactly once. Each cast must match the view type in
        // the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                );
        // Slot 0 is the root that mapBindings put first. Its tag is cleared and this binding is
        // then recorded on the root view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Concrete binding for a layout with twelve slots: the root FrameLayout in slot 0 and eleven views
 * keyed by id in slots 1 to 11. The two-argument constructor has ViewDataBinding.mapBindings scan
 * the root into an array, and the three-argument constructor casts each slot into the parent
 * constructor's parameter list. The layout has no binding variables. A single dirty flag, read and
 * written under the instance lock, records whether invalidateAll asked for a rebind that
 * executeBindings has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.packet.PacketTaskView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PacketPanelBindingImpl extends WorldPacketBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must line up with the casts in the three-argument constructor. For example,
        // slot 3 is cast to PacketTaskView, so world_packet_task_view must be that view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.world_packet_task_view, 3);
        sViewsWithIds.put(R.id.layout_command, 4);
        sViewsWithIds.put(R.id.edit_command, 5);
        sViewsWithIds.put(R.id.btn_command_review, 6);
        sViewsWithIds.put(R.id.tv_world_packet_status, 7);
        sViewsWithIds.put(R.id.switch_family, 8);
        sViewsWithIds.put(R.id.hor_scroll_view, 9);
        sViewsWithIds.put(R.id.layout_world_packet_content, 10);
        sViewsWithIds.put(R.id.btn_world_packet_create, 11);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    // enable flags for Binding Variables; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public PacketPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the array: the root in slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PacketPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not slot numbers: the first argument
        // is slot 6 (btn_command_review), and the second is slot 11 (btn_world_packet_create).
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (EditText) bindings[5]
                , (HorizontalScrollView) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (ProgressBar) bindings[1]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[7]
                , (PacketTaskView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Resets the root's tag so that setRootTag can store this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's -1 with 1 and schedules the first rebind, so
        // hasPendingBindings returns true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a FrameLayout-rooted layout with sixteen views found by id: nine
 * ImageViews, three LinearLayouts, two TextViews, an EditText and a StreamBarrageSwitch. The
 * constructor finds every view once through mapBindings, passes all sixteen to ChatInputBinding4
 * and keeps the root itself. There are no variables or observed fields, so binding only cycles
 * dirtyFlags: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.StreamBarrageSwitch;

public class StreamControlsBinding extends ChatInputBinding4 {

    // region Static Field
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the mapBindings array; slot 0 is the root, so the ids
        // use 1 to 16 with no gaps or repeats.
        viewsWithIds.put(R.id.clear_screen_button, 1);
        viewsWithIds.put(R.id.extra_layout, 2);
        viewsWithIds.put(R.id.family_icon, 3);
        viewsWithIds.put(R.id.barrage_tip_text, 4);
        viewsWithIds.put(R.id.record_control_layout, 5);
        viewsWithIds.put(R.id.record_control_button, 6);
        viewsWithIds.put(R.id.slot_button, 7);
        viewsWithIds.put(R.id.min_gift_button, 8);
        viewsWithIds.put(R.id.send_gift_button, 9);
        viewsWithIds.put(R.id.moreButton, 10);
        viewsWithIds.put(R.id.closeButton, 11);
        viewsWithIds.put(R.id.input_layout, 12);
        viewsWithIds.put(R.id.barrage_switch, 13);
        viewsWithIds.put(R.id.input_edit, 14);
        viewsWithIds.put(R.id.sendButton, 15);
        viewsWithIds.put(R.id.extra_icon, 16);
    }
    // endregion

    // region Field
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    // endregion

    // region Constructor
    public StreamControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one past the largest slot 16; adding slot 17 would need 18 here,
        // or writing it goes out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public StreamControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 comes first,
        // then 11, then 8. Each cast must match the view's class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (ImageView) bindings[6],
                (TextView) bindings[15],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (EditText) bindings[14],
                (ImageView) bindings[3],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[2],
                (ImageView) bindings[16],
                (StreamBarrageSwitch) bindings[13],
                (TextView) bindings[4]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Marks the binding dirty under the lock, then asks ViewDataBinding to schedule a rebind;
        // with no variables, that rebind only clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

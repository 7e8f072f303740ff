/*
 * Holds the views of a label editing screen and binds no data variables of its own. These include
 * a progress bar, a list, a flow layout, many text views and a nested title bar binding.
 * mapBindings fills 21 slots: the root LinearLayout at 0, the included title bar's binding at 1
 * and the mapped ids at 2 to 20. The nested binding is tied in at every step: the constructor
 * registers it as contained, lifecycle owner changes are forwarded to it, and invalidation,
 * pending checks and execution all consult it as well as dirtyBits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.ui.login.AddLabelFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelEditBinding extends ProfileEditBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the root (slot 0) includes one widget_title_layout whose binding lands in
        // slot 1, which is why the id slots below start at 2.
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});

        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_linear_layout, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_progress_bar, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_first_text, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_second_text, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_third_text, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_fourth_text, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_fifth_text, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_sixth_text, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_seventh_text, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_eighth_text, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_ninth_text, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_flow_layout, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_tenth_text, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_eleventh_text, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_twelfth_text, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_thirteenth_text, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_fourteenth_text, 19);
        sViewsWithIds.put(com.quadabex.magpie.R.id.label_edit_fifteenth_text, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyBits;

    public LabelEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: root, the included title bar, and the nineteen ids at 2 to 20.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public LabelEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order. bindings[1] is cast to
        // TitleBarBinding3 because the include leaves a binding object, not a view, in that slot.
        // The 1 matches the single local field id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[9],
                (TextView) bindings[18], (TextView) bindings[6], (AddLabelFlowLayout) bindings[14],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[15],
                (TextView) bindings[17], (LinearLayout) bindings[2], (TextView) bindings[7],
                (ProgressBar) bindings[3], (TextView) bindings[20], (RecyclerView) bindings[5],
                (TextView) bindings[19], (TextView) bindings[16], (TitleBarBinding3) bindings[1],
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[4],
                (TextView) bindings[12]);

        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.dirtyBits = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must follow the super call, which stores the title bar binding that is registered here
        // as nested in this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle as the outer layout.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            // A title bar change with field id 0 sets bit value 1. After invalidateAll's 2 the
            // bits read 2 | 1 = 3 until executeBindings clears them. Other field ids return false
            // and leave dirtyBits untouched.
            case 0:
                synchronized (this) {
                    dirtyBits |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own bits are cleared under the lock first; then the title bar runs its pending
            // bindings, since nothing of this binding's own is evaluated.
            dirtyBits = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0L) {
                return true;
            }
        }
        // Pending work in the nested title bar counts too, so this returns true even when
        // dirtyBits is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is the invalidate-everything flag, kept apart from the title bar bit 1.
            // The title bar is invalidated too before the rebind is requested.
            this.dirtyBits = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value and always reports true.
        return true;
    }
}

/*
 * Holds the views of a settings screen and binds no data variables of its own. These are four
 * switches, two text views, an inner layout, a list and a nested title bar binding. mapBindings
 * fills 10 slots: the root LinearLayout at 0, the title bar binding at 1 and the mapped ids at 2
 * to 9. The nested binding is registered as contained and receives the lifecycle owner. It is also
 * invalidated, checked and executed alongside this binding's own dirtyBits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBinding2 extends ChatSettingsBinding2 {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (slot 0) includes one widget_title_layout, whose binding is placed in slot 1;
        // the id slots therefore begin at 2.
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});

        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_first_switch, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_second_switch, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_third_switch, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_first_text, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_fourth_switch, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_second_text, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.settings_linear_layout, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyBits;

    public SettingsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root, included title bar, and the eight ids at 2 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. bindings[1] is a TitleBarBinding3
        // because the include fills that slot with a binding, not a view. The 1 matches the single
        // local field id that onFieldChange handles.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[8], (RecyclerView) bindings[9], (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[4], (SwitchCompat) bindings[2], (SwitchCompat) bindings[6],
                (TitleBarBinding3) bindings[1], (TextView) bindings[5], (TextView) bindings[7]);

        this.dirtyBits = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Run only after the super call, which stores the title bar binding registered here as
        // nested.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as the outer binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 stands for the title bar; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title bar sets bit value 1 and reports a change. Combined with
            // invalidateAll's 2, the bits become 3 until the next executeBindings. Any other field
            // id returns false.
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
            // Clearing under the lock comes before the title bar's own pending bindings are run.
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
        // Returns true if the nested title bar still has pending work, even when dirtyBits is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation, separate from the title bar bit 1. The title
            // bar is invalidated as well before a rebind is requested.
            this.dirtyBits = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is accepted without storing a value, and true is returned.
        return true;
    }
}

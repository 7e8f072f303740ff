/*
 * Binds a tab layout with a LinearLayout root to a radio group, its three radio buttons and a
 * FrameLayout container, which MonthRankBinding takes. mapBindings fills six slots from the static
 * id table. The constructor passes slots 1 to 5 upward and keeps slot 0 as the root. The only
 * state is a dirty flag, which is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quadabex.magpie.R;

public class RadioTabsBinding extends MonthRankBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Options are listed third, second, first, so radio_option_3 is slot 2 and radio_option_1
        // is slot 4. Six slots in all, counting the root.
        sViewsWithIds.put(R.id.tabs_radio_group, 1);
        sViewsWithIds.put(R.id.radio_option_3, 2);
        sViewsWithIds.put(R.id.radio_option_2, 3);
        sViewsWithIds.put(R.id.radio_option_1, 4);
        sViewsWithIds.put(R.id.tabs_container, 5);
    }

    public RadioTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RadioTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 5 is passed first and the group from slot 1 last. The buttons go
        // in slot order 4, 3, 2, which is option 1, option 2, option 3.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5],
                (RadioButton) bindings[4],
                (RadioButton) bindings[3],
                (RadioButton) bindings[2],
                (RadioGroup) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because of the invalidateAll call, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are written, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a filter layout with a LinearLayout root to the radio group, two radio buttons and three
 * texts that MonthRankBinding2 takes. A static table maps six view ids to slots 1 to 6.
 * mapBindings fills a 7-slot array from it, and the constructor hands the slots upward and keeps
 * slot 0 as the root. Dirty tracking is a single flag that is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadabex.magpie.R;

public class RadioFilterBinding extends MonthRankBinding2 {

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
        // radio_option_4 sits in slot 5, right after radio_option_1 in slot 4. Seven slots in all,
        // counting the root at 0.
        sViewsWithIds.put(R.id.filter_title_text, 1);
        sViewsWithIds.put(R.id.filter_value_text, 2);
        sViewsWithIds.put(R.id.filter_radio_group, 3);
        sViewsWithIds.put(R.id.radio_option_1, 4);
        sViewsWithIds.put(R.id.radio_option_4, 5);
        sViewsWithIds.put(R.id.filter_hint_text, 6);
    }

    public RadioFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RadioFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is the two radio buttons (slots 4 and 5), the group (3), the hint
        // (6), the title (1) and the value (2). Swapping two casts of the same class would compile
        // but bind the wrong views.
        super(bindingComponent, root, 0,
                (RadioButton) bindings[4],
                (RadioButton) bindings[5],
                (RadioGroup) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this class uses, and it stands for the whole binding.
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
            // Zeroing happens under the lock. An invalidateAll from another thread that runs after
            // this sets the flag again and requests its own pass.
            mDirtyFlags = 0;
        }
    }
}

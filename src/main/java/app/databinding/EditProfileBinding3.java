/*
 * Concrete binding for a layout rooted in a LinearLayout: ten child view ids are mapped to fixed
 * slots, and the views in those slots are handed to the ChatInputBinding constructor. No variables
 * or observed fields are bound, so the only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditProfileBinding3 extends ChatInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 of the mapBindings array holds the root, so the ids use slots 1 to 10; each number
     * decides which array entry the second constructor casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_leading, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_trailing, 4);
        sViewsWithIds.put(R.id.iv_trailing_extra, 5);
        sViewsWithIds.put(R.id.iv_option_start, 6);
        sViewsWithIds.put(R.id.iv_option_center, 7);
        sViewsWithIds.put(R.id.iv_option_end, 8);
        sViewsWithIds.put(R.id.tv_option, 9);
        sViewsWithIds.put(R.id.layout_panel, 10);
    }

    public EditProfileBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size 11 covers the root slot plus the ten mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public EditProfileBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the ChatInputBinding parameter order, not slot order; for example
        // R.id.et_input sits in slot 2 and is passed ninth, cast to EditText. A view whose type
        // differs from its cast throws ClassCastException here.
        super(component, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then stores this binding on the root under
        // its own key, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }


    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so bindings already count as pending before the constructor
     * calls invalidateAll; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

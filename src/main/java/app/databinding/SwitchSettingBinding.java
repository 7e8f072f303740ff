/*
 * Binds a settings screen whose root is a LinearLayout holding a back button and two switches. The
 * constructor maps those three views by id into a four-slot array and passes them to the
 * SettingsActivityBinding parent. With no variables, includes or observed fields, the dirty mask
 * is only set by invalidateAll and cleared by executeBindings, and no switch state is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class SwitchSettingBinding extends SettingsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slot 0 is the root and the three ids take slots 1 to 3, so mapBindings gets a size of 4.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.btnBack, 1);
        viewIds.put(com.quadabex.magpie.R.id.switch_badge, 2);
        viewIds.put(com.quadabex.magpie.R.id.switch_auto, 3);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Replaced with 0x1 by the invalidateAll call in the constructor.
     */
    public long dirtyFlags = -1;

    public SwitchSettingBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public SwitchSettingBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The switches are passed in reverse slot order: slot 3 (switch_auto) comes before slot 2
        // (switch_badge), matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[2]
            );
            this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root via setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-rebind bit and then asks for a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the initial -1, reports pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind step, because nothing is applied to the views.
            this.dirtyFlags = 0;
        }
    }

}

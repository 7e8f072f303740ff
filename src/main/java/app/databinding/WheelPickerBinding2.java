/*
 * Maps a layout with back and confirm images and a WheelView onto typed fields passed to the
 * superclass, without bound variables. One dirty-flag word under this object's monitor tracks
 * whether a rebind pass is pending.
 */
package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class WheelPickerBinding2 extends WheelPickerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the tagged root container; the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.btn_pkduration_back, 1);
        sViewsWithIds.put(R.id.btn_pkduration_confirm, 2);
        sViewsWithIds.put(R.id.wheelView, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout pickerContainer;

    public WheelPickerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots in all: the root container plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WheelPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the layout is observed; slots are passed in
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.pickerContainer = (android.widget.LinearLayout) bindings[0];
        this.pickerContainer.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero after invalidateAll until executeBindings resets it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding that maps a row layout's tagged views into the abstract NearbySearchBinding and
 * tracks a single dirty flag. Construction runs mapBindings over eight slots, hands seven of them
 * to the superclass, tags the root and schedules a first rebind. With no variables or observable
 * fields, executeBindings only clears the flag, and hasPendingBindings reports whether it is still
 * non-zero. All reads and writes of mDirtyFlags happen inside synchronized(this), so a rebind on
 * the UI thread and calls from other threads see a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidedRowBinding extends NearbySearchBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, giving
     * eight slots in all.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_icon, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_image, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_guideline, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_badge, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_title, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_subtitle, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.guided_row_label, 7);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout layoutRoot;

    /**
     * Eight matches the highest slot in sViewsWithIds plus one; a smaller count would leave slot 7
     * out of the array.
     */
    public GuidedRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not in slot order: slot 7, the label
     * view, comes first and slot 1, the icon, third.
     */
    public GuidedRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root view itself, so clearing its tag here and then calling setRootTag
        // leaves the binding as the root's tag; the reverse order would erase it.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so the first pass runs even though
        // nothing has been set.
        invalidateAll();
    }
    /**
     * Returns false because no observable field is registered, so no change ever requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so running bindings just marks everything clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * True until the first executeBindings runs, since the field starts at -1 and invalidateAll
     * sets 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Raises the flag under the lock before requesting a rebind, so a concurrent executeBindings
     * cannot clear a flag set after it ran.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Stores nothing; both arguments are ignored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}

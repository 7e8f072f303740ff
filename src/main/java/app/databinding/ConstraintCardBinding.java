/*
 * Holds the views of a card layout that declares no data variables: a ConstraintLayout root, an
 * icon and three text views. The short constructor has mapBindings fill a five-slot array from the
 * root. The long constructor casts those slots to the superclass's view fields, keeps the root and
 * calls invalidateAll. mDirtyFlags only records whether a rebind is pending, since executeBindings
 * has no values to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class ConstraintCardBinding extends IconTextItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start
        // at 1, and the array size of 5 passed to mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.active_text, 3);
        sViewsWithIds.put(R.id.tv_badge, 4);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ConstraintCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConstraintCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so each index must
        // match sViewsWithIds; for example, slot 3 is active_text and slot 2 is nameText. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, after which setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to evaluate, so running the bindings only
            // marks them as done.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and reports it as handled, ignoring the value, because the
        // layout has no variables to store.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

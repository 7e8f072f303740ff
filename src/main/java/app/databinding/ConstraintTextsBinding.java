/*
 * Binds a ConstraintLayout root and three TextViews found by id, and runs the dirty-flag cycle
 * with no variables to set. mapBindings walks the root into a four-slot array: the root goes in
 * slot 0 and the three texts go in slots 1 to 3 as listed in viewIds. The array constructor passes
 * slots 1 to 3 in that order to the superclass, keeps the root, and then calls invalidateAll. That
 * call marks the binding dirty and requests a rebind, and executeBindings clears the flag back to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintTextsBinding extends NobleScoreItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewIds.put(com.quadabex.magpie.R.id.noble_score_first_text, 1);
        viewIds.put(com.quadabex.magpie.R.id.noble_score_second_text, 2);
        viewIds.put(com.quadabex.magpie.R.id.noble_score_third_text, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // -1 marks every binding as dirty
    public long dirtyFlags = -1;

    public ConstraintTextsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root slot plus three mapped ids. Giving any entry in viewIds an index
        // above 3 would require raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ConstraintTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are watched, so onFieldChange never has a
        // change to handle and returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
